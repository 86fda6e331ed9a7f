/*
 * Sets BaseAllFilesFragment.premiumClickAllowed to true at once, without suspending.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

class OnClickFlagCoroutine  {
    suspend operator fun invoke() {
        BaseAllFilesFragment.premiumClickAllowed = true
    }
}
