/*
 * Checks that each ad slot shows its loading view while a request is out and hides once the
 * request ends with no ad. The slots covered are the banner manager, the native ad loader, the
 * collapsible banner loader and the dashboard's ad area for each of its three choices. setUp
 * rebuilds the AppPrefs singleton for a plain activity and gives the active network a Wi-Fi
 * transport. Each test starts a load, drains the main looper so the load's callbacks run, then
 * reads the views' visibility. Outcomes sent to the screen callback are collected in events, while
 * the dashboard check reads debug log lines instead.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ads.CollapsibleBannerLoader;
import app.billing.AppPrefs;
import app.nativead.NativeAdLoader;
import app.ui.binding.HomeScreenBinding;

/** The banner and native ad slots of the screens: with no ad to fill them, they hide. */
@RunWith(RobolectricTestRunner.class)
public class AdsSlotsTest {
    private Activity activity;
    /**
     * Outcomes the slots report, in arrival order; tests compare the whole list, so a repeated
     * "Failed" breaks the check as surely as a missing one.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * A method reference appending each reported string to events; it fits NativeAdCallback
     * because that interface has one abstract method taking a String.
     */
    private final NativeAdLoader.NativeAdCallback screen = events::add;
    private FrameLayout container;
    private RelativeLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Dropping the cached singleton makes the next getPrefInstance build one for this
        // activity, so a purchase flag set by one test is not seen by the next.
        AppPrefs.instance = null;
        AppPrefs.getPrefInstance(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Registered on the active network, so a connectivity check through getNetworkCapabilities
        // reports Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        container = new FrameLayout(activity);
        root = new RelativeLayout(activity);
    }

    @Test
    public void bannerSlotHidesItsLoadingViewOnNoFill() {
        ConstraintLayout loading = new ConstraintLayout(activity);
        new BannerAdManager().loadBannerForScreen(activity, container, "unit", loading, root, screen, "fileList");
        // Read before the looper runs: the loading view is shown during the call itself.
        assertEquals(View.VISIBLE, loading.getVisibility());

        // Delivers the tasks posted during the request, the failure callback among them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, root.getVisibility());
        // Exactly one failure report reaches the screen callback.
        assertEquals(List.of("Failed"), events);
    }

    @Test
    public void nativeSlotHidesWhenNoAdFills() {
        RelativeLayout loading = new RelativeLayout(activity);
        // The constructor alone starts the request; the test keeps no reference to the loader.
        new NativeAdLoader(activity, container, "unit", 1, loading, root, screen, "Viewer", false);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.VISIBLE, root.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, root.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(List.of("Failed"), events);
    }

    @Test
    public void purchasedUserGetsNoNativeRequest() {
        // With the purchase flag set, the loader is expected to hide the slot without asking for
        // an ad.
        AppPrefs.getPrefInstance(activity).setAppPurchased(true);
        RelativeLayout loading = new RelativeLayout(activity);
        new NativeAdLoader(activity, container, "unit", 1, loading, root, screen, "Viewer", false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, root.getVisibility());
        // No callback at all, not even "Failed".
        assertTrue(events.isEmpty());
    }

    @Test
    public void collapsibleBannerHidesOnNoFill() {
        ConstraintLayout loading = new ConstraintLayout(activity);
        CollapsibleBannerLoader.loadCollapsibleBanner(activity, "unit", container, loading, false, root, false);
        assertEquals(View.VISIBLE, loading.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
    }

    /** A dashboard shown with the given DashboardChoiceAd, its ad requests run; the logs are theirs only. */
    private static HomeScreenBinding dashboard(AppCompatActivity host, int choice) {
        // Written before the fragment is created so its view setup reads this choice; apply
        // updates the in-memory prefs at once although the disk write is deferred.
        AppPrefs.prefs.edit().putInt("DashboardChoiceAd", choice).apply();
        DashboardFragment dash = new DashboardFragment();
        // commitNow builds the fragment and its binding before returning; replace removes the
        // previous round's dashboard from the content view.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, dash).commitNow();
        // Clearing after the fragment's creation but before the looper runs drops what the
        // previous round logged, its failure line included.
        ShadowLog.clear();
        shadowOf(Looper.getMainLooper()).idle();
        return dash.binding;
    }

    @Test
    public void dashboardSlotRequestsItsChoiceAndHidesOnNoFill() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        AppPrefs.prefs.edit().putString("DashboardNative", "unit").putInt("DashboardCTA", 1)
                .putString("DashboardBanner", "unit").putString("DashboardCollapsing", "unit").apply();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme has to be set before setup runs onCreate.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        // the failure callbacks of the native (dashboard listener), banner and collapsible requests
        String[] failed = {"NativeAd dashboardOnAdFailedToLoad", "BannerMediation {", "collapseBannerAds failed listener"};
        // Choices 0, 1 and 2 pair by index with the entries of failed; for example, choice 1 must
        // leave a line starting "BannerMediation {".
        for (int choice = 0; choice < 3; choice++) {
            HomeScreenBinding slot = dashboard(host, choice);
            String log = failed[choice];
            // Tag and message are joined with a space so one prefix spans both, as tag "NativeAd"
            // plus a message starting "dashboardOnAdFailedToLoad"; the prefix doubles as the
            // assertion message.
            assertTrue(log, ShadowLog.getLogs().stream().anyMatch(l -> (l.tag + " " + l.msg).startsWith(log)));
            assertEquals(View.GONE, slot.adLoading.getVisibility());
            assertEquals(View.GONE, slot.adContainer.getVisibility());
        }

        // a premium user: no request, no slot
        AppPrefs.getPrefInstance(activity).setAppPurchased(true);
        // Choice 2 is the collapsible banner; with the purchase, the whole adLayout is gone, not
        // only the loading view and container.
        assertEquals(View.GONE, dashboard(host, 2).adLayout.getVisibility());
        // dashboard() cleared the log before this dashboard's looper ran, so the collapsible
        // failure line from the loop's last round cannot affect this check.
        assertTrue(ShadowLog.getLogsForTag("collapseBannerAds").isEmpty());
    }
}
