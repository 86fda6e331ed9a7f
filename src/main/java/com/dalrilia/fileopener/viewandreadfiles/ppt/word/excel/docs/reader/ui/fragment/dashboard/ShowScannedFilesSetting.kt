/*
 * Applies a scan's list to the dashboard in the same way as ShowScannedFilesResult. The shared
 * scannedFiles is replaced only by a non-empty list, and the progress view ends as GONE either
 * way.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import model.FileItem
import android.view.View
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment

internal class ShowScannedFilesSetting(private val fragment: DashboardFragment,private val list :ArrayList<FileItem>
) {
    fun run() {
        // A non-empty list replaces the shared scannedFiles and is shown, and firstLoadState is
        // set to true.
        if (list.size>0) {
            // Clearing before addAll keeps entries from an earlier scan out of the list.
            DashboardFragment.scannedFiles.clear()
            DashboardFragment.scannedFiles.addAll(list)
            DashboardFragment.showFiles(fragment, DashboardFragment.scannedFiles)
            SplashFragment.firstLoadState.value=true
            fragment.binding.progressView.visibility = View.GONE
        } else {
            // An empty list leaves scannedFiles untouched, and no showFiles call is made.
            fragment.binding.progressView.visibility = View.GONE
        }
    }
}
