/*
 * Suspends the caller for 200 ms, then sets the shared BaseAllFilesFragment.hasDelayPassed flag to
 * true on the IO dispatcher.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onClickDelayCoroutine() {
    kotlinx.coroutines.delay(200)
    withContext(Dispatchers.IO) {
        BaseAllFilesFragment.hasDelayPassed = true
    }
}
