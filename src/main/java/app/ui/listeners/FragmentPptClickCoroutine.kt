package app.ui.listeners

import app.ui.listeners.PptFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-enables file clicks after a short pause.
suspend fun fragmentPptClick(fragment: PptFragment) {
    // Waits 500 ms before switching to IO; cancellation here leaves canClick unchanged.
    delay(500)
    withContext(Dispatchers.IO) {
        fragment.canClick = true
    }
}
