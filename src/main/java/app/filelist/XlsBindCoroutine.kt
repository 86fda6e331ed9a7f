/*
 * Sets PremiumFileAdapter.ready back to true after a one-second suspension, started by launchIn in
 * whatever scope the caller passes.
 */
package app.filelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// waits a second, then marks the adapter ready again
class XlsBindCoroutine(private val owner: PremiumFileAdapter) {
    suspend fun invoke() {
        kotlinx.coroutines.delay(1000L)
        withContext(Dispatchers.IO) {
            owner.ready = true
        }
    }

    /**
     * Returns the launched Job; cancelling it within the second leaves ready unchanged.
     */
    fun launchIn(scope: CoroutineScope) = scope.launch { invoke() }
}
