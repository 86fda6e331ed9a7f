package app.ui.listeners

import app.ui.listeners.PptFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-enables menu clicks after a short pause.
suspend fun fragmentPptMenu(fragment: PptFragment) {
    // Only the flag write runs on IO; cancelling this 500 ms wait skips it.
    delay(500)
    withContext(Dispatchers.IO) {
        fragment.canClick = true
    }
}
