/*
 * Scans for document files in a suspend call and hands the list to ShowScannedFilesResult on the
 * main thread. A failure is logged, and HideProgressResult then hides the progress view.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import model.FileItem
import android.os.Build
import android.os.Environment
import android.util.Log
import app.billing.banner.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanFilesOnResult(private val fragment: DashboardFragment) {
    var files: ArrayList<FileItem> = arrayListOf()
    suspend fun run() {
        try {
            // Android 11 (API 30, R) and later use queryDocumentFiles; earlier releases scan the
            // external storage directory with scanDirectory.
            files = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                FileHelper().queryDocumentFiles(fragment.activity)
            } else {
                FileHelper().scanDirectory(fragment.activity, Environment.getExternalStorageDirectory())
            }
            // The result must be applied on the main thread because ShowScannedFilesResult changes
            // views.
            withContext(Dispatchers.Main) {
                ShowScannedFilesResult(fragment,files).run()
            }
        } catch (e: Exception) {
           // This catches exceptions from both the scan and the display step.
           Log.e("ScanFilesOnResult", "File scan failed", e)
           withContext(Dispatchers.Main) {
               HideProgressResult(fragment).run()
           }
        }
    }
}
