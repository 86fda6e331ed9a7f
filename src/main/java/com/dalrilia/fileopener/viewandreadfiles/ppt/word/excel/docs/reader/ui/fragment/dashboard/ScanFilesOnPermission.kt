/*
 * Runs a suspend scan for document files and passes the resulting list to ShowScannedFiles on the
 * main thread. If anything throws, the error is logged and HideProgress hides the progress view
 * instead.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import model.FileItem
import android.os.Build
import android.os.Environment
import android.util.Log
import app.billing.banner.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanFilesOnPermission(private val fragment: DashboardFragment) {
    var files: ArrayList<FileItem> = arrayListOf()
    suspend fun run() {
        try {
            // On API 30 (R) and above the list comes from queryDocumentFiles; on older versions
            // scanDirectory walks the external storage root.
            files = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                FileHelper().queryDocumentFiles(fragment.activity)
            } else {
                FileHelper().scanDirectory(fragment.activity, Environment.getExternalStorageDirectory())
            }
            // Views may only be changed on the main thread, so the result is shown inside
            // withContext(Dispatchers.Main).
            withContext(Dispatchers.Main) {
                ShowScannedFiles(fragment,files).run()
            }
        } catch (e: Exception) {
           // If the scan itself threw, files keeps its earlier value.
           Log.e("ScanFilesOnPermission", "File scan failed", e)
           withContext(Dispatchers.Main) {
               HideProgress(fragment).run()
           }
        }
    }
}
