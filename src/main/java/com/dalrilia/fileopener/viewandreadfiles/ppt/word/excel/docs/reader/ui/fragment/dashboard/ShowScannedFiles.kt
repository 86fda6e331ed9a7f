/*
 * Applies a finished scan to the dashboard. A non-empty list replaces the shared scannedFiles and
 * is displayed, while an empty list only changes the progress view.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import model.FileItem
import android.view.View
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment

internal class ShowScannedFiles(private val fragment: DashboardFragment,private val list :ArrayList<FileItem>
) {
    fun run() {
        // GONE is set first, and an empty list then switches it to INVISIBLE, so only a scan that
        // found files collapses the view.
        fragment.binding.progressView.visibility = View.GONE
        if (list.size>0) {
            // Replaces what an earlier scan left in the shared static scannedFiles.
            DashboardFragment.scannedFiles.clear()
            DashboardFragment.scannedFiles.addAll(list)
            DashboardFragment.showFiles(fragment, DashboardFragment.scannedFiles)
            // Only a scan that found files sets the shared firstLoadState to true.
            SplashFragment.firstLoadState.value=true
        } else {
            fragment.binding.progressView.visibility = View.INVISIBLE
        }
    }
}
