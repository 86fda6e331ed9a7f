/*
 * Waits 500 ms, then sets BaseAllFilesFragment.premiumClickAllowed to true; cancelling the
 * coroutine during the wait leaves the flag unchanged.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import kotlinx.coroutines.delay

class OnClickDelayFlagCoroutine {
    suspend operator fun invoke() {
        delay(500)
        BaseAllFilesFragment.premiumClickAllowed = true
    }
}
