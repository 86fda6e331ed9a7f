package app.ui.listeners

import app.ui.listeners.AllFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-enables file clicks after a one-second pause.
suspend fun fragmentAllFilesClick(fragment: AllFilesFragment) {
    // Waits 1000 ms, twice the other handlers; cancellation here leaves canClick unchanged.
    delay(1000)
    withContext(Dispatchers.IO) {
        fragment.canClick = true
    }
}
