package app.ui.listeners

import app.ui.listeners.PdfListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-enables menu clicks after a short pause.
suspend fun fragmentPdfMenu(fragment: PdfListFragment) {
    // The 500 ms wait runs on the caller's dispatcher; cancelling it skips the reset.
    delay(500)
    withContext(Dispatchers.IO) {
        fragment.clickEnabled = true
    }
}
