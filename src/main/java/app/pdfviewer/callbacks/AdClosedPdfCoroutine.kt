/*
 * Waits 500 ms, then sets the PDF viewer fragment's adClosed flag to true inside an IO-dispatcher
 * block.
 */
package app.pdfviewer.callbacks

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AdClosedPdfCoroutine(fragment: PdfViewerFragment) {
    delay(500)
    
    withContext(Dispatchers.IO) {
        fragment.adClosed = true
    }
}
