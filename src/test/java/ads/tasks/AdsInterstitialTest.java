/*
 * Drives InterstitialAdManager.showAdIfAllowed and showBackPressAd under Robolectric with Wi-Fi
 * faked as connected, and records every loader visibility change and every continued action.
 * InterstitialManager and InterstitialAdManager keep their ad, load state, counter and last-ad
 * time in static fields, and AppPrefs keeps a singleton, so setUp resets all of them; without
 * that, one test's counters would leak into the next. The screen callback fails the test if any ad
 * is reported shown, so each case checks only paths where the user's action goes on without an ad.
 */
package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.billing.AppPrefs;
import kotlin.Unit;

/** The interstitial before a user action: with no ad to show, the action still goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsInterstitialTest {
    private Activity activity;
    private AppPrefs prefs;
    /**
     * Action names handed back through onAdDismissed, in the order they arrive.
     */
    private final List<String> continued = new ArrayList<>();
    /**
     * Each boolean the manager passes to the loader lambda: true when it covers the screen, false
     * when it hides it.
     */
    private final List<Boolean> loader = new ArrayList<>();
    private final InterstitialManager.AdmobAdCallback screen = new InterstitialManager.AdmobAdCallback() {
        @Override
        public void onAdDismissed(String value) {
            continued.add(value);
        }

        @Override
        public void onAdShowed(String value) {
            throw new AssertionError("no ad is ever shown");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the singleton makes getPrefInstance build a fresh AppPrefs for this test's
        // activity.
        AppPrefs.instance = null;
        prefs = AppPrefs.getPrefInstance(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi capabilities so the manager sees a connection and tries a
        // load.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        InterstitialManager.interstitialAd = null;
        InterstitialManager.loadState = 0;
        InterstitialAdManager.adCounter = 0;
        InterstitialAdManager.lastAdTime = 0;
    }

    private void request(String action) {
        new InterstitialAdManager().showAdIfAllowed(action, activity, "unit", false,
                shown -> { loader.add(shown); return Unit.INSTANCE; }, screen, "pdfFiles");
    }

    @Test
    public void fileOpensWhenTheDueInterstitialFailsToLoad() {
        prefs.setTimeBaseInterstitial("unit");
        request("onFileClick");
        // No ad cached: the loader covers the screen while a load is tried.
        assertEquals(List.of(true), loader);
        assertTrue(continued.isEmpty());

        // Advancing the main looper by 2.5 s lets the pending load attempt end; the loader then
        // hides and the action continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(List.of(true, false), loader);
        assertEquals(List.of("onFileClick"), continued);
        // The load then ends with no fill and is marked failed.
        assertEquals(404, InterstitialManager.loadState);
    }

    @Test
    public void afterAFailedLoadTheNextRequestGoesOnAtOnce() {
        // 404 is the state the first test observes after a load with no fill.
        InterstitialManager.loadState = 404;
        request("onFileClick");
        assertEquals(List.of("onFileClick"), continued);
        assertTrue(loader.isEmpty());
        // Skipped once only: the following request tries again.
        assertEquals(0, InterstitialManager.loadState);
    }

    @Test
    public void purchasedUserGetsNoAdAndNoLoader() {
        prefs.setAppPurchased(true);
        request("onFileClick");
        assertEquals(List.of("onFileClick"), continued);
        assertTrue(loader.isEmpty());
    }

    @Test
    public void timeBasedGapDoublesOnceTheCounterIsReached() {
        prefs.setTimeBaseAd();
        AppPrefs.prefs.edit().putInt("timeBaseAdTimer", 30000).putInt("timeBaseAdCounter", 2).apply();
        // Worked numbers: a 30000 ms timer with the last ad 40000 ms ago makes the ad due; once
        // adCounter reaches the counter value 2 the gap doubles to 60000 ms, so 40000 ms is too
        // soon.
        InterstitialAdManager.lastAdTime = SystemClock.elapsedRealtime() - 40000;
        assertTrue(InterstitialAdManager.isTimeBaseAdDue(activity));
        InterstitialAdManager.adCounter = 2;
        assertFalse(InterstitialAdManager.isTimeBaseAdDue(activity));

        // Not due: the action goes on without the loader.
        request("onFileClick");
        assertEquals(List.of("onFileClick"), continued);
        assertTrue(loader.isEmpty());
    }

    @Test
    public void backPressFinishesWhenNoInterstitialLoads() {
        RelativeLayout cvLoader = new RelativeLayout(activity);
        cvLoader.setVisibility(View.GONE);
        new InterstitialAdManager().showBackPressAd(false, cvLoader, activity, screen, "unit");
        // The loader shows at once, before any result, while the back-press interstitial is tried.
        assertEquals(View.VISIBLE, cvLoader.getVisibility());

        // 4.5 s is long enough for the back-press load to give up; the dismiss callback then
        // reports "backPress", not the unit string passed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));

        assertEquals(List.of("backPress"), continued);
    }
}
