/*
 * Runs one of several deferred actions, picked by an integer kind and applied to a single target
 * object. One Runnable class can therefore be posted for many unrelated jobs: billing listener
 * callbacks, dot indicator syncing, a dashboard refresh, close-button reveal, ad SDK hooks, a
 * preference commit and a start-up timing metric. The billing managers post kinds 0 and 1 to the
 * UI thread through runOnUiThread. Any value without a matching case, including negatives, falls
 * to the start-up trace branch.
 */
package app.billing;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.dotIndicator.DotIndicator;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium.TrialProPremiumFragment;
import com.applovin.impl.sdk.e.p_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.firebase.perf.metrics.AppStartTrace;

import app.ui.binding.TrialProPremiumBinding;
import indicator.DotViews;
import indicator.IndicatorDrawable;
import metrics.PerfMetric;
import timing.TimeStamp;

/**
 * The target's runtime type must match the type the chosen case casts it to, or run throws
 * ClassCastException. Nothing checks the pairing in advance.
 */
public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Shared counter for the two loops in case 2. Only one of those loops runs per call, so it
        // starts from zero each time.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Posted by the trial manager once an acknowledged trial purchase is seen. It
                // calls onTrialExpired on the UI thread, and a null listener turns it into a
                // no-op.
                TrialPurchaseManager2 manager = (TrialPurchaseManager2) this.target;
                TrialPurchaseManager2.TrialListener trialListener = manager.listener;
                if (trialListener != null) {
                    trialListener.onTrialExpired();
                    return;
                }
                return;
            case 1:
                // Posted by the weekly banner manager for an acknowledged banner purchase. The
                // listener hears onBannerPurchaseStarted, again only if one is set.
                WeeklyBannerPurchaseManager bannerManager = (WeeklyBannerPurchaseManager) this.target;
                WeeklyBannerPurchaseManager.WeeklyBannerListener weeklyBannerListener = bannerManager.listener;
                if (weeklyBannerListener != null) {
                    weeklyBannerListener.onBannerPurchaseStarted();
                    return;
                }
                return;
            case 2:
                DotIndicator dotIndicator = (DotIndicator) this.target;
                // Brings the dot count in line with the adapter count. For example, 3 dots and a
                // count of 5 add two dots through addDot(0) and addDot(1), because addDot receives
                // the loop index. 6 dots and a count of 4 call removeDot twice, and equal counts
                // change nothing.
                if (dotIndicator.dots.size() < dotIndicator.adapter.getCount()) {
                    int count = dotIndicator.adapter.getCount() - dotIndicator.dots.size();
                    while (i < count) {
                        dotIndicator.addDot(i);
                        i++;
                    }
                } else if (dotIndicator.dots.size() > dotIndicator.adapter.getCount()) {
                    int size = dotIndicator.dots.size() - dotIndicator.adapter.getCount();
                    while (i < size) {
                        dotIndicator.removeDot();
                        i++;
                    }
                }
                // After resizing, every dot is refreshed and tinted with selectedColor, narrowed
                // to int by the cast.
                dotIndicator.updateDots();
                for (ImageView dot : dotIndicator.dots) {
                    DotViews.applyColor((int) dotIndicator.selectedColor, dot);
                }
                // Pending adapter changes are cleared before a new drawable is created and
                // attached. The drawable is then updated with 0.0f and the adapter's spacing.
                if (dotIndicator.adapter.hasPendingChanges()) {
                    dotIndicator.adapter.clearPendingChanges();
                    IndicatorDrawable drawable = dotIndicator.createDrawable();
                    dotIndicator.adapter.attachDrawable(drawable);
                    drawable.update(0.0f, dotIndicator.adapter.getSpacing());
                    return;
                }
                return;
            case 3:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                dashboardFragment.refreshItems();
                return;
            case 4:
                TrialProPremiumFragment premiumFragment = (TrialProPremiumFragment) this.target;
                boolean crossLeft = false;
                // The left close button is used only when the fragment's prefs field is set and
                // the shared PremiumCrossLeft flag, default false, is true. Otherwise the regular
                // close button is made visible. A null binding leaves both buttons untouched.
                if (premiumFragment.prefs != null && AppPrefs.prefs.getBoolean("PremiumCrossLeft", false)) {
                    crossLeft = true;
                }
                if (crossLeft) {
                    TrialProPremiumBinding trialProPremiumBinding = premiumFragment.binding;
                    View view = null;
                    if (trialProPremiumBinding != null) {
                        view = trialProPremiumBinding.closeLeftButton;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                TrialProPremiumBinding trialProPremiumBinding2 = premiumFragment.binding;
                View view2 = null;
                if (trialProPremiumBinding2 != null) {
                    view2 = trialProPremiumBinding2.closeButton;
                }
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 5:
                // Cases 5 to 11 only hand the target to a static method of its own class; no other
                // work happens here.
                com.applovin.impl.adview.activity.b.f.o((com.applovin.impl.adview.activity.b.f) this.target);
                return;
            case 6:
                com.applovin.impl.adview.activity.b.g_2.p((com.applovin.impl.adview.activity.b.g_2) this.target);
                return;
            case 7:
                com.applovin.impl.mediation.d.f.h((com.applovin.impl.mediation.d.f) this.target);
                return;
            case 8:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 9:
                p_2.d((p_2) this.target);
                return;
            case 10:
                com.applovin.impl.sdk.network.f.e((com.applovin.impl.sdk.network.f) this.target);
                return;
            case 11:
                MaxAdPlacer.a((MaxAdPlacer) this.target);
                return;
            default:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The end stamp is set only on the first run; a later run sees o already set and
                // returns. The duration is end minus start in monotonic time, so a start of 1000
                // and an end of 1750 give 750. The recorded start time is the wall clock time of
                // i().
                if (appStartTrace.o == null) {
                    appStartTrace.o = new TimeStamp();
                    PerfMetric.Builder builder = appStartTrace.e;
                    builder.setStartTime(appStartTrace.i().wallClockTime);
                    TimeStamp start = appStartTrace.i();
                    TimeStamp end = appStartTrace.o;
                    builder.setDuration(end.monotonicTime - start.monotonicTime);
                    appStartTrace.k(builder);
                    return;
                }
                return;
        }
    }
}
