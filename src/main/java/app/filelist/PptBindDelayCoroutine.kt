package app.filelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// waits a second, then opens the All/Search adapter's menu gate again
class PptBindDelayCoroutine(private val owner: FileListAdapter) {
    suspend fun invoke() {
        // Cancelling the caller's coroutine during this second leaves the gate unchanged.
        kotlinx.coroutines.delay(1000L)
        owner.isFiltered = true
    }

    fun launchIn(scope: CoroutineScope) = scope.launch { invoke() }
}
