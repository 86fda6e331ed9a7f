/*
 * Switches to the IO dispatcher, waits 500 ms there, then sets the shared
 * BaseAllFilesFragment.hasDelayPassed flag to true.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onClickSecondDelayCoroutine() {
    withContext(Dispatchers.IO) {
        kotlinx.coroutines.delay(500)
        BaseAllFilesFragment.hasDelayPassed = true
    }
}
