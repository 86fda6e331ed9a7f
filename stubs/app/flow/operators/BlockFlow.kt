// Plain declaration: the block-based flow (kotlinx SafeFlow) that AbstractFlow runs; its block collects into a FlowCollector.
package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector

interface BlockFlow<T> {
    val block: suspend FlowCollector<T>.() -> Unit
}
