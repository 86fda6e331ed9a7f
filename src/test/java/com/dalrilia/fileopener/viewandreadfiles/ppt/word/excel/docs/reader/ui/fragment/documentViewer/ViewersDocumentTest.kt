/*
 * Robolectric tests that build StartupActivity, write a small file into its filesDir and navigate
 * its nav host to AllFilesViewerFragment, then check the viewer through its views and
 * handleAction. setUp resets static state first, because the FileProvider root cache and the
 * AppPrefs singleton outlive a single test. Every test reaches the viewer through open, which
 * idles the main looper until the fragment is resumed, so its views and actions are ready when the
 * assertions run. Clicks, back presses and activity results go through the real views and the
 * activity's shadow, which records started activities instead of launching them.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.billing.AppPrefs
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The document viewer over the office-engine stand-in, hosted by the app's StartupActivity. */
@RunWith(RobolectricTestRunner::class)
class ViewersDocumentTest {
    private lateinit var activity: StartupActivity

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        // FileProvider keeps its roots per authority in a static cache; each test has its own data directory
        org.robolectric.util.ReflectionHelpers.getStaticField<java.util.HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        // Drops the AppPrefs singleton so that a purchase flag stored by an earlier test, as the
        // premium test below does, cannot carry into this one.
        AppPrefs.instance = null
        activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.dashboard_controller) as NavHostFragment

    /**
     * Advances the main looper by 20 ms of virtual time up to 300 times, about 6 seconds in all,
     * and tests the condition after each step. The condition is never tried before the first step,
     * and failing every time throws AssertionError.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
        }
        throw AssertionError("timed out")
    }

    /**
     * The size argument is the length in bytes formatted as a Double string, so "alpha" gives
     * "5.0". The wait ends only on a resumed AllFilesViewerFragment, which is also what lets the
     * closing cast succeed.
     */
    private fun open(name: String, text: String, external: Boolean = false): AllFilesViewerFragment {
        val file = File(activity.filesDir, name).apply { writeText(text) }
        host().navController.navigate(R.id.allFilesViewerFragment, bundleOf(
            "filePath" to file.path, "filename" to name, "file_Size" to "${file.length().toDouble()}",
            "file_date" to "today", "file_type" to file.extension, "isExternal" to external))
        idleUntil { (host().childFragmentManager.primaryNavigationFragment as? AllFilesViewerFragment)?.isResumed == true }
        return host().childFragmentManager.primaryNavigationFragment as AllFilesViewerFragment
    }

    /**
     * The content is the first child of R.id.linearlayouted, either a TextView or a ScrollView
     * holding one; both cases unwrap to the TextView.
     */
    private fun shownText(viewer: AllFilesViewerFragment): TextView {
        val container = viewer.requireView().requireViewById<ViewGroup>(R.id.linearlayouted)
        val shown = container.getChildAt(0)
        return (if (shown is ScrollView) shown.getChildAt(0) else shown) as TextView
    }

    @Test
    fun aTextFileShowsItsTextAndFindWalksTheMatches() {
        val viewer = open("notes.txt", "alpha beta\ngamma beta\n")
        val text = shownText(viewer)
        assertEquals("alpha beta\ngamma beta\n", text.text.toString())
        // The query differs in case from the text yet is found, and its selection starts at 6,
        // just after "alpha ".
        assertTrue(viewer.handleAction(0x2F000000, "Beta"))
        assertEquals(6, text.selectionStart)
        // The second match starts at 17: "alpha beta\n" is 11 characters and "gamma " adds 6 more.
        assertTrue(viewer.handleAction(0x2F000002, null))
        assertEquals(17, text.selectionStart)
        // With no match after the last one, the selection stays at 17 rather than wrapping back to
        // 6.
        viewer.handleAction(0x2F000002, null)
        assertEquals(17, text.selectionStart)
        assertTrue(viewer.handleAction(0x2F000001, null))
        assertEquals(6, text.selectionStart)
        // A query with no match leaves the earlier selection at 6; the return value is not
        // checked.
        viewer.handleAction(0x2F000000, "delta")
        assertEquals(6, text.selectionStart)
    }

    @Test
    fun otherTypesShowTheFileNameUnderTheirColours() {
        // A .docx whose content is just "PK" is not rendered as text. The file name is shown
        // instead, and the toolbar and status bar take the Word colours.
        val viewer = open("report.docx", "PK")
        assertEquals("report.docx", shownText(viewer).text.toString())
        val toolbar = viewer.requireView().requireViewById<View>(R.id.fileViewerToolbar)
        assertEquals(Color.parseColor("#358BD4"), (toolbar.background as ColorDrawable).color)
        assertEquals("report.docx", viewer.requireView().requireViewById<TextView>(R.id.fileViewTitle).text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.colorDoc), activity.window.statusBarColor)
    }

    @Test
    fun shareSendsTheFileOnceUntilReEnabled() {
        val viewer = open("notes.txt", "alpha")
        val share = viewer.requireView().requireViewById<View>(R.id.fileViewShareBtnRel)
        share.performClick()
        share.performClick()
        // The two clicks came at once, so only one chooser was started. Its EXTRA_INTENT holds the
        // send intent with the file's content Uri.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertEquals(activity.packageName + ".fileProvider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        // The second click started nothing while the share guard held.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // 600 ms of looper time is enough for the guard to lift, so a third click starts a new
        // chooser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        share.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun backReturnsToTheScreenBeforeAndFromAnExternalFileToTheDashboard() {
        val before = host().navController.currentDestination!!.id
        // Clicking R.id.fileViewerRel pops back to the destination that was current before open.
        open("a.txt", "a").requireView().requireViewById<View>(R.id.fileViewerRel).performClick()
        idleUntil { host().navController.currentDestination!!.id == before }
        open("b.txt", "b", external = true)
        // For a file opened with isExternal true, system back must end on dashboardFragment.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { host().navController.currentDestination!!.id == R.id.dashboardFragment }
    }

    @Test
    fun premiumButtonOpensThePaywallAndAPurchaseHidesTheAds() {
        val viewer = open("notes.txt", "alpha")
        val root = viewer.requireView()
        root.requireViewById<View>(R.id.premiumBtnMainAct).performClick()
        // The paywall is started for a result, so it is taken from nextStartedActivityForResult,
        // whose intent is needed again to deliver that result.
        val paywall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SpecialPremiumActivity::class.java.name, paywall.intent.component!!.className)
        // The purchase flag is stored before the result is delivered, so it is already set when
        // the viewer handles the result.
        AppPrefs.getPrefInstance(activity).setAppPurchased(true)
        shadowOf(activity).receiveResult(paywall.intent, Activity.RESULT_OK, Intent().putExtra("action", "true"))
        assertEquals(View.GONE, root.requireViewById<View>(R.id.premiumBtnMainAct).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.bottomBannerAd).visibility)
        // isShown is false if the view or any of its ancestors is not visible, so this also holds
        // when only a parent of bottomAd is hidden.
        assertFalse(root.requireViewById<View>(R.id.bottomAd).isShown)
    }
}
