/*
 * Robolectric tests of PdfViewerFragment reached through StartupActivity's nav host, each on a
 * three-page PDF that setUp writes with PDFBox. A shadow of PrintManager collects print calls in a
 * static list, which setUp clears along with the FileProvider root cache and the AppPrefs
 * singleton before building the activity. open navigates with the file path and waits until the
 * viewer reports pages or has marked the file unsupported, so the binding, dialogs and page count
 * are ready for the checks. Settings are read back from the SharedPreferences named after
 * app_name, and one test drives FilePrintAdapter directly, without the fragment.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.filelist.FilePrintAdapter
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The PDF viewer on the served PDFView over the pdfium stand-in, hosted by the app's StartupActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ViewersPdfTest.RecordingPrintManager::class])
class ViewersPdfTest {
    /** Records print() calls: Robolectric has no print service. */
    @Implements(PrintManager::class)
    class RecordingPrintManager {
        @Implementation
        fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            printed.add(name to adapter)
            return null
        }

        companion object {
            /**
             * This list is static and so outlives a test; setUp empties it before each one.
             */
            val printed = mutableListOf<Pair<String, PrintDocumentAdapter>>()
        }
    }

    private lateinit var activity: StartupActivity
    private lateinit var pdf: File

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        // FileProvider keeps its roots per authority in a static cache; each test has its own data directory
        org.robolectric.util.ReflectionHelpers.getStaticField<java.util.HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        RecordingPrintManager.printed.clear()
        app.billing.AppPrefs.instance = null
        activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // Each test gets a fresh three-page file, which open passes on by path.
        pdf = File(activity.filesDir, "three.pdf")
        writePdf(pdf, 3)
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.dashboard_controller) as NavHostFragment).navController

    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.dashboard_controller) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /**
     * Works like the loop in ViewersDocumentTest, but each round also sleeps 5 ms of real time.
     * Virtual looper time does not advance other threads, so any work running off the main looper
     * needs wall-clock time to finish.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun open(file: File, external: Boolean = false): PdfViewerFragment {
        nav().navigate(R.id.pdfViewerFragment, bundleOf("filePath" to file.path, "filename" to file.name, "isExternal" to external))
        // A PDF that fails to load leaves pageCount at -1, so for such a file only the
        // unsupportedFile flag ends the wait. Without that check, the broken-file test would time
        // out.
        idleUntil { (current() as? PdfViewerFragment)?.let { it.pageCount > 0 || unsupported(it) } == true }
        return current() as PdfViewerFragment
    }

    /**
     * unsupportedFile is private, so it is read by reflection. Renaming the field breaks this
     * lookup at run time, not at compile time.
     */
    private fun unsupported(viewer: PdfViewerFragment) =
        PdfViewerFragment::class.java.getDeclaredField("unsupportedFile").apply { isAccessible = true }.getBoolean(viewer)

    /**
     * The viewer's persisted settings are read from the preferences file named by the app_name
     * string.
     */
    private fun prefs() = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE)

    @Test
    fun opensTheFileAtPageZeroWithItsPageCount() {
        val viewer = open(pdf)
        assertEquals(3, viewer.pageCount)
        assertEquals(3, viewer.binding.pdfView.pageCount)
        // PDFView counts pages from zero while the label counts from one, so page 0 of 3 reads
        // "1/3".
        assertEquals(0, viewer.binding.pdfView.currentPage)
        assertEquals("1/3", viewer.binding.pageNo.text.toString())
        assertEquals("three.pdf", viewer.binding.pdfViewerTitle.text.toString())
        assertTrue(viewer.binding.pdfView.isSwipeVertical)
        val pdfView = viewer.binding.pdfView
        // The scroll handle is attached as a child view of PDFView.
        assertTrue((0 until pdfView.childCount).any { pdfView.getChildAt(it) is app.billing.banner.PdfScrollHandle })
        // no ad shows: the page lies between the toolbar and the bottom bar
        val bar = viewer.binding.bottomLayout
        // The PDF view starts at or below the toolbar and has a height. The bottom bar sits below
        // it and reaches its parent's bottom edge, so no ad space is left between them.
        assertTrue(pdfView.top >= viewer.binding.pdfViewerToolbar.bottom && pdfView.height > 0)
        assertTrue(bar.top >= pdfView.bottom && bar.bottom == (bar.parent as View).height)
    }

    @Test
    fun goToPageAcceptsOneToNAndRejectsOthers() {
        val viewer = open(pdf)
        viewer.binding.searchByPageNoBtn.performClick()
        assertTrue(viewer.searchDialog.isShowing)
        // The hint states the accepted range, from 1 to the page count.
        assertEquals("Enter page number (1-3)", viewer.searchEditText.hint.toString())
        viewer.searchEditText.setText("4")
        viewer.searchDialog.requireViewById<View>(R.id.searchConfirmBtn).performClick()
        // The condition holds at once, so this runs a single 20 ms looper step, enough for work
        // the click posted to run.
        idleUntil { true }
        val error = viewer.searchDialog.requireViewById<TextView>(R.id.error_textView)
        assertEquals(View.VISIBLE, error.visibility)
        // Page 4 of 3 is rejected: the error text shows and the dialog stays open.
        assertEquals(activity.getString(R.string.viewer_invalid_page), error.text.toString())
        assertTrue(viewer.searchDialog.isShowing)
        viewer.searchEditText.setText("3")
        viewer.searchDialog.requireViewById<View>(R.id.searchConfirmBtn).performClick()
        // The entry 3 counts from one and becomes page 2 counted from zero; the counter then reads
        // "3/3" and the dialog closes.
        idleUntil { viewer.binding.pdfView.currentPage == 2 }
        assertEquals("3/3", viewer.binding.pageNo.text.toString())
        assertFalse(viewer.searchDialog.isShowing)
    }

    @Test
    fun nightModeDirectionAndPageByPagePersistAndReload() {
        var viewer = open(pdf)
        // Setting isChecked fires the switch's change listener just as a tap would.
        viewer.binding.nightSwitchBtn22.isChecked = true
        viewer.binding.viewModeBtn.performClick()
        // The view-mode button shows a BottomSheetDialog, which is fetched as the most recent
        // dialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.requireViewById<View>(R.id.swipeHorizontal)!!.performClick()
        sheet.requireViewById<androidx.appcompat.widget.SwitchCompat>(R.id.pageByPageSwitchBtn)!!.isChecked = true
        // The test waits until PDFView shows both choices, horizontal swiping and page fling,
        // before it reads the preferences.
        idleUntil { !viewer.binding.pdfView.isSwipeVertical && viewer.binding.pdfView.isPageFlingEnabled }
        assertTrue(prefs().getBoolean("isDarkMode", false))
        assertTrue(prefs().getBoolean("isHorizontal", false))
        assertTrue(prefs().getBoolean("isPageByPage", false))
        // A separate page-counter layout becomes visible in horizontal mode.
        assertEquals(View.VISIBLE, viewer.binding.textCountLayout.visibility)

        // Popping and reopening builds a new fragment, so the checks below pass only if the
        // settings are read back from the preferences.
        nav().popBackStack()
        viewer = open(pdf)
        assertFalse(viewer.binding.pdfView.isSwipeVertical)
        assertTrue(viewer.binding.nightSwitchBtn22.isChecked)
        assertEquals("1/3", viewer.binding.textCountHorizontal.text.toString())
    }

    @Test
    fun printHandsTheFileToThePrintManager() {
        val viewer = open(pdf)
        viewer.binding.pdfViewerPrintBtn.performClick()
        assertEquals(1, RecordingPrintManager.printed.size)
        assertEquals("Document", RecordingPrintManager.printed[0].first)
        // The adapter handed over is the app's FilePrintAdapter, holding the file's absolute path.
        assertEquals(pdf.absolutePath, (RecordingPrintManager.printed[0].second as FilePrintAdapter).filePath)
    }

    @Test
    fun printAdapterCopiesTheWholeFileAndReportsALayoutChange() {
        // The adapter is built directly, without the fragment or PrintManager.
        val adapter = FilePrintAdapter(pdf.absolutePath)
        val changes = mutableListOf<Boolean>()
        val callback = object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: android.print.PrintDocumentInfo, changed: Boolean) { changes.add(changed) }
        }
        val a4 = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
        val letter = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.NA_LETTER).build()
        // Going from Letter to A4 reports changed as true, and A4 to A4 reports false, so the flag
        // compares the old attributes with the new.
        adapter.onLayout(letter, a4, null, callback, android.os.Bundle())
        adapter.onLayout(a4, a4, null, callback, android.os.Bundle())
        assertEquals(listOf(true, false), changes)
        val out = File(activity.cacheDir, "printed.pdf")
        val fd = android.os.ParcelFileDescriptor.open(out,
            android.os.ParcelFileDescriptor.MODE_CREATE or android.os.ParcelFileDescriptor.MODE_WRITE_ONLY)
        var written = false
        // ALL_PAGES asks for the whole document. The adapter must copy the file into the
        // descriptor and then call onWriteFinished.
        adapter.onWrite(arrayOf(android.print.PageRange.ALL_PAGES), fd, null, object : PrintDocumentAdapter.WriteResultCallback() {
            override fun onWriteFinished(pages: Array<android.print.PageRange>) { written = true }
        })
        // The descriptor is closed before the output is read, so the written bytes are in the
        // file.
        fd.close()
        assertTrue(written)
        // The copy must match the source file exactly.
        assertEquals(pdf.readText(), out.readText())
    }

    @Test
    fun aFileThatFailsToLoadIsUnsupportedAndNotPrinted() {
        val broken = File(activity.filesDir, "broken.pdf").apply { writeText("not a pdf") }
        val viewer = open(broken)
        // A load failure gives a pageCount of -1, not 0.
        assertEquals(-1, viewer.pageCount)
        viewer.binding.pdfViewerPrintBtn.performClick()
        // Print on an unsupported file shows a toast instead of reaching PrintManager.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.file_not_supported), ShadowToast.getTextOfLatestToast())
        assertTrue(RecordingPrintManager.printed.isEmpty())
    }

    @Test
    fun shareSendsTheFileProviderUriOnceWhileTheGuardHolds() {
        val viewer = open(pdf)
        viewer.binding.pdfViewerShareBtn.performClick()
        viewer.binding.pdfViewerShareBtn.performClick()
        // Two immediate clicks started a single chooser, whose EXTRA_INTENT is the send intent for
        // the PDF.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(activity.packageName + ".fileProvider", uri.authority)
        // The content Uri comes from the app's FileProvider authority, and its path ends with the
        // file name.
        assertTrue(uri.path!!.endsWith("three.pdf"))
        assertNull(shadowOf(activity).nextStartedActivity)
        // After 600 ms of looper time the guard has lifted, and another click starts a new
        // chooser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        viewer.binding.pdfViewerShareBtn.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun tapOnTheDocumentHidesAndShowsTheToolbars() {
        val viewer = open(pdf)
        // Each tap on PDFView flips both the bottom layout and the toolbar between GONE and
        // VISIBLE.
        viewer.binding.pdfView.performClick()
        assertEquals(View.GONE, viewer.binding.bottomLayout.visibility)
        assertEquals(View.GONE, viewer.binding.pdfViewerToolbar.visibility)
        viewer.binding.pdfView.performClick()
        assertEquals(View.VISIBLE, viewer.binding.bottomLayout.visibility)
        assertEquals(View.VISIBLE, viewer.binding.pdfViewerToolbar.visibility)
    }

    @Test
    fun rotateSwitchesToLandscapeAndBack() {
        val viewer = open(pdf)
        // The first tap asks for landscape and the second for portrait. Only requestedOrientation
        // is checked; no real rotation takes place.
        viewer.binding.rotatePdf.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        viewer.binding.rotatePdf.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun premiumButtonOpensThePremiumScreen() {
        val viewer = open(pdf)
        viewer.binding.premiumBtnMainAct.performClick()
        assertEquals(SpecialPremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backWithTheInterstitialUnfilledReturnsToTheScreenBefore() {
        val before = nav().currentDestination!!.id
        // Turns on the time-based interstitial with a unit id. apply writes to disk
        // asynchronously, but the in-memory preferences change at once.
        app.billing.AppPrefs.prefs.edit().putBoolean("timeBaseAd", true).putString("timeBaseInterstitial", "unit").apply()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // Gives the active network Wi-Fi capabilities, so a connectivity check finds a connection.
        val wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        // No interstitial gets filled here, and back must still reach the destination that was
        // current before open.
        open(pdf).binding.pdfViewerBackBtn.performClick()
        idleUntil { nav().currentDestination!!.id == before }
    }

    @Test
    fun backFromAnExternallyOpenedFileGoesToTheDashboard() {
        // With isExternal true, system back must end on dashboardFragment.
        open(pdf, external = true)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { nav().currentDestination!!.id == R.id.dashboardFragment }
    }

    companion object {
        /** A PDF 1.5+ with compressed object streams, as PDF writers make them, of the given number of US Letter pages. */
        fun writePdf(file: File, pages: Int) {
            // use closes the document after saving. Each PDPage() is a blank page of PDFBox's
            // default size.
            org.apache.pdfbox.pdmodel.PDDocument().use { doc ->
                repeat(pages) { doc.addPage(org.apache.pdfbox.pdmodel.PDPage()) }
                doc.save(file, org.apache.pdfbox.pdfwriter.compress.CompressParameters.DEFAULT_COMPRESSION)
            }
        }
    }
}
