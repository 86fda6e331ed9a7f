/*
 * Suspends for one second, then sets isClickAllowed to true in the caller's context.
 */
package app.ui.listeners

import kotlinx.coroutines.delay

suspend fun FragmentTxtFileClickCoroutine(fragment: TxtFilesFragment) {
    delay(1000L)
    fragment.apply {

        isClickAllowed = true
    }
}
