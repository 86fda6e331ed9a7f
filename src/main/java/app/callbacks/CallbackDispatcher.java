/*
 * Bundles callbacks of six interfaces behind one constructor that stores a target and an integer
 * id. Only onChanged switches on the id. Each other method assumes one fixed target type, so the
 * interface a caller registers the instance as decides the cast: DashboardFragment for activity
 * results, NativeComponentProxy for deferred providers, ConfigProvider for the producer, and
 * CountDownLatch for the continuation. In onChanged, ids 0 to 3 and the default observe Boolean
 * values for the startup rate-us prompt and for ad-shown flags that replay a pending action in
 * several fragments.
 */
package app.callbacks;

import android.view.View;
import helpers.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.ui.binding.HomeScreenBinding;
import app.ui.listeners.DocFragment;
import app.ui.listeners.PptFragment;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import viewmodel.FileListViewModel;
import model.FileItem;
import config.ConfigProvider;
import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;
import imaging.ImageLoader;
import inject.ComponentProvider;
import inject.DeferredComponent;
import com.google.android.play.core.review.ReviewManager;
import common.AppExecutors;

public final class CallbackDispatcher implements Observer, ActivityResultCallback, p_2.a_2, ImageLoader.Producer, DeferredComponent.Handler, Continuation {
    // Selects which callback body onChanged runs
    public final int callbackId;
    /**
     * Object whose type must match the interface in use or, for onChanged, the callbackId branch.
     */
    public final Object target;

    /**
     * Hides the Dashboard premium banner, icon, button and ad container when the result is
     * RESULT_OK (-1), the "action" extra equals "true" and StringUtils.isPremium holds. A failed
     * check returns without change, while a null activity or binding throws
     * UninitializedPropertyAccessException.
     */
    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        final DashboardFragment this$0 = (DashboardFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        ArrayList<FileItem> arrayList = DashboardFragment.fileList;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (Intrinsics.areEqual(intent == null ? null : intent.getStringExtra("action"), "true")) {
                Activity activity = this$0.activity;
                if (activity != null) {
                    if (StringUtils.isPremium(activity)) {
                        HomeScreenBinding homeScreenBinding = this$0.binding;
                        if (homeScreenBinding != null) {
                            homeScreenBinding.premiumBanner.setVisibility(View.GONE);
                            HomeScreenBinding homeScreenBinding2 = this$0.binding;
                            if (homeScreenBinding2 != null) {
                                homeScreenBinding2.premiumIcon.setVisibility(View.GONE);
                                HomeScreenBinding homeScreenBinding3 = this$0.binding;
                                if (homeScreenBinding3 != null) {
                                    homeScreenBinding3.premiumButton.setVisibility(View.GONE);
                                    HomeScreenBinding homeScreenBinding4 = this$0.binding;
                                    if (homeScreenBinding4 != null) {
                                        homeScreenBinding4.adContainer.setVisibility(View.GONE);
                                        return;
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                StartupActivity this$0 = (StartupActivity) this.target;
                Boolean isShowRateUs = (Boolean) obj;
                String TAG = StartupActivity.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(isShowRateUs, "isShowRateUs");
                // Starts the review request with ActionCallback id 0 handling its result.
                // showRateUs is set back to FALSE right away rather than when the flow ends, so
                // the request is made once per true value.
                if (isShowRateUs.booleanValue()) {
                    ((ReviewManager) this$0.reviewManager.getValue()).requestReviewFlow().addOnCompleteListener(new ActionCallback(this$0, 0));
                    FileListViewModel fileListViewModel = this$0.extraView;
                    if (fileListViewModel != null) {
                        fileListViewModel.showRateUs.setValue(Boolean.FALSE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("extraView");
                        throw null;
                    }
                }
                return;
            case 1:
                BaseAllFilesFragment this$02 = (BaseAllFilesFragment) this.target;
                Boolean adShowed = (Boolean) obj;
                boolean firstOpen = BaseAllFilesFragment.premiumClickAllowed;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(adShowed, "adShowed");
                // Cases 1 to 3 and the default share one pattern: a true ad-shown flag replays the
                // fragment's pending action or selection, and false does nothing.
                if (adShowed.booleanValue()) {
                    this$02.applySortChoice(this$02.getPendingAction());
                    return;
                }
                return;
            case 2:
                DocFragment this$03 = (DocFragment) this.target;
                Boolean adShowed2 = (Boolean) obj;
                int i = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(adShowed2, "adShowed");
                if (adShowed2.booleanValue()) {
                    this$03.onAdClosed(this$03.getPendingSource());
                    return;
                }
                return;
            case 3:
                PptFragment this$04 = (PptFragment) this.target;
                Boolean adShowed3 = (Boolean) obj;
                int i2 = PptFragment.BASE_POSITION;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(adShowed3, "adShowed");
                if (adShowed3.booleanValue()) {
                    this$04.handleAction(this$04.getPendingAction());
                    return;
                }
                return;
            default:
                LocalizeFragment this$05 = (LocalizeFragment) this.target;
                Boolean adShowed4 = (Boolean) obj;
                int i3 = LocalizeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullExpressionValue(adShowed4, "adShowed");
                if (adShowed4.booleanValue()) {
                    this$05.handleLanguageAction(this$05.selectedLanguageName);
                    return;
                }
                return;
        }
    }

    /**
     * Stores the provider's NativeComponent in availableComponent once the deferred component
     * arrives. The debug line is written only when the FirebaseCrashlytics tag allows level 3
     * (DEBUG).
     */
    @Override // DeferredComponent.Handler
    public final void onProviderAvailable(ComponentProvider provider) {
        NativeComponentProxy this$0 = (NativeComponentProxy) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        this$0.availableComponent.set((NativeComponent) provider.get());
    }

    /**
     * Stores the target and id without checks; a wrong pairing surfaces as a ClassCastException
     * when a callback fires.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }

    /**
     * Delegates to ConfigProvider.provide on every call, so nothing is cached here.
     */
    @Override // ImageLoader.Producer
    public final Object get() {
        return ((ConfigProvider) this.target).provide();
    }

    /**
     * Passes the stored target and the incoming object unchanged to a static helper.
     */
    @Override // p_2.a_2
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.r((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    /**
     * Counts the latch down when the task finishes, whether it succeeded or failed, since the task
     * is never inspected. With a latch of count 1, that single completion releases every waiter.
     * The continuation's result is null.
     */
    @Override // Continuation
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executorService = AppExecutors.executor;
        latch.countDown();
        return null;
    }
}
