/*
 * Sends a file whose path is held in StartupActivity.sharedFilePath to a viewer once the splash
 * runs, with launchSharedFileCoroutine tying the work to the SplashFragment lifecycle. Checking
 * the file and reading its size and date happen on the IO dispatcher, and each navigation call
 * switches to the main dispatcher. PDFs and files with unlisted extensions both go to
 * openPdfViewer with a bundle of metadata. Office and text extensions go to openAllFilesViewer,
 * and zip files and missing paths go to the dashboard.
 */
package app.splash.fileopen

import android.os.Bundle
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import java.io.File
import java.util.Date
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the file at the path held in StartupActivity.sharedFilePath and picks a viewer by its
 * extension. If no file exists there, it goes to the dashboard instead.
 */
suspend fun SharedFileCoroutine(fragment: SplashFragment) {
    // exists, length and lastModified touch the file system, so they stay off the main thread,
    // while fragment navigation below belongs on Main.
    withContext(Dispatchers.IO) {
                         val file = File(StartupActivity.sharedFilePath)
                         val intentfile = StartupActivity.sharedFilePath
                         if (file.exists()) {
                              // The extension is the text after the last dot and is matched
                              // case-sensitively, so "report.PDF" or "a.Docx" fall through to the
                              // else branch.
                              when(file.extension){
                                "pdf" ->{
                                    withContext(Dispatchers.Main) {
                                        SplashFragment.openPdfViewer(fragment,Bundle().apply {
                                            putString("filePath", file.path)
                                            putString("filename", file.name)
                                            // Size is the byte count sent as a Double string, for
                                            // example 2048 bytes becomes "2048.0".
                                            putString("file_Size", file.length().toDouble().toString())
                                            // lastModified is epoch milliseconds, and
                                            // Date.toString turns it into the default local date
                                            // text.
                                            putString("file_date", Date(file.lastModified()).toString())
                                            putString("file_type", file.extension)
                                            putBoolean("isExternal", true)
                                        })
                                    }
                                }
                                   "xls","docx","ppt","pptx","doc","txt","xlsx","xlsm","xltx" ->{
                                      withContext(Dispatchers.Main) {
                                          // Sends the same metadata as positional arguments
                                          // instead of a Bundle, with the size in the same
                                          // "2048.0" form.
                                          SplashFragment.openAllFilesViewer(fragment,
                                              file.absolutePath,
                                              file.name.toString(),
                                              "${file.length().toDouble()}",
                                              Date(file.lastModified()).toString(),
                                              file.extension
                                          )
                                      }
                                   }

                                "zip"->{
                                    withContext(Dispatchers.Main) {
                                       // Zip archives are not opened and lead to the dashboard,
                                       // like a missing file.
                                       fragment.navigateToDashboard()
                                    }
                                }
                                else->{
                                    withContext(Dispatchers.Main) {
                                        SplashFragment.openPdfViewer(fragment,Bundle().apply {
                                            putString("filePath", file.path)
                                            putString("filename", file.name)
                                            putString("file_Size", file.length().toDouble().toString())
                                            putString("file_date", Date(file.lastModified()).toString())
                                            // Any unlisted extension is still opened as a PDF:
                                            // file_type is forced to "pdf" while filename keeps
                                            // the real name.
                                            putString("file_type", "pdf")
                                            putBoolean("isExternal", true)
                                        })
                                    }

                                }
                              }

                      } else {
                           withContext(Dispatchers.Main) {
                               fragment.navigateToDashboard()
                           }
                      }
    }

}

/** Java entry of the splash: runs SharedFileCoroutine in the fragment's lifecycle scope. */
fun launchSharedFileCoroutine(fragment: SplashFragment) = fragment.lifecycleScope.launch { SharedFileCoroutine(fragment) }
