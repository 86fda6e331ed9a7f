package function;

import callable.FunctionType;

/**
 * Two-argument function type; apply combines a P1 and a P2 into an R.
 */
public interface Function2<P1, P2, R> extends FunctionType<R> {
        R apply(P1 param1, P2 param2);
}
