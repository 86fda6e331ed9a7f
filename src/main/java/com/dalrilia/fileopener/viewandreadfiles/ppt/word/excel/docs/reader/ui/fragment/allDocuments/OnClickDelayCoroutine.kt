/*
 * Switches to the IO dispatcher and suspends there for 500 ms before setting
 * BaseAllFilesFragment.premiumClickAllowed to true.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnClickDelayCoroutine {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            OnClickDelayFlagCoroutine()()
        }
    }
}
