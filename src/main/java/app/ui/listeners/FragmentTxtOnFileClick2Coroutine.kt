/*
 * Suspends for one second, then sets the fragment's isClickAllowed to true from within an IO
 * dispatcher context.
 */
package app.ui.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun FragmentTxtOnFileClick2Coroutine(fragment: TxtFilesFragment) {
    delay(1000L)
    withContext(Dispatchers.IO) {
        fragment.apply {
            isClickAllowed = true
        }
    }
}
