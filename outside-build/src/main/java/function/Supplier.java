package function;

import callable.FunctionType;

/**
 * Zero-argument function type; get takes no input and yields R.
 */
public interface Supplier<R> extends FunctionType<R> {
    R get();
}
