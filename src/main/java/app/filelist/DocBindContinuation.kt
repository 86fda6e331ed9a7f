/*
 * Waits one second, then sets the PlainFileAdapter's clickEnabled to true inside Dispatchers.IO;
 * launchIn starts this in the given scope and returns its Job.
 */
package app.filelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DocBindContinuation(private val adapter: PlainFileAdapter) {
    suspend fun run() {
        delay(1000)

        withContext(Dispatchers.IO) {
            adapter.clickEnabled = true
        }
    }

    fun launchIn(scope: CoroutineScope) = scope.launch { run() }
}
