/*
 * Applies a scan's list to the dashboard; unlike ShowScannedFiles, the progress view ends as GONE
 * whether or not any files were found.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import model.FileItem
import android.view.View
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment

internal class ShowScannedFilesResult(private val fragment: DashboardFragment,private val list :ArrayList<FileItem>
) {
    fun run() {
        // Replaces what earlier scans stored in the shared scannedFiles.
        if (list.size>0) {
            DashboardFragment.scannedFiles.clear()
            DashboardFragment.scannedFiles.addAll(list)
            // showFiles receives the shared scannedFiles rather than list, so what is shown is the
            // list held on DashboardFragment.
            DashboardFragment.showFiles(fragment, DashboardFragment.scannedFiles)
            SplashFragment.firstLoadState.value=true
            fragment.binding.progressView.visibility = View.GONE
        } else {
            // With an empty scan, scannedFiles is left as it was and showFiles is not called.
            fragment.binding.progressView.visibility = View.GONE
        }
    }
}
