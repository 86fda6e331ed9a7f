package app.ui.listeners

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-enables menu clicks after a short pause on the IO dispatcher.
suspend fun searchMenuClick(fragment: SearchFragment) {
    withContext(Dispatchers.IO){
        // If cancelled during this 500 ms wait, the reset never runs and clicks stay disabled.
        delay(500)
        fragment.clickEnabled = true
    }
}
