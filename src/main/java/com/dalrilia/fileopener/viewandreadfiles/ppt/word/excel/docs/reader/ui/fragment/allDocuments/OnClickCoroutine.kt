/*
 * Waits 200 ms, then sets BaseAllFilesFragment.premiumClickAllowed to true on the IO dispatcher;
 * the caller stays suspended until the flag is set.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OnClickCoroutine {
   suspend operator fun invoke() {
        delay(200)
        withContext(Dispatchers.IO) {
            OnClickFlagCoroutine()()
        }
    }
}
