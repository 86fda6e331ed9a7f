/*
 * Switches to the IO dispatcher and awaits the type-2 delayed setter, so isSearchReady becomes
 * true about 500 milliseconds after invoke starts.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BottomImageType2LaunchCoroutine(private val fragment: SearchFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            BottomImageType2DelayedFlagSetter(fragment)()
        }
    }

    /**
     * Starts invoke in a new coroutine of the given scope and returns its Job; if the scope is
     * cancelled before the delay ends, the flag stays unset.
     */
    fun launchIn(scope: CoroutineScope) = scope.launch { invoke() }
}
