package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The README's start: launches the app as a user does (the launcher icon, or "open with" for the file
 * given as -Dstart.file; -Dstart.docs=/a/folder puts that folder's documents on the device and gives the app
 * all-files access, as a user does in Settings), runs the main looper past the delays and prints each screen
 * that shows, then taps Start on the splash and prints where the app goes.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.file=/path/to/file] [-Dstart.docs=/a/folder]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(5)
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun show(startup: StartupActivity) {
        val nav = (startup.supportFragmentManager.findFragmentById(R.id.dashboard_controller) as NavHostFragment).navController
        val id = nav.currentDestination?.id ?: 0
        println("screen: " + (if (id == 0) "none" else startup.resources.getResourceEntryName(id)))
        println("  texts: " + texts(startup.window.decorView))
    }

    @Test
    fun start() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard") // the device's shared storage
        Robolectric.setupContentProvider(mediastore.MediaFilesProvider::class.java, "media") // the device's media provider
        System.getProperty("start.docs")?.takeIf { it.isNotEmpty() }?.let { docs ->
            // the documents a user keeps on the device, and the all-files access the user gives in Settings
            File(docs).copyRecursively(File(android.os.Environment.getExternalStorageDirectory(), "Documents"), true)
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode("android:manage_external_storage",
                app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        }
        val file = System.getProperty("start.file")?.takeIf { it.isNotEmpty() }
        val intent = if (file == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.fromFile(File(file).absoluteFile))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        println("launch: ${intent.action} ${intent.data ?: ""}")
        println("  texts: " + texts(launcher.window.decorView))
        idleUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val next = shadowOf(launcher).nextStartedActivity ?: return println("the launcher started nothing")
        val startup = Robolectric.buildActivity(StartupActivity::class.java, next).setup().get()
        idleUntil { startup.findViewById<View>(R.id.bottomStartButton)?.isShown == true }
        show(startup)
        startup.findViewById<View>(R.id.bottomStartButton)?.takeIf { it.isShown }?.let {
            println("tap: Start")
            it.performClick()
            // the PDF viewer's page label ("1/17") shows for a second once the document is read
            idleUntil { startup.findViewById<TextView>(R.id.pageNo)?.let { l -> l.isShown && l.text.isNotBlank() } == true }
            show(startup)
        }
    }
}
