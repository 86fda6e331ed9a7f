/*
 * Sets the dashboard's progress view to INVISIBLE, so it is not drawn but still keeps its layout
 * space.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import android.view.View

internal class HideProgress(private val fragment: DashboardFragment) {
    fun run() {
        fragment.binding.progressView.visibility = View.INVISIBLE
    }
}
