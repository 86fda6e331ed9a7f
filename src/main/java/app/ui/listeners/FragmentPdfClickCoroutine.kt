package app.ui.listeners

import app.ui.listeners.PdfListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-enables file clicks after a short pause.
suspend fun fragmentPdfClick(fragment: PdfListFragment) {
    // Waits 500 ms on the caller's dispatcher; cancellation here skips the reset.
    delay(500)
    withContext(Dispatchers.IO) {
        fragment.clickEnabled = true
    }
}
