/*
 * Scans storage on the caller's dispatcher and stores the result in the caller's files reference.
 * On the main thread, a non-empty result is appended to the shared DashboardFragment.loadedFiles,
 * shown, and signalled through adTimerLiveData. Any exception is logged and leaves the loader
 * invisible.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment

import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import app.billing.banner.FileHelper as FileScanner
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment

suspend fun DashboardFragment.dashboardLoadFilesCoroutine(files: Ref.ObjectRef<ArrayList<FileItem>>) {
    try {
        // API 30 (Android 11) and later use scanAll; older versions scan from the external storage
        // root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            files.element = FileScanner().scanAll(activity)
        } else {
            files.element = FileScanner().scanDirectory(
                activity, Environment.getExternalStorageDirectory()
            )
        }
        // View changes and LiveData.value writes need the main thread.
        withContext(Dispatchers.Main) {
            if (files.element.size > 0) {
                // addAll appends, so a repeated scan adds the same items again.
                DashboardFragment.loadedFiles.addAll(files.element)
                showFiles(DashboardFragment.loadedFiles)
                SplashFragment.adTimerLiveData.value = true
                binding.loader.visibility = View.GONE
            } else {
                binding.loader.visibility = View.GONE
            }
        }
    } catch (e: Exception) {
        Log.e("DashboardFragment", "File scan failed", e)
        withContext(Dispatchers.Main) {
            binding.loader.visibility = View.INVISIBLE
        }
    }
}
