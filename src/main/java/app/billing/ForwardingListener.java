/*
 * Routes callbacks from several unrelated sources to the object stored in target, with caseIndex
 * choosing the body for the methods that have more than one. Activity results from a purchase
 * screen hide ad views on an all-files fragment or a language fragment when StringUtils.isPremium
 * reports true. Billing results store a lifetime or weekly purchase flag and then post a
 * ForwardingRunnable to the UI thread, which notifies that manager's listener. A cursor of
 * dropped-message rows is fed to a repository, and task continuations either copy a task's outcome
 * into a completion source or finish activating fetched configuration.
 */
package app.billing;

import android.view.View;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.v_2;

import app.ui.binding.LocalizeBinding;
import app.ui.binding.MainTabsBinding;

import helpers.StringUtils;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium.TrialProPremiumFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import executors.AppExecutors;

import billing.ResultDelegate;
import storage.MessageRepository;
import events.MessageStatus;
import logging.LogTags;
import remoteconfig.RemoteConfigLoader;
import configcache.ConfigFile;
import configcache.ConfigResponse;
import configcache.ConfigStore;
import abt.AbtException;

/**
 * One callback object shared by several call sites; {@code caseIndex} selects the body that runs for {@code target}.
 */
public final class ForwardingListener implements ResultDelegate, androidx.activity.result.b_2, v_2, MessageRepository.RowCallback, Continuation, OnSuccessListener {
    /**
     * Picks the branch in a, onBillingResult and then; apply, c and onSuccess ignore it. In a, 2
     * means the all-files fragment and any other value the language fragment. In onBillingResult,
     * 0 means PurchaseManager and any other value WeeklyAdRemovalPurchaseManager. In then, 7 means
     * a TaskCompletionSource and any other value RemoteConfigLoader.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Receiver of the forwarded call; its required type depends on caseIndex and on which method
     * is called, and a mismatch fails with ClassCastException at the cast.
     */
    public final Object target;

