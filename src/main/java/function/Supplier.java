package function;

import kotlin.Function;

/**
 * Zero-argument function type; get takes no input and yields R. It is also a Kotlin Function0.
 */
public interface Supplier<R> extends Function<R>, kotlin.jvm.functions.Function0<R> {
    R get();

    default R invoke() { return get(); }
}
