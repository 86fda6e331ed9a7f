/*
 * Runs one deferred action chosen by an integer code fixed at construction, casting the stored
 * target to the type that code expects. Callers post an instance to a thread;
 * TrialPurchaseManager, for example, posts code 0 through runOnUiThread. The method run reads only
 * the two final fields, so an instance holds no other state and can be posted more than once. If
 * kind does not match the target's runtime type, the cast at the start of the branch throws
 * ClassCastException. Codes 3 to 8 forward to static methods on the target's own class, code 9 may
 * trigger a FirebaseMessaging call, and every other code records a pre-draw trace on
 * AppStartTrace.
 */
package app.billing;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.dotIndicator.PageIndicator;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.applovin.impl.sdk.e.p_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

import app.ui.binding.HomeScreenBinding;
import model.FileItem;
import app.billing.banner.BillingBannerController;

/** Runnable that performs one of several deferred actions, selected by {@code kind}. */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 9 each have their own case, and any other value, negative
     * ones included, takes the AppStartTrace branch.
     */
    public final int kind;
    /**
     * The object acted on; its runtime type must be the one the chosen kind casts to.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean autoInitEnabled;
        switch (this.kind) {
            case 0:
                TrialPurchaseManager manager = (TrialPurchaseManager) this.target;
                // Kotlin runtime null check on the cast target; a null target throws
                // NullPointerException naming this$0.
                Intrinsics.checkNotNullParameter(manager, "this$0");
                TrialPurchaseManager.TrialListener trialListener = manager.listener;
                // The listener is optional; with none set, the trial activation is dropped without
                // any other effect.
                if (trialListener != null) {
                    trialListener.onTrialActivated();
                    return;
                }
                return;
            case 1:
                PageIndicator indicator = (PageIndicator) this.target;
                int defaultPosition = PageIndicator.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                indicator.refreshDots();
                return;
            case 2:
                DashboardFragment fragment = (DashboardFragment) this.target;
                ArrayList<FileItem> recentFiles = DashboardFragment.recentFiles;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Resolved before any field checks, so NavHostFragment.findNavController throws
                // IllegalStateException first if the fragment is not hosted in a navigation graph.
                androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
                // fragment.binding is read again for each of the four views. A null activity
                // throws UninitializedPropertyAccessException for "activity", and a null binding
                // at any step throws it for "binding".
                Activity activity = fragment.activity;
                if (activity != null) {
                    HomeScreenBinding priceBinding = fragment.binding;
                    if (priceBinding != null) {
                        TextView priceText = priceBinding.premiumDialog.premiumPrice;
                        Intrinsics.checkNotNullExpressionValue(priceText, "binding.premiumDialog.premiumPrice");
                        HomeScreenBinding costOffBinding = fragment.binding;
                        if (costOffBinding != null) {
                            TextView costOffText = costOffBinding.premiumDialog.weeklyCostOff;
                            Intrinsics.checkNotNullExpressionValue(costOffText, "binding.premiumDialog.weeklyCostOff");
                            HomeScreenBinding centerTextBinding = fragment.binding;
                            if (centerTextBinding != null) {
                                TextView centerText = centerTextBinding.premiumDialog.centerText;
                                Intrinsics.checkNotNullExpressionValue(centerText, "binding.premiumDialog.centerText");
                                HomeScreenBinding parentBinding = fragment.binding;
                                if (parentBinding != null) {
                                    RelativeLayout parentLayout = parentBinding.premiumParent;
                                    Intrinsics.checkNotNullExpressionValue(parentLayout, "binding.premiumParent");
                                    // The controller is constructed and not stored here, so
                                    // whatever it does to these views and the NavController starts
                                    // from its constructor.
                                    new BillingBannerController(activity, priceText, costOffText, centerText, parentLayout, navController);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // Not reached, because the call above always throws; the statement
                                // only ends the branch for the compiler.
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            case 3:
                // Cases 3 to 8 each pass the target to a static method of the class it is cast to,
                // then return.
                com.applovin.exoplayer2.a.a_2.o((com.applovin.exoplayer2.a.a_2) this.target);
                return;
            case 4:
                com.applovin.impl.sdk.a.b_2.e((com.applovin.impl.sdk.a.b_2) this.target);
                return;
            case 5:
                com.applovin.impl.sdk.b.b_2.d((com.applovin.impl.sdk.b.b_2) this.target);
                return;
            case 6:
                com.applovin.impl.sdk.d.d_2.a((com.applovin.impl.sdk.d.d_2) this.target);
                return;
            case 7:
                p_2.c((p_2) this.target);
                return;
            case 8:
                com.applovin.impl.sdk.network.f.d((com.applovin.impl.sdk.network.f) this.target);
                return;
            case 9:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.n;
                FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
                // The flag is read under the lock of firebaseMessaging.g, after a() is called on
                // it. A stored non-null Boolean in c decides; when c is null, the result of
                // firebaseMessaging.a.h() decides.
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean enabled = autoInit.c;
                    if (enabled != null) {
                        autoInitEnabled = enabled.booleanValue();
                    } else {
                        autoInitEnabled = firebaseMessaging.a.h();
                    }
                }
                // d() is called outside the lock, and only when the flag read above is true.
                if (autoInitEnabled) {
                    firebaseMessaging.d();
                    return;
                }
                return;
            default:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Runs at most once per AppStartTrace: p is set before the trace is built, so
                // later runs find it non-null and return.
                if (appStartTrace.p == null) {
                    appStartTrace.c.getClass();
                    appStartTrace.p = new gb.j_2();
                    hb.m_2.a_2 traceBuilder = hb.m_2.Z();
                    traceBuilder.T("_experiment_preDrawFoQ");
                    traceBuilder.L(appStartTrace.i().a);
                    gb.j_2 startTime = appStartTrace.i();
                    gb.j_2 preDrawTime = appStartTrace.p;
                    startTime.getClass();
                    // Duration is the b field of the pre-draw timestamp minus that of the start
                    // timestamp; for example, start b=1000 and pre-draw b=1450 give 450.
                    traceBuilder.N(preDrawTime.b - startTime.b);
                    // The built trace is added to the shared builder e, and that same builder is
                    // then passed to k.
                    appStartTrace.e.H(traceBuilder.y());
                    appStartTrace.k(appStartTrace.e);
                    return;
                }
                return;
        }
    }
}
