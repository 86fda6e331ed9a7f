package function;

import flow.Collector;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {

    /**
     * Takes a Collector plus two Objects and returns Object, ignoring P1 to P3.
     */
    Object apply(Collector collector, Object o1, Object o2);

}
