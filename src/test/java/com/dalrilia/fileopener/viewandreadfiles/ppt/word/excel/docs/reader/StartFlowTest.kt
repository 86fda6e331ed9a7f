/*
 * Drives StartupActivity under Robolectric through the start flow and checks where each stored
 * switch, purchase, tap or back press leads. Each test first seeds the stored preferences with
 * prefs, which rewrites them from scratch. start() then builds the host, runs the main looper
 * until the splash shows Start, taps it and returns the destination reached. goTo() takes that
 * default path to the dashboard and then navigates straight to one screen. The main looper only
 * moves when a test calls idle or idleUntil, so the app's delays pass only inside those calls.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.billing.AppPrefs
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start flow: launcher, host, splash, the first screen the stored switches choose, language, onboarding, settings, rating and exit. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Set by start() or by a test that builds the host itself; nav, at() and click() all read it,
     * so they can only be used after one of those.
     */
    private lateinit var startup: StartupActivity
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: adds a shared external storage directory, clears AppPrefs.instance,
     * and empties m4.f.paidProducts, which two tests fill, so no product carries over from another
     * test.
     */
    @Before
    fun fresh() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        AppPrefs.instance = null
        m4.f.paidProducts.clear()
    }

    /**
     * Leaves the stored preferences holding exactly what edit writes: AppPrefs is fetched again
     * for this context, then every key is removed and edit's puts are applied in the same editor
     * before commit. SharedPreferences applies clear() before the puts, so the new values survive
     * it. An empty block, as in prefs { }, leaves every switch unset, and keys from an earlier
     * prefs call in the same test are gone.
     */
    private fun prefs(edit: SharedPreferences.Editor.() -> Unit) {
        AppPrefs.instance = null
        AppPrefs.getInstance(context)
        AppPrefs.prefs.edit().clear().apply(edit).commit()
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs whatever falls due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Checks condition after each 20 ms step, for at most 500 steps, that is ten seconds of looper
     * time, and fails the test if it never holds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            idle(20)
            if (condition()) return
        }
        throw AssertionError("timed out")
    }

    /**
     * Looked up again from the nav host fragment on each read, so it always follows the startup
     * activity built most recently.
     */
    private val nav get() = (startup.supportFragmentManager.findFragmentById(R.id.dashboard_controller) as NavHostFragment).navController

    /**
     * Null while the controller has no current destination.
     */
    private fun at() = nav.currentDestination?.id

    /**
     * requireViewById throws when the id is not in the current view tree, so clicking a view on a
     * screen that is not showing fails the test.
     */
    private fun click(id: Int) = startup.requireViewById<View>(id).performClick()

    /** The host as the launcher starts it; taps Start once the splash shows it and returns the first screen. */
    private fun start(): Int? {
        // Builds a new activity on each call, so a test can change prefs and call start() again to
        // see another launch.
        startup = Robolectric.buildActivity(StartupActivity::class.java, Intent().putExtra("intentAction", "normal")).setup().get()
        idleUntil { startup.requireViewById<View>(R.id.bottomStartButton).isShown }
        click(R.id.bottomStartButton)
        // The id returned is whichever screen the stored switches chose after the splash.
        idleUntil { at() != R.id.splashFragment }
        return at()
    }

    /**
     * With every switch unset the default path ends on the dashboard, which is asserted; the 100
     * ms idle after navigate lets the fragment transaction run.
     */
    private fun goTo(destination: Int): Int? {
        prefs { }
        assertEquals(R.id.dashboardFragment, start())
        shadowOf(startup).clearNextStartedActivities() // the dashboard's notification permission request
        nav.navigate(destination)
        idle(100)
        return at()
    }

    /**
     * The launcher has started nothing at 400 ms but has started the host by 600 ms and is
     * finishing. While Start is still hidden on the splash, back leaves the splash in place, and
     * Start shows within 3000 ms.
     */
    @Test
    fun theLauncherStartsTheHostAfterItsDelayAndStartOnTheSplashLeadsToTheDashboard() {
        prefs { }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        idle(400)
        assertNull(shadowOf(launcher).peekNextStartedActivity())
        idle(200)
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(StartupActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)
        startup = Robolectric.buildActivity(StartupActivity::class.java, next).setup().get()
        assertEquals(R.id.splashFragment, at())
        assertFalse(startup.requireViewById<View>(R.id.bottomStartButton).isShown)
        startup.onBackPressedDispatcher.onBackPressed()
        idle(3000)
        assertEquals(R.id.splashFragment, at())
        assertTrue(startup.requireViewById<View>(R.id.bottomStartButton).isShown)
        click(R.id.bottomStartButton)
        idleUntil { at() == R.id.dashboardFragment }
    }

    /**
     * Each start() after a prefs reset shows one switch's effect. LanguageControl alone gives the
     * language screen with callFrom "splash", and OnBoardFirst gives onboarding.
     * appIsUserFirstTime false with OnBoardAll also gives onboarding, even though LanguageControl
     * is set. PremiumControl gives the paywall with callFrom "splashAD", and PremiumSplashType 5
     * or 6 gives the two trial paywalls.
     */
    @Test
    fun startGoesWhereTheStoredSwitchesSay() {
        prefs { putBoolean("LanguageControl", true) }
        assertEquals(R.id.localizeFragment, start())
        assertEquals("splash", nav.getBackStackEntry(R.id.localizeFragment).arguments!!.getString("callFrom"))
        prefs { putBoolean("OnBoardFirst", true) }
        assertEquals(R.id.onBoardFragment, start())
        prefs { putBoolean("appIsUserFirstTime", false); putBoolean("LanguageControl", true); putBoolean("OnBoardAll", true) }
        assertEquals(R.id.onBoardFragment, start())
        prefs { putBoolean("PremiumControl", true) }
        assertEquals(R.id.premiumFragment, start())
        assertEquals("splashAD", nav.getBackStackEntry(R.id.premiumFragment).arguments!!.getString("callFrom"))
        prefs { putBoolean("PremiumControl", true); putInt("PremiumSplashType", 5) }
        assertEquals(R.id.trialPremiumFragment, start())
        prefs { putBoolean("PremiumControl", true); putInt("PremiumSplashType", 6) }
        assertEquals(R.id.trialProPremiumFragment, start())
    }

    /**
     * The prefs are not reset between the two start() calls: the same LanguageControl and
     * OnBoardAll switches give the language screen first and, once the dashboard has been reached,
     * onboarding.
     */
    @Test
    fun onceTheDashboardIsReachedTheNextLaunchFollowsTheReturningUserSwitches() {
        prefs { putBoolean("LanguageControl", true); putBoolean("OnBoardAll", true) }
        assertEquals(R.id.localizeFragment, start())
        click(R.id.applyLanguageBottom)
        idleUntil { at() == R.id.dashboardFragment }
        assertEquals(R.id.onBoardFragment, start())
    }

    /**
     * Reads the config file named by the remote.config property, and finally clears the property
     * even when an assertion fails, so no later test is served it. The values from the file are
     * checked in the stored prefs afterwards.
     */
    @Test
    fun aFirstLaunchFollowsTheRemoteConfigItIsServed() {
        prefs { }
        // The path is relative to the directory the tests run from.
        System.setProperty("remote.config", java.io.File("../stubs/jb/remote_config.json").absolutePath)
        try {
            assertEquals(R.id.localizeFragment, start())
        } finally {
            System.clearProperty("remote.config")
        }
        assertEquals("dashboard-native-unit", AppPrefs.prefs.getString("DashboardNative", ""))
        assertEquals(30000, AppPrefs.prefs.getInt("timeBaseAdTimer", 0))
    }

    /**
     * Even with LanguageControl and PremiumControl set, a product in m4.f.paidProducts sends start
     * straight to the dashboard and sets AppPrefs.appPurchased.
     */
    @Test
    fun aPurchaseSkipsEveryFirstRunScreen() {
        prefs { putBoolean("LanguageControl", true); putBoolean("PremiumControl", true) }
        m4.f.paidProducts.add("all.documents.reader.remove.ad.lifetime")
        assertEquals(R.id.dashboardFragment, start())
        assertTrue(AppPrefs.getInstance(context).appPurchased)
    }

    @Test
    fun aChosenLanguageIsSavedAndAppliedAndTheFlowGoesOn() {
        prefs { putBoolean("LanguageControl", true) }
        assertEquals(R.id.localizeFragment, start())
        val list = startup.requireViewById<RecyclerView>(R.id.recyclerview)
        // Row 5 has to be laid out before it can be tapped, so the test waits for its view holder.
        idleUntil { list.findViewHolderForAdapterPosition(5) != null }
        assertEquals("English", list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.textView).text)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.imgSelect).isShown)
        // Row 0 is English and preselected. Tapping row 5 and then apply stores languageName "fr"
        // and LanguagePos 5, and the activity's locale changes to match.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        click(R.id.applyLanguageBottom)
        idleUntil { at() == R.id.dashboardFragment }
        assertEquals("fr", AppPrefs.getInstance(context).languageName)
        assertEquals(5, AppPrefs.prefs.getInt("LanguagePos", 0))
        assertEquals("fr", startup.resources.configuration.locale.language)
    }

    /**
     * A stored LanguagePos of 3 does not stop start on its way to the dashboard. When the language
     * screen is opened from there, row 3 is marked and languageName already reads "da" before
     * apply returns to the dashboard.
     */
    @Test
    fun theLanguageScreenFromTheDashboardPreselectsTheSavedChoiceAndGoesBack() {
        prefs { putInt("LanguagePos", 3) }
        assertEquals(R.id.dashboardFragment, start())
        nav.navigate(R.id.action_dashboardFragment_to_localizeFragment)
        idle(100)
        val list = startup.requireViewById<RecyclerView>(R.id.recyclerview)
        idleUntil { list.findViewHolderForAdapterPosition(3) != null }
        assertTrue(list.findViewHolderForAdapterPosition(3)!!.itemView.requireViewById<View>(R.id.imgSelect).isShown)
        assertEquals("da", AppPrefs.getInstance(context).languageName)
        click(R.id.applyLanguageBottom)
        idleUntil { at() == R.id.dashboardFragment }
    }

    /**
     * The pager has three pages. Next moves it from 0 to 1 to 2, with 500 ms for each swipe. The
     * button reads "Get Start" on the last page, and a third tap ends on the dashboard.
     */
    @Test
    fun onboardingPagesOnWithNextAndEndsOnTheDashboard() {
        prefs { putBoolean("OnBoardFirst", true) }
        assertEquals(R.id.onBoardFragment, start())
        val next = startup.requireViewById<TextView>(R.id.btnNext)
        val pager = startup.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        assertEquals("Next", next.text)
        next.performClick(); idle(500)
        assertEquals(1, pager.currentItem)
        next.performClick(); idle(500)
        assertEquals(2, pager.currentItem)
        assertEquals("Get Start", next.text)
        next.performClick()
        idleUntil { at() == R.id.dashboardFragment }
    }

    @Test
    fun skipOnTheOnboardingGoesToAPaywallWhenTheSwitchesSaySo() {
        // Onboarding shows first even though PremiumControl is on; with PremFirstSplashVar 4, skip
        // leads to the paywall with callFrom "PremOnBoard".
        prefs { putBoolean("OnBoardFirst", true); putBoolean("PremiumControl", true); putInt("PremFirstSplashVar", 4) }
        assertEquals(R.id.onBoardFragment, start())
        click(R.id.skip)
        idleUntil { at() == R.id.premiumFragment }
        assertEquals("PremOnBoard", nav.getBackStackEntry(R.id.premiumFragment).arguments!!.getString("callFrom"))
    }

    @Test
    fun eachSettingsEntryFiresItsIntentAndBackLeaves() {
        assertEquals(R.id.settingFragment, goTo(R.id.settingFragment))
        val shadow = shadowOf(startup)
        // nextStartedActivity also removes the intent from the queue, so each tap sees only the
        // intent its own click started.
        fun tap(id: Int): Intent { click(id); idle(100); return shadow.nextStartedActivity }
        // Update and policy open fixed web addresses, more apps opens a view intent, share wraps a
        // send intent in a chooser, and the premium entry starts SpecialPremiumActivity.
        assertEquals("https://play.google.com/store/apps/details?id=" + startup.packageName, tap(R.id.updateCard).dataString)
        assertEquals(Intent.ACTION_VIEW, tap(R.id.moreAppCard).action)
        assertEquals("https://sites.google.com/view/example-policy", tap(R.id.policyCard).dataString)
        val share = tap(R.id.shareCard)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals("com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity", tap(R.id.preItemCard).component!!.className)
        click(R.id.backBtn)
        idleUntil { at() == R.id.dashboardFragment }
    }

    @Test
    fun premiumEntriesAreHiddenForPremiumUsers() {
        // Adding the lifetime product before goTo leaves it paid during start, so the settings
        // screen hides both premium entries.
        m4.f.paidProducts.add("all.documents.reader.remove.ad.lifetime")
        assertEquals(R.id.settingFragment, goTo(R.id.settingFragment))
        assertFalse(startup.requireViewById<View>(R.id.preItemCard).isShown)
        assertFalse(startup.requireViewById<View>(R.id.settingPremiumBtn).isShown)
    }

    @Test
    fun theRatingDialogSendsHighRatingsToTheStoreLowOnesToFeedbackAndAsksForAStarFirst() {
        assertEquals(R.id.settingFragment, goTo(R.id.settingFragment))
        // Opens the dialog anew each time, taps the given star or none, then presses rate and
        // returns the next started intent or null.
        fun rate(star: Int?): Intent? {
            click(R.id.rateUsCard); idle(100)
            val dialog = ShadowDialog.getLatestDialog()
            if (star != null) dialog.requireViewById<View>(star).performClick()
            dialog.requireViewById<View>(R.id.feedback_rateBtn).performClick()
            idle(100)
            return shadowOf(startup).nextStartedActivity
        }
        // Five and four stars open the store page. Two stars start a send intent to a fixed
        // package. With no star, nothing starts, a toast asks for stars and the dialog stays open.
        assertEquals("https://play.google.com/store/apps/details?id=" + startup.packageName, rate(R.id.bottom_rate_us_star5)!!.dataString)
        assertEquals("https://play.google.com/store/apps/details?id=" + startup.packageName, rate(R.id.bottom_rate_us_star4)!!.dataString)
        val mail = rate(R.id.bottom_rate_us_star2)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)
        assertNull(rate(null))
        assertEquals(context.getString(R.string.please_select_stars_before_rating), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theExitScreenClosesTheAppOrGoesBack() {
        // Cancel on the exit screen returns to the dashboard, while exit finishes the host
        // activity.
        assertEquals(R.id.exitFragment, goTo(R.id.exitFragment))
        click(R.id.cancelBtn)
        idleUntil { at() == R.id.dashboardFragment }
        nav.navigate(R.id.action_dashboardFragment_to_exitFragment)
        idle(100)
        click(R.id.exitBtn)
        idle(100)
        assertTrue(startup.isFinishing)
    }
}
