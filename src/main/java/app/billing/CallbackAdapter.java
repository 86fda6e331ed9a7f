/*
 * Adapts one object to many single-method callback interfaces, including billing queries, activity
 * results, media, Firebase and Task continuations, so one class can be handed to each API. Each
 * interface method casts target to the type it expects. Only b and c read kind; every other method
 * assumes a single target type. After a product-details query, b finds the matching product and
 * posts a ProductRunnable to the owning activity's UI thread. After an ad, c resumes a fragment's
 * pending action. The remaining methods hook Crashlytics into analytics, handle report delivery,
 * or queue a topic subscription.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.v_2;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.l.p_2;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.binding.HomeScreenBinding;
import app.ui.listeners.AllFilesFragment;
import app.ui.listeners.TxtFilesFragment;
import app.ui.listeners.XlsFilesFragment;
import model.FileItem;
import runnables.ProductRunnable;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import ta.b0;
import ta.c0_2;
import ta.e0_2;
import ta.z_2;

import z9.d0;
import z9.m0_2;

/** Shared callback implementation; {@code kind} selects which target a multi-case callback serves. */
public final class CallbackAdapter implements m4.j_2, v_2, androidx.activity.result.b_2, p_2.a_2, s_2.a_2, p6.b_2.a_2, qa.a_2.a_3, Continuation, SuccessContinuation {
    /**
     * Branch selector read only by b (0, 1, anything else) and by c (3, 4, anything else).
     */
    public final int kind;
    /**
     * Callback receiver; its runtime type must match the cast in whichever method the API invokes.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        DashboardFragment dashboardFragment = (DashboardFragment) this.target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        ArrayList<FileItem> recentFiles = DashboardFragment.recentFiles;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // Below API 30 nothing happens, because Environment.isExternalStorageManager exists only
        // from Android 11.
        if (Build.VERSION.SDK_INT >= 30) {
            // If permission is still not granted, the fragment asks again instead of scanning.
            if (!Environment.isExternalStorageManager()) {
                dashboardFragment.requestAllFilesAccess();
                return;
            }
            HomeScreenBinding homeScreenBinding = dashboardFragment.binding;
            if (homeScreenBinding != null) {
                // The loading view is made visible before the scan starts; a null binding throws
                // UninitializedPropertyAccessException instead.
                homeScreenBinding.loadingView.setVisibility(View.VISIBLE);
                dashboardFragment.scanFilesOnPermission();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void b(com.android.billingclient.api.a_2 billingResult, ArrayList productDetailsList) {
        ProductDetails productDetails;
        Object obj = null;
        switch (this.kind) {
            case 0:
                TrialPurchaseManager trialPurchaseManager = (TrialPurchaseManager) this.target;
                Intrinsics.checkNotNullParameter(trialPurchaseManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.a == 0) {
                    // Linear search for the first product whose id equals the trial id. If nothing
                    // matches, or the list is empty, obj ends null and the ProductRunnable
                    // receives null.
                    Iterator trialIterator = productDetailsList.iterator();
                    while (true) {
                        if (!trialIterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = trialIterator.next();
                        if (Intrinsics.areEqual(((ProductDetails) obj).getProductId(), "all.documents.reader.weekly.trial")) {
                            break;
                        }
                    }
                    productDetails = (ProductDetails) obj;
                    // The product, possibly null, goes to the manager's activity UI thread in a
                    // ProductRunnable with code 2, which is paired with TrialPurchaseManager.
                    trialPurchaseManager.activity.runOnUiThread(new ProductRunnable(2, trialPurchaseManager, productDetails));
                    return;
                }
                return;
            case 1:
                // Same search as case 0, run for the second trial manager; it posts code 3
                // instead.
                TrialPurchaseManager2 trialPurchaseManager2 = (TrialPurchaseManager2) this.target;
                Intrinsics.checkNotNullParameter(trialPurchaseManager2, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.a == 0) {
                    Iterator secondTrialIterator = productDetailsList.iterator();
                    while (true) {
                        if (!secondTrialIterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = secondTrialIterator.next();
                        if (Intrinsics.areEqual(((ProductDetails) obj).getProductId(), "all.documents.reader.weekly.trial")) {
                            break;
                        }
                    }
                    productDetails = (ProductDetails) obj;
                    trialPurchaseManager2.activity.runOnUiThread(new ProductRunnable(3, trialPurchaseManager2, productDetails));
                    return;
                }
                return;
            default:
                // Default kind serves the weekly ad-removal manager, searches for the ad-removal
                // product id, and posts code 5.
                WeeklyAdRemovalPurchaseManager weeklyAdRemovalPurchaseManager = (WeeklyAdRemovalPurchaseManager) this.target;
                Intrinsics.checkNotNullParameter(weeklyAdRemovalPurchaseManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.a == 0) {
                    Iterator weeklyIterator = productDetailsList.iterator();
                    while (true) {
                        if (!weeklyIterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = weeklyIterator.next();
                        if (Intrinsics.areEqual(((ProductDetails) obj).getProductId(), "all.documents.reader.remove.ad.weekly")) {
                            break;
                        }
                    }
                    productDetails = (ProductDetails) obj;
                    weeklyAdRemovalPurchaseManager.activity.runOnUiThread(new ProductRunnable(5, weeklyAdRemovalPurchaseManager, productDetails));
                    return;
                }
                return;
        }
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 3:
                AllFilesFragment allFilesFragment = (AllFilesFragment) this.target;
                Boolean adShowed = (Boolean) obj;
                int initialIndex = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(allFilesFragment, "this$0");
                // Throws if the Boolean is null, which keeps the unboxing on the next line from
                // failing.
                Intrinsics.checkNotNullExpressionValue(adShowed, "adShowed");
                if (adShowed.booleanValue()) {
                    allFilesFragment.runAction(allFilesFragment.getPendingOption());
                    return;
                }
                return;
            case 4:
                TxtFilesFragment txtFilesFragment = (TxtFilesFragment) this.target;
                Boolean txtAdShowed = (Boolean) obj;
                int zeroIndex = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(txtFilesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(txtAdShowed, "adShowed");
                if (txtAdShowed.booleanValue()) {
                    txtFilesFragment.handleAction(txtFilesFragment.getPendingAction());
                    return;
                }
                return;
            default:
                // Any kind other than 3 or 4 lands here, so the target must then be an
                // XlsFilesFragment.
                XlsFilesFragment xlsFilesFragment = (XlsFilesFragment) this.target;
                Boolean xlsAdShowed = (Boolean) obj;
                int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(xlsFilesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(xlsAdShowed, "adShowed");
                if (xlsAdShowed.booleanValue()) {
                    xlsFilesFragment.handleAction(xlsFilesFragment.getPendingAction());
                    return;
                }
                return;
        }
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    @Override
    public final void e(qa.b_2 provider) {
        v9.a_2 analyticsProxy = (v9.a_2) this.target;
        analyticsProxy.getClass();
        za.b_2 logger = za.b_2.v0;
        logger.i("AnalyticsConnector now available.");
        q9.a_2 connector = (q9.a_2) provider.get();
        a3.c_2 eventLogger = new a3.c_2(connector, 6);
        v9.b_2 analyticsListener = new v9.b_2();
        q9.b_2 handle = connector.c("clx", analyticsListener);
        // A null handle means "clx" was refused. The "crash" origin is then tried, and a warning
        // is logged if that one succeeds.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable) null);
            }
            handle = connector.c("crash", analyticsListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }
        // Reached with a non-null handle from either origin.
        if (handle != null) {
            logger.i("Registered Firebase Analytics listener.");
            x9.d_2 breadcrumbReceiver = new x9.d_2();
            x9.c_2 timedEventLogger = new x9.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // Under the proxy's lock, each handler already held in analyticsProxy.c is passed to
            // the new receiver. The listener's and proxy's fields are then replaced, so both steps
            // finish before another thread holding that lock sees the new objects.
            synchronized (analyticsProxy) {
                ArrayList<y9.a_2> pendingHandlers = (ArrayList<y9.a_2>) analyticsProxy.c;
                Iterator<y9.a_2> handlerIterator = pendingHandlers.iterator();
                while (handlerIterator.hasNext()) {
                    breadcrumbReceiver.b(handlerIterator.next());
                }
                analyticsListener.b = breadcrumbReceiver;
                analyticsListener.a = timedEventLogger;
                analyticsProxy.b = breadcrumbReceiver;
                analyticsProxy.a = timedEventLogger;
            }
            return;
        }
        // Reached only when both origins returned null.
        logger.M("Could not register Firebase Analytics listener; a listener is already registered.", (Throwable) null);
    }

    @Override
    public final Object f() {
        return ((o6.d_2) this.target).y();
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.m((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        m0_2 reportSender = (m0_2) this.target;
        reportSender.getClass();
        if (task.isSuccessful()) {
            d0 report = (d0) task.getResult();
            za.b_2 logger = za.b_2.v0;
            logger.i(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(report.c()).toString());
            File reportFile = report.b();
            // A failed delete is only logged; the result stays TRUE because the report itself was
            // enqueued.
            if (reportFile.delete()) {
                logger.i(new StringBuilder("Deleted report file: ").append(reportFile.getPath()).toString());
            } else {
                logger.M(new StringBuilder("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), (Throwable) null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    @Override
    public final Task then(Object obj) {
        String topic = (String) this.target;
        e0_2 subscriber = (e0_2) obj;
        com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.n;
        subscriber.getClass();
        b0 operation = new b0("S", topic);
        c0_2 operationStore = subscriber.h;
        synchronized (operationStore) {
            z_2 queue = operationStore.a;
            String serialized = operation.c;
            queue.getClass();
            // The operation string is skipped when empty or when it contains queue.c. Because add
            // returns false for a string already present, a duplicate schedules no executor task.
            if (!TextUtils.isEmpty(serialized)) {
                String separator = queue.c;
                if (!serialized.contains(separator)) {
                    synchronized (queue.d) {
                        if (queue.d.add(serialized)) {
                            queue.e.execute(new w3.a_2(queue, 14));
                        }
                    }
                }
            }
        }
        // Stored under the operation key, and the deque is created on first use; two calls for the
        // same topic therefore each queue their own source and get separate tasks.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        synchronized (subscriber.e) {
            String key = operation.c;
            ArrayDeque pending = null;
            if (subscriber.e.containsKey(key)) {
                pending = (ArrayDeque) subscriber.e.getOrDefault(key, (Object) null);
            } else {
                ArrayDeque created = new ArrayDeque();
                subscriber.e.put(key, created);
                pending = created;
            }
            pending.add(taskCompletionSource);
        }
        Task task = taskCompletionSource.getTask();
        // e() runs only after the completion source is already in the map under its key.
        subscriber.e();
        return task;
    }
}
