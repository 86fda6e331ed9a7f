/*
 * Runs the delayed isSearchReady setter on the IO dispatcher, so the caller suspends about 500
 * milliseconds before the flag turns true.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionLaunchCoroutine(private val fragment: SearchFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ActionDelayedFlagSetter(fragment)()
        }
    }
}
