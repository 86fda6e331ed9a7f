/*
 * Finds document files and shows them in the dashboard list. The lookup method depends on the SDK
 * level. Results are handled on the main thread: a non-empty result is appended to the shared
 * DashboardFragment.allFiles, marks the splash as complete and refreshes the list. An empty result
 * or a failure shows the empty view instead.
 */
package app.dashboard

import android.os.Build
import android.os.Environment
import android.view.View
import app.billing.banner.FileHelper
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFilesTask(fragment: DashboardFragment) {

    try {
        val files = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FileHelper().queryDocumentFiles(fragment.hostActivity)
        } else {
            FileHelper().scanDirectory(
                fragment.hostActivity,
                Environment.getExternalStorageDirectory()
            )
        }

        // The lookup may run off the main thread, so all view updates switch to Main.
        withContext(Dispatchers.Main) {
            if (files.isNotEmpty()) {
                // addAll appends to the shared companion collection rather than replacing its
                // contents.
                DashboardFragment.allFiles.addAll(files)
                SplashFragment.splashCompleteState.value = true
                fragment.binding.loadingView.visibility = View.GONE
                fragment.updateFileList(DashboardFragment.allFiles)
            } else {
                fragment.binding.emptyView.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE on success, keeps the view's layout space. It also no
                // longer counts as VISIBLE for BackPressCallback's early return.
                fragment.binding.loadingView.visibility = View.INVISIBLE
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not caught by the general handler and shown as an empty
        // list.
        throw e
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            fragment.binding.emptyView.visibility = View.VISIBLE
            fragment.binding.loadingView.visibility = View.INVISIBLE
        }
    }


}