    public /* synthetic */ ForwardingListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void a(final Object obj) {
        switch (this.caseIndex) {
            case 2:
                final BaseAllFilesFragment this$0 = (BaseAllFilesFragment) this.target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int resultCode = result.getResultCode();
                final Intent data = result.getData();
                // Acts only on RESULT_OK (-1) with an "action" extra equal to the string "true". A
                // cancelled result, a missing Intent or any other extra value leaves the ads
                // alone; for example resultCode 0 skips the block even when the extra is "true".
                if (resultCode == -1 && Intrinsics.areEqual(data != null ? data.getStringExtra("action") : null, "true")) {
                    Log.d("CheckPurchase", "Purchase");
                    Activity activity = this$0.activity;
                    // activity and binding are late-initialized properties, so reaching this point
                    // before they are set throws UninitializedPropertyAccessException instead of
                    // returning quietly.
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    if (StringUtils.isPremium(activity)) {
                        MainTabsBinding mainTabsBinding = this$0.binding;
                        if (mainTabsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both the banner's ad container and the separate ad frame are hidden, and
                        // each binding read is checked again on its own.
                        mainTabsBinding.bannerLayout.adContainer.setVisibility(View.GONE);
                        MainTabsBinding mainTabsBinding2 = this$0.binding;
                        if (mainTabsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainTabsBinding2.adFrame.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                // Same flow as case 2, but against LocalizeFragment and its LocalizeBinding, and
                // without the log line.
                final LocalizeFragment this$02 = (LocalizeFragment) this.target;
                final androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) obj;
                int defaultPosition = LocalizeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int resultCode2 = result2.getResultCode();
                final Intent data2 = result2.getData();
                if (resultCode2 == -1 && Intrinsics.areEqual(data2 != null ? data2.getStringExtra("action") : null, "true")) {
                    Activity activity2 = this$02.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    if (StringUtils.isPremium(activity2)) {
                        LocalizeBinding localizeBinding = this$02.binding;
                        if (localizeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        localizeBinding.adContainer.setVisibility(View.GONE);
                        LocalizeBinding localizeBinding2 = this$02.binding;
                        if (localizeBinding2 != null) {
                            localizeBinding2.adFrame.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply(final Object obj) {
        // Reads every remaining row of the cursor, taking column 0 as the dropped count and column
        // 1 as the id string, and records each with reason MESSAGE_TOO_OLD. An empty cursor
        // records nothing. The cursor is not closed here, so the caller keeps ownership of it. The
        // null return only satisfies the interface.
        final MessageRepository this$0 = (MessageRepository) this.target;
        final Cursor cursor = (Cursor) obj;
        LogTags logTags = MessageRepository.LOG_TAGS;
        this$0.getClass();
        while (cursor.moveToNext()) {
            int droppedCount = cursor.getInt(0);
            String blobId = cursor.getString(1);
            this$0.recordDropped(droppedCount, MessageStatus.Reason.MESSAGE_TOO_OLD, blobId);
        }
        return null;
    }

    @Override
    public final void onBillingResult(final com.android.billingclient.api.a_2 billingResult) {
        switch (this.caseIndex) {
            case 0:
                PurchaseManager this$0 = (PurchaseManager) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Continues only when the result's a field is 0; any other value returns without
                // storing anything or notifying the listener.
                if (billingResult.a == 0) {
                    Log.i("ForeverPurchase", "appPurchased: LifeTime");
                    // A null prefs skips storing the purchase, but the listener is still notified
                    // below.
                    if (this$0.prefs != null) {
                        this$0.prefs.setAppPurchased(true);
                    }
                    // Posts ForwardingRunnable case 0, which calls the manager's listener if one
                    // is set, onto the activity's UI thread.
                    this$0.activity.runOnUiThread(new ForwardingRunnable(this$0, 0));
                    return;
                }
                return;
            default:
                // Weekly plan: same steps, but the flag goes to premiumStatus and
                // ForwardingRunnable case 1 calls onAdRemovalPurchased.
                WeeklyAdRemovalPurchaseManager this$02 = (WeeklyAdRemovalPurchaseManager) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.a == 0) {
                    Log.i("WeeklyPurchase", "appPurchased: Weekly");
                    if (this$02.premiumStatus != null) {
                        this$02.premiumStatus.setAppPurchased(true);
                    }
                    this$02.activity.runOnUiThread(new ForwardingRunnable(this$02, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void c(final Object obj) {
        // Observer for a Boolean. When the value is true, it navigates on from the trial screen
        // with source "splash" and only then resets the view model's purchaseError to false. A
        // false value does nothing, and a null value fails the not-null check with
        // NullPointerException.
        TrialProPremiumFragment this$0 = (TrialProPremiumFragment) this.target;
        Boolean isShowAd = (Boolean) obj;
        int noValue = TrialProPremiumFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(isShowAd, "isShowAd");
        if (isShowAd.booleanValue()) {
            Activity activity = this$0.getActivity();
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // getActivity is read twice and each read is checked, so losing the activity between
            // the reads throws rather than passing null along.
            AppPrefs prefs = AppPrefs.getInstance(activity);
            Intrinsics.checkNotNullExpressionValue(prefs, "getPrefInstance(activity)");
            Activity activity2 = this$0.getActivity();
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            app.billing.banner.AppNavigator.navigationFromTrialProFragment(prefs, this$0, "splash", activity2, this$0.getViewModel());
            this$0.getViewModel().purchaseError.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final Object then(final Task task) {
        switch (this.caseIndex) {
            case 7:
                // Copies the finished task's outcome into the completion source: its result on
                // success, or its exception on failure. The try-variants ignore a source that is
                // already complete, so a second completion is dropped without throwing. A failed
                // task with no exception, such as a cancelled one, leaves the source untouched.
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = AppExecutors.EXECUTOR;
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                }
                return null;
            default:
                boolean activated;
                RemoteConfigLoader this$0 = (RemoteConfigLoader) this.target;
                this$0.getClass();
                // On success, resets the activated store's cached task to a completed null task
                // and deletes its backing file, then pushes the response's experiment list to
                // abtClient if one exists. True is returned for any successful task, even when the
                // result is null or the experiment update fails, because those failures are only
                // logged.
                if (task.isSuccessful()) {
                    ConfigStore configStore = this$0.activatedConfigs;
                    // Each clear runs under the lock of the object it changes.
                    synchronized (configStore) {
                        configStore.cachedTask = Tasks.forResult(null);
                    }
                    ConfigFile configFile = configStore.configFile;
                    synchronized (configFile) {
                        configFile.context.deleteFile(configFile.fileName);
                    }
                    if (task.getResult() != null) {
                        JSONArray experiments = ((ConfigResponse) task.getResult()).abtExperiments;
                        if (this$0.abtClient != null) {
                            try {
                                ArrayList list = RemoteConfigLoader.parseExperiments(experiments);
                                this$0.abtClient.updateExperiments(list);
                            } catch (AbtException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                } else {
                    activated = false;
                }
                return Boolean.valueOf(activated);
        }
    }

    @Override
    public final void onSuccess(final Object obj) {
        // Forwards the target and the result to a static method of RemoteConfigManager; a result
        // that is not a Boolean fails at the cast.
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }
}
