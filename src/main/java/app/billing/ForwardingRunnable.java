/*
 * Runs one of many deferred actions on the object in target, with caseIndex picking the body.
 * ForwardingListener's billing callback posts cases 0 and 1, which notify a lifetime or weekly
 * purchase manager's listener. Case 2 shows one of two close buttons on a trial screen, and cases
 * 3 to 10 and 12 each hand the target to a single library method. Case 11 runs a
 * ForwardingCallback through a dispatcher's guard. Every other value builds and reports an
 * app-start timing metric with its sub-metrics.
 */
package app.billing;

import android.content.Context;
import android.media.MediaCodec;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.t_2;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

import app.ui.binding.TrialProPremiumBinding;

import kotlin.jvm.internal.Intrinsics;

import timing.TimeStamp;
import perfmetrics.PerfMetric;
import perfmetrics.PerfSessionInfo;
import perfmetrics.PerfTrackingMode;

import dispatch.AsyncDispatcher;

/**
 * One runnable shared by several call sites; {@code caseIndex} selects the body that runs for {@code target}.
 */
public final class ForwardingRunnable implements Runnable {
    /**
     * Picks the branch of run. Values 0 to 12 are matched explicitly, and any other value falls
     * through to the app-start metric branch, which casts target to AppStartTrace.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Object the action applies to; its type must match caseIndex, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    public /* synthetic */ ForwardingRunnable(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                PurchaseManager this$0 = (PurchaseManager) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PurchaseManager.PurchaseListener purchaseListener = this$0.listener;
                // A null listener turns the notification into a no-op; the purchase flag was
                // already stored by the caller.
                if (purchaseListener != null) {
                    purchaseListener.onBillingReady();
                    return;
                }
                return;
            case 1:
                WeeklyAdRemovalPurchaseManager this$02 = (WeeklyAdRemovalPurchaseManager) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                WeeklyAdRemovalPurchaseManager.AdRemovalListener adRemovalListener = this$02.listener;
                if (adRemovalListener != null) {
                    adRemovalListener.onAdRemovalPurchased();
                    return;
                }
                return;
            case 2:
                PremiumProTrialActivity this$03 = (PremiumProTrialActivity) this.target;
                int initialValue = PremiumProTrialActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                boolean crossLeft = false;
                // The check reads the static AppPrefs.prefs, so preferences only serves as a
                // guard. The left button appears only when preferences is set and
                // "PremiumCrossLeft" is true; otherwise, including when preferences is null,
                // closeButton is shown.
                if (this$03.preferences != null && AppPrefs.prefs.getBoolean("PremiumCrossLeft", false)) {
                    crossLeft = true;
                }
                if (crossLeft) {
                    TrialProPremiumBinding trialProPremiumBinding = this$03.binding;
                    // A null binding or view is skipped rather than failing, so running this once
                    // the views are gone does nothing.
                    View view = trialProPremiumBinding != null ? trialProPremiumBinding.closeLeftButton : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                TrialProPremiumBinding trialProPremiumBinding2 = this$03.binding;
                View view2 = trialProPremiumBinding2 != null ? trialProPremiumBinding2.closeButton : null;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Cases 3 to 10 and 12 each only cast target and pass it to one method.
            case 3:
                ((MediaCodec) this.target).start();
                return;
            case 4:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) this.target);
                return;
            case 5:
                com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) this.target);
                return;
            case 6:
                MaxFullscreenAdImpl.l((MaxFullscreenAdImpl) this.target);
                return;
            case 7:
                com.applovin.impl.mediation.debugger.b_2.d((com.applovin.impl.mediation.debugger.b_2) this.target);
                return;
            case 8:
                com.applovin.impl.sdk.j_2.h((com.applovin.impl.sdk.j_2) this.target);
                return;
            case 9:
                com.applovin.impl.sdk.utils.j_2.a((Context) this.target);
                return;
            case 10:
                t_2.i((t_2.a_2) this.target);
                return;
            case 11:
                AsyncDispatcher this$04 = (AsyncDispatcher) this.target;
                // Runs ForwardingCallback case 10 for this dispatcher through
                // executionGuard.runGuarded rather than calling it directly.
                this$04.executionGuard.runGuarded(new ForwardingCallback(this$04, 10));
                return;
            case 12:
                FirebaseInstallations.b((FirebaseInstallations) this.target);
                return;
            default:
                AppStartTrace this$05 = (AppStartTrace) this.target;
                TimeStamp appStartTime = AppStartTrace.C;
                this$05.getClass();
                // The "_as" metric starts at the wallTime of h() and lasts l's monotonicTime minus
                // h()'s. For example, a begin of 1000 and an end of 4500 give a duration of 3500
                // in the same unit; each sub-metric below follows the same pattern.
                PerfMetric.Builder appStartMetric = PerfMetric.newBuilder();
                appStartMetric.setName("_as");
                TimeStamp appStartClock = this$05.h();
                appStartMetric.setClientStartTime(appStartClock.wallTime);
                TimeStamp appStartBegin = this$05.h();
                TimeStamp appStartEnd = this$05.l;
                appStartBegin.getClass();
                appStartMetric.setDuration(appStartEnd.monotonicTime - appStartBegin.monotonicTime);
                // Capacity 3 matches the most sub-metrics ever added: "_astui" always, plus
                // "_astfd" and "_asti" only when k is non-null.
                ArrayList appStartTrace = new ArrayList(3);
                PerfMetric.Builder uiMetric = PerfMetric.newBuilder();
                uiMetric.setName("_astui");
                TimeStamp uiClock = this$05.h();
                uiMetric.setClientStartTime(uiClock.wallTime);
                TimeStamp uiBegin = this$05.h();
                TimeStamp uiEnd = this$05.j;
                uiBegin.getClass();
                uiMetric.setDuration(uiEnd.monotonicTime - uiBegin.monotonicTime);
                appStartTrace.add((PerfMetric) uiMetric.build());
                // With k null, both the first-draw and the k-to-l metrics are left out, leaving a
                // single sub-metric.
                if (this$05.k != null) {
                    PerfMetric.Builder firstDrawMetric = PerfMetric.newBuilder();
                    firstDrawMetric.setName("_astfd");
                    TimeStamp firstDrawClock = this$05.j;
                    firstDrawMetric.setClientStartTime(firstDrawClock.wallTime);
                    TimeStamp firstDrawBegin = this$05.j;
                    TimeStamp firstDrawEnd = this$05.k;
                    firstDrawBegin.getClass();
                    firstDrawMetric.setDuration(firstDrawEnd.monotonicTime - firstDrawBegin.monotonicTime);
                    appStartTrace.add((PerfMetric) firstDrawMetric.build());
                    PerfMetric.Builder initMetric = PerfMetric.newBuilder();
                    initMetric.setName("_asti");
                    TimeStamp initClock = this$05.k;
                    initMetric.setClientStartTime(initClock.wallTime);
                    TimeStamp initBegin = this$05.k;
                    TimeStamp initEnd = this$05.l;
                    initBegin.getClass();
                    initMetric.setDuration(initEnd.monotonicTime - initBegin.monotonicTime);
                    appStartTrace.add((PerfMetric) initMetric.build());
                }
                // copyOnWrite comes before each direct write to appStartMetric.instance, since
                // these writes bypass the builder's setters.
                appStartMetric.copyOnWrite();
                PerfMetric.addAllSubMetrics(appStartMetric.instance, appStartTrace);
                PerfSessionInfo perfSession = this$05.r.b();
                appStartMetric.copyOnWrite();
                PerfMetric.addPerfSession(appStartMetric.instance, perfSession);
                // The session info is attached before the metric is built and sent with tracking
                // mode FOREGROUND_BACKGROUND.
                this$05.b.d(appStartMetric.build(), PerfTrackingMode.FOREGROUND_BACKGROUND);
                return;
        }
    }
}
