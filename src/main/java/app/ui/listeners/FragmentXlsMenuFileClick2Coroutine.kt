/*
 * Suspends for one second, then sets clickEnabled to true in the caller's context.
 */
package app.ui.listeners

import kotlinx.coroutines.delay

suspend fun FragmentXlsMenuFileClick2Coroutine(fragment: XlsFilesFragment) {
    delay(1000L)
    fragment.apply {
        clickEnabled = true
    }
}
