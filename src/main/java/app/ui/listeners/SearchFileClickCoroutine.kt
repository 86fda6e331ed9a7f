package app.ui.listeners

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-enables file clicks after a short pause on the IO dispatcher.
suspend fun searchFileClick(fragment: SearchFragment) {
    withContext(Dispatchers.IO){
        // Cancelling the caller during this 500 ms wait skips the reset, so clicks stay disabled.
        delay(500)
        fragment.clickEnabled = true
    }
}
