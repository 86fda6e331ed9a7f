/*
 * Suspends for 500 ms, then sets canShowAd to true in the caller's context.
 */
package app.ui.listeners

import kotlinx.coroutines.delay

suspend fun FragmentDocMenuFileClick2Coroutine(fragment: DocFragment) {
    delay(250 * 2L)
    fragment.apply {
        canShowAd = true
    }
}
