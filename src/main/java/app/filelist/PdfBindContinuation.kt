/*
 * After a one-second delay, sets DocAdapter.ready to true inside Dispatchers.IO; launchIn runs it
 * in the given scope and returns the Job.
 */
package app.filelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PdfBindContinuation(private val adapter: DocAdapter) {
    suspend fun run() {
        delay(1000)

        withContext(Dispatchers.IO) {
            adapter.ready = true
        }
    }

    fun launchIn(scope: CoroutineScope) = scope.launch { run() }
}
