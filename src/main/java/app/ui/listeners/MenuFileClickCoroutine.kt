/*
 * Sets canClick to true on the given AllFilesFragment after a one-second suspension.
 */
package app.ui.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runMenuFileClick(fragment: AllFilesFragment) {
    delay(1000)
    withContext(Dispatchers.IO) {
        fragment.canClick = true
    }
}
