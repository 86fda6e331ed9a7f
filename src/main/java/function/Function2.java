package function;

import kotlin.Function;

/**
 * Two-argument function type; invoke combines a P1 and a P2 into an R.
 */
public interface Function2<P1, P2, R> extends Function<R> {
        R invoke(P1 param1, P2 param2);
}
