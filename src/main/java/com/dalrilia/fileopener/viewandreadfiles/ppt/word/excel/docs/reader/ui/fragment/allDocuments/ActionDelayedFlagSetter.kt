/*
 * Suspends for 500 milliseconds, then sets the given fragment's isSearchReady flag to true.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import kotlinx.coroutines.delay

class ActionDelayedFlagSetter(private val fragment: SearchFragment) {
    suspend operator fun invoke() {
        delay(500)
        fragment.isSearchReady = true
    }
}
