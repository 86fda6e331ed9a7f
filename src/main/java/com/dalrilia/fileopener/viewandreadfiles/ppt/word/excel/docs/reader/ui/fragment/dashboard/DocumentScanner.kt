/*
 * Loads a document list chosen by Android version into the caller's ref, then switches to Main to
 * display it; any exception hides the progress instead.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import android.os.Build
import android.os.Environment
import app.billing.banner.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import kotlin.jvm.internal.Ref

// Collects the device's documents into result, then updates the UI on the main thread
internal suspend fun DashboardFragment.DocumentScanner(result: Ref.ObjectRef<ArrayList<FileItem>>) {

    try {

        // API 30 and up queries documents; older versions scan from the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            result.element = FileHelper().queryDocumentFiles(activity)  // Android 11+
        } else {
            result.element = FileHelper().scanDirectory(activity, Environment.getExternalStorageDirectory()) // Android 10 & below
        }

        withContext(Dispatchers.Main) {
            ShowScannedFilesSetting(this@DocumentScanner, result.element).run()
        }
    } catch (e: Exception) {
        // Also reached if the display step throws, since it sits inside the same try.
        withContext(Dispatchers.Main) {
            HideProgressSetting(this@DocumentScanner).run()
        }
    }
}
