package function;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {

    /**
     * Takes a FlowCollector plus two Objects and returns Object, ignoring P1 to P3.
     */
    Object apply(FlowCollector collector, Object o1, Object o2);

}
