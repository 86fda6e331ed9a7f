/*
 * Sets the dashboard's progress view to INVISIBLE, so it stays in the layout but is not drawn.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import android.view.View

internal class HideProgressSetting(private val fragment: DashboardFragment) {
    fun run() {
        fragment.binding.progressView.visibility = View.INVISIBLE
    }
}
