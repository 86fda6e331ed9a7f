/*
 * Suspends for 500 ms (250 * 2), then sets the fragment's canShowAd to true inside an IO
 * dispatcher context.
 */
package app.ui.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun FragmentDocFileClickCoroutine(fragment: DocFragment ) {
    delay(250 * 2L)
    withContext(Dispatchers.IO) {
        fragment.apply {
            canShowAd = true
        }
    }
}
