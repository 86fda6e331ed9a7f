/*
 * Collector for a dropWhile operator: values are dropped while the predicate holds, and everything
 * after that passes through.
 */
package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

public class DropWhileCollector<T>(public val flagRef: Ref.BooleanRef, public val downstream: FlowCollector<T>, public val predicate: suspend (T) -> Boolean) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        if (this.flagRef.element) {
            this.downstream.emit(value)
            return
        }
        if (predicate(value)) {
            return
        }
        // The flag is set once, on the first failing value; later values skip the predicate
        // entirely.
        this.flagRef.element = true
        this.downstream.emit(value)
    }
}
