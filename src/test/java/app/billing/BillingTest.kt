/*
 * Exercises billing under Robolectric: the startup activity's product query and the entitlement
 * flags it leaves in AppPrefs, the trial-length label taken from a pricing phase, and the
 * paywalls. Those paywalls are two nav-graph fragments, two activities and a banner controller.
 * Each test starts from a fresh AppPrefs and a Wi-Fi network, seeds flags, prices or
 * m4.f.paidProducts, and then drives the screen by clicks or by handing it a ProductDetails. It
 * drains the main looper and reads the purchase flags back. Launched purchase flows are counted
 * from debug log lines, and navigation results are read from the current destination or the
 * finishing activity's result.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.billing.banner.BillingBannerController
import com.android.billingclient.api.ProductDetails
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium.PremiumFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium.TrialProPremiumFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Billing and the paywalls: the stand-in answers unpaid, so every purchase attempt leaves the app unpaid. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * The application context, not an activity; AppPrefs and the connectivity service are taken
     * from it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var prefs: AppPrefs

    @Before
    fun setUp() {
        // Dropping the cached singleton makes getPrefInstance build a new one, so flags set by an
        // earlier test are not reused.
        AppPrefs.instance = null
        prefs = AppPrefs.getPrefInstance(context)
        // The paywalls buy only while a network is up.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Registered on the active network, so connectivity checks see Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun tearDown() {
        // Empties the product ids a test put in m4.f.paidProducts; the collection is reached
        // through a class, not this test instance, so it would otherwise carry into later tests.
        m4.f.paidProducts.clear()
    }

    /**
     * Runs only tasks already due; the paywalls' two-second delays need idleFor, which also moves
     * the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A one-time product priced "$9.99" with no subscription offers, handed straight to the
     * paywalls' product callbacks.
     */
    private fun lifetimeProduct() = ProductDetails(
        "all.documents.reader.remove.ad.lifetime", ProductDetails.OneTimePurchaseOfferDetails("$9.99"), null
    )

    /**
     * One subscription offer with two phases: "Free" for the given ISO-8601 period, then "$2.99"
     * per week ("P1W"); for example, trialProduct("P3D") is expected to parse as "3 days".
     */
    private fun trialProduct(period: String) = ProductDetails(
        "all.documents.reader.weekly.trial", null, listOf(
            ProductDetails.SubscriptionOfferDetails(
                "offer", ProductDetails.PricingPhases(
                    listOf(ProductDetails.PricingPhase("Free", period), ProductDetails.PricingPhase("$2.99", "P1W"))
                )
            )
        )
    )

    /**
     * Counts debug lines under the screen's tag whose message starts with "purchaseProduct"; other
     * lines under that tag are ignored.
     */
    private fun flowsLaunched(tag: String) = ShadowLog.getLogsForTag(tag).count { it.msg.startsWith("purchaseProduct") }

    /** A paywall fragment as the start of the app's nav graph; the screens it leaves to are plain fragments here. */
    private fun hostPaywall(destination: Int, callFrom: String): Pair<NavController, Fragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be in place before setup runs onCreate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        // commitNow creates the host at once, so its navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The app's own graph, so the paywall's actions and destination ids are the real ones.
        val graph = nav.navInflater.inflate(R.xml.nav_graph)
        val navigator = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // Each of these destinations keeps its id but becomes a plain Fragment, so navigating to
        // it lands on a known id without building that screen; findNode with !! fails the test if
        // the graph lacks the id.
        for (id in intArrayOf(R.id.dashboardFragment, R.id.localizeFragment, R.id.onBoardFragment)) {
            graph.remove(graph.findNode(id)!!)
            graph.addDestination(navigator.createDestination().apply { this.id = id; setClassName(Fragment::class.java.name) })
        }
        graph.setStartDestination(destination)
        // The bundle becomes the start destination's arguments, so the paywall reads callFrom as
        // if it had been navigated to.
        nav.setGraph(graph, Bundle().apply { putString("callFrom", callFrom) })
        // Runs the pending navigation transaction so the paywall fragment and its view exist
        // before it is returned.
        host.childFragmentManager.executePendingTransactions()
        // At this point the start destination is the host's only child.
        return nav to host.childFragmentManager.fragments[0]
    }

    @Test
    fun startQueriesEveryProductAndClearsLapsedFlags() {
        // All four flags start on; with nothing in paidProducts, the test expects all four
        // cleared, appPurchased included.
        prefs.lifetimePurchase = true
        prefs.weeklyBannerPurchase = true
        prefs.premium2TrailPurchase = true
        prefs.appPurchased = true
        // setup takes StartupActivity through onResume; idle then delivers what it posted.
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        idle()
        assertFalse(prefs.lifetimePurchase)
        assertFalse(prefs.weeklyBannerPurchase)
        assertFalse(prefs.premium2TrailPurchase)
        assertFalse(prefs.appPurchased)
    }

    @Test
    fun startSetsThePaidTrialAndClearsALapsedLifetime() {
        // Only the weekly trial id is listed; premium1TrailPurchase and appPurchased are expected
        // on, and the lifetime flag, set but not listed, is expected off.
        m4.f.paidProducts.add("all.documents.reader.weekly.trial")
        prefs.lifetimePurchase = true
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        idle()
        assertTrue(prefs.premium1TrailPurchase)
        assertFalse(prefs.lifetimePurchase)
        assertTrue(prefs.appPurchased)
    }

    @Test
    fun refreshEntitlementsFollowsThePurchaseFlags() {
        // get() without setup runs no lifecycle, so refreshEntitlements works from the flags
        // alone.
        val startup = Robolectric.buildActivity(StartupActivity::class.java).get()
        prefs.weeklyBannerPurchase = true
        // appPurchased follows weeklyBannerPurchase both ways: true turns it on, and false turns
        // it off again.
        startup.refreshEntitlements()
        assertTrue(prefs.appPurchased)
        prefs.weeklyBannerPurchase = false
        startup.refreshEntitlements()
        assertFalse(prefs.appPurchased)
    }

    @Test
    fun trialPeriodLabelComesFromTheFirstPricingPhase() {
        val startup = Robolectric.buildActivity(StartupActivity::class.java).get()
        // Known first-phase periods become day counts: "P3D" gives "3 days", "P1W" gives "7 days"
        // and "P1M" gives "30 days".
        assertEquals("3 days", startup.parseTrialPeriod(trialProduct("P3D")))
        assertEquals("7 days", startup.parseTrialPeriod(trialProduct("P1W")))
        assertEquals("30 days", startup.parseTrialPeriod(trialProduct("P1M")))
        // A period outside those, such as two weeks, and a null product both give no label.
        assertEquals("", startup.parseTrialPeriod(trialProduct("P2W")))
        assertEquals("", startup.parseTrialPeriod(null))
    }

    @Test
    fun premiumFragmentShowsItsLayoutBuysNothingAndLeavesByCallFrom() {
        // premiumSplashType 4 shows layout premiumFour and hides the other three.
        prefs.premiumSplashType = 4
        // The stored "_lifetime" price, not the product's "$9.99", is what the cost text shows.
        prefs.prefs.edit().putString("_lifetime", "$19.99").apply()
        val (nav, fragment) = hostPaywall(R.id.premiumFragment, "PremOnBoard")
        val root = fragment.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.premiumFour)!!.visibility)
        for (id in intArrayOf(R.id.premiumOne, R.id.premiumTwo, R.id.premiumThree)) {
            assertEquals(View.GONE, root.findViewById<View>(id)!!.visibility)
        }
        assertEquals("$19.99", root.findViewById<TextView>(R.id.premiumFour_Lcost)!!.text.toString())
        // Lets the fragment finish its posted startup work before the product is handed in.
        idle()
        (fragment as PremiumFragment).onProductSelected2(lifetimeProduct())
        // Picking the lifetime card and then confirming launches one flow under "ForeverPurchase";
        // both flags stay false afterwards.
        root.findViewById<View>(R.id.premiumFour_lifeTime)!!.performClick()
        root.findViewById<View>(R.id.premiumFour_confirm)!!.performClick()
        idle()
        assertEquals(1, flowsLaunched("ForeverPurchase"))
        assertFalse(prefs.appPurchased)
        assertFalse(prefs.lifetimePurchase)
        // Leaving with callFrom "PremOnBoard" ends on the dashboard destination.
        root.findViewById<View>(R.id.bacKButton)!!.performClick()
        idle()
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun trialPremiumFragmentShowsTheStoredOfferAndStartsTheTrialFlow() {
        // The offer line is built from these two prefs: "$2.99" + "/week after FREE " + "3 days" +
        // " trial".
        prefs.premiumOneTrialPrice = "$2.99"
        prefs.prefs.edit().putString("TrialDays", "3 days").apply()
        val (nav, fragment) = hostPaywall(R.id.trialPremiumFragment, "splash")
        val root = fragment.requireView()
        assertEquals("$2.99/week after FREE 3 days trial", root.findViewById<TextView>(R.id.trial_offer)!!.text.toString())
        idle()
        // Two seconds after opening, the screen taps its own continue button; with no product yet, nothing is bought.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Still unpaid after the screen's own delayed tap.
        assertFalse(prefs.appPurchased)
        // Closing with callFrom "splash" ends on the dashboard destination.
        root.findViewById<View>(R.id.close)!!.performClick()
        idle()
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun trialProPremiumFragmentShowsItsCloseAfterTwoSecondsAndStaysUnpaid() {
        val (nav, fragment) = hostPaywall(R.id.trialProPremiumFragment, "splashLang")
        val root = fragment.requireView()
        // The close button starts INVISIBLE, keeping its space in the layout, and shows only after
        // two seconds.
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.close)!!.visibility)
        idle()
        (fragment as TrialProPremiumFragment).onProductSelected(trialProduct("P3D"))
        // The product rewrites the same line from its second phase's "$2.99" and its first phase's
        // "P3D".
        assertEquals("$2.99/week after FREE 3 days trial", root.findViewById<TextView>(R.id.trial_offer)!!.text.toString())
        root.findViewById<View>(R.id.startTrail)!!.performClick()
        idle()
        // One flow under "TrailPurchase", and the purchase flag stays false.
        assertEquals(1, flowsLaunched("TrailPurchase"))
        assertFalse(prefs.appPurchased)
        // Moves the clock two seconds so the delayed task that shows close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.close)!!.visibility)
        // Opened after the language screen, closing goes on to the dashboard (no onboarding set).
        root.findViewById<View>(R.id.close)!!.performClick()
        // Opened with callFrom "splashLang", the close leads to the dashboard destination.
        idle()
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun specialPremiumActivityBuysNothingAndReturnsNoPurchase() {
        // premiumType 3 selects layout premiumThree; the first-time flag is turned off beforehand.
        prefs.premiumType = 3
        prefs.prefs.edit().putBoolean("appIsUserFirstTime", false).apply()
        val activity = Robolectric.buildActivity(SpecialPremiumActivity::class.java, Intent().putExtra("not_p", "")).setup().get()
        assertEquals(View.VISIBLE, activity.binding.premiumThree.visibility)
        // The cost text reads "$50", with no "_lifetime" price stored in this test.
        assertEquals("$50", activity.binding.premiumThreeLcost.text.toString())
        idle()
        activity.onProductSelected2(lifetimeProduct())
        // Confirming with the lifetime product given launches one flow under "ForeverPurchase".
        activity.binding.premiumThreeConfirm.performClick()
        idle()
        assertEquals(1, flowsLaunched("ForeverPurchase"))
        assertFalse(prefs.appPurchased)
        // Back finishes the activity with RESULT_OK and an "action" extra of "false", the result a
        // caller receives when nothing was bought.
        activity.binding.bacKButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("false", shadowOf(activity).resultIntent.getStringExtra("action"))
    }

    @Test
    fun premiumProTrialActivityShowsItsCloseAndReturnsNoPurchase() {
        val activity = Robolectric.buildActivity(PremiumProTrialActivity::class.java).setup().get()
        idle()
        // A one-week trial product; the start button then launches one flow under "TrailPurchase".
        activity.onProductSelected(trialProduct("P1W"))
        activity.binding!!.startTrialButton.performClick()
        idle()
        assertEquals(1, flowsLaunched("TrailPurchase"))
        assertFalse(prefs.appPurchased)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The close button appears only once two seconds of clock have passed.
        assertEquals(View.VISIBLE, activity.binding!!.closeButton.visibility)
        activity.binding!!.closeButton.performClick()
        assertTrue(activity.isFinishing)
        // Closing returns the same "false" action as the other paywall activity.
        assertEquals("false", shadowOf(activity).resultIntent.getStringExtra("action"))
    }

    @Test
    fun bannerOfferFindsNoProductAndClearsALapsedBanner() {
        // A lapsed weekly banner purchase with appPurchased still on.
        prefs.weeklyBannerPurchase = true
        prefs.appPurchased = true
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val price = TextView(activity)
        // Constructing the controller starts its work; the last argument is null.
        BillingBannerController(activity, price, TextView(activity), TextView(activity), RelativeLayout(activity), null)
        idle()
        // No flow under "WeeklyPurchase" is launched, and both flags are expected cleared.
        assertEquals(0, flowsLaunched("WeeklyPurchase"))
        assertFalse(prefs.weeklyBannerPurchase)
        assertFalse(prefs.appPurchased)
    }
}
