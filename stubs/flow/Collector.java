// Bridge: invented name of kotlinx.coroutines.flow.FlowCollector.
package flow;

public interface Collector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
