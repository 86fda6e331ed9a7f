/*
 * Suspends for one second, then sets the fragment's clickEnabled to true from within an IO
 * dispatcher context.
 */
package app.ui.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun FragmentXlsFileClick2Coroutine(fragment: XlsFilesFragment) {
    delay(1000L)
    withContext(Dispatchers.IO) {
        fragment.apply {
            clickEnabled = true
        }
    }
}
