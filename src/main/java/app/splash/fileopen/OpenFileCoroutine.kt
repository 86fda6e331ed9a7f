/*
 * Picks a viewer at startup for the file whose path is held in StartupActivity.externalFilePath,
 * judged by the file's extension. launch starts the work in the fragment's lifecycle scope, so it
 * is cancelled when that lifecycle is destroyed. run checks the file on the IO dispatcher, and
 * every branch switches back to Main before touching UI. Office and text files go to
 * openAllFilesViewer as separate strings, while pdf files and readable files with no extension go
 * to openPdfViewer in a Bundle. Other extensions show a toast and return to the dashboard, and so
 * do missing or unreadable files.
 */
package app.splash.fileopen

import android.os.Bundle
import android.widget.Toast
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import java.io.File
import java.util.Date
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object OpenFileCoroutine {
    /** Java entry of the splash: runs the coroutine in the fragment's lifecycle scope. */
    @JvmStatic
    fun launch(fragment: SplashFragment) = fragment.lifecycleScope.launch { run(fragment) }

    /**
     * The file checks run on the IO dispatcher and are kept off the main thread.
     */
    suspend fun run(fragment: SplashFragment) {
        withContext(Dispatchers.IO) {
            OpenByExtensionCoroutine.run(fragment)
        }
    }

    object OpenByExtensionCoroutine {
        suspend fun run(fragment: SplashFragment) {
            // The path is read when run executes, not when launch is called.
            val fileUri = StartupActivity.externalFilePath
            val file = File(StartupActivity.externalFilePath)
            // For "report.docx" the extension is "docx", so the when below decides the viewer. A
            // readable name with no dot has no extension and goes to the else-if branch.
            if (file.exists() && file.canRead() && (file.extension != "" || file.extension.isNotBlank())) {
                // Matching is case-sensitive, so "REPORT.PDF" gives "PDF", which lands in the else
                // branch.
                when (file.extension) {
                    "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "xlsm", "xltx" -> {
                        // Fragment navigation and Toast must run on the main thread, so each
                        // branch switches back to Main.
                        withContext(Dispatchers.Main) {
                            SplashFragment.openAllFilesViewer(fragment,
                                file.getAbsolutePath(),
                                file.getName().toString(),
                                file.length().toDouble().toString(),
                                Date(file.lastModified()).toString(),
                                file.extension
                            )
                        }
                    }
                    "pdf" -> {
                        withContext(Dispatchers.Main) {
                            val externalFileBundle =
                                Bundle().apply {
                                    putString("filePath", file.getPath())
                                    putString("filename", file.getName())
                                    putString("file_Size", file.length().toDouble().toString())
                                    putString("file_date", Date(file.lastModified()).toString())
                                    putString("file_type", file.extension)
                                    // isExternal is set to true on both pdf paths for the viewer.
                                    putBoolean("isExternal", true)
                                }
                            SplashFragment.openPdfViewer(fragment, externalFileBundle)
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            // The unsupported-file toast is shown before leaving, since navigation
                            // follows right after.
                            Toast.makeText(
                                fragment.activity,
                                fragment.activity.getString(R.string.file_not_supported),
                                Toast.LENGTH_SHORT
                            ).show()
                            fragment.navigateToDashboard()
                        }
                    }
                }
            } else if (file.exists() && file.canRead()) {
                withContext(Dispatchers.Main) {
                    val externalFileBundle = Bundle().apply {
                        putString("filePath", file.getPath())
                        putString("filename", file.getName())
                        putString("file_Size", file.length().toDouble().toString())
                        putString("file_date", Date(file.lastModified()).toString())
                        putString("file_type", "pdf")
                        putBoolean("isExternal", true)
                    }
                    SplashFragment.openPdfViewer(fragment, externalFileBundle)
                }
            } else {
                // A missing or unreadable file goes straight to the dashboard with no message.
                withContext(Dispatchers.Main) {
                    fragment.navigateToDashboard()
                }
            }
        }
    }
}
