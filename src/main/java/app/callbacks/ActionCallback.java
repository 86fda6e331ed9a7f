/*
 * Routes several unrelated Android, Firebase and Play callbacks through one class. The constructor
 * stores a target object and an integer id, and each interface method switches on that id to pick
 * a body that casts the target to the expected activity, fragment, view or intent. The id is read
 * separately by each method, so id 0 means the review-task handler in onComplete but falls to the
 * default branch in onActivityResult and onChanged. Branches read lateinit-style fields of their
 * target and throw UninitializedPropertyAccessException while one is still null. A mismatched id
 * and target type fails with ClassCastException at the cast.
 */
package app.callbacks;

import helpers.StringUtils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.o_2;
import androidx.lifecycle.Observer;

import app.billing.AppPrefs;
import app.ui.listeners.TaskContinuation;
import app.billing.banner.AppNavigator;
import app.ui.binding.FragmentSettingBinding;

import model.FileItem;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.drawer.SettingFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard.OnBoardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium.TrialPremiumFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.databinding.ActivityStartupBinding;

import appcore.AppInstance;

import contentview.ReceivedContent;
import contentview.ViewContent;

import inputcontent.CommitContentListener;
import inputcontent.InputContent;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import notifications.IntentHandler;

public final class ActionCallback implements OnCompleteListener, CommitContentListener, Observer, ActivityResultCallback {
    // Selects which callback body runs
    public final int callbackId;
    /**
     * Object the selected body acts on; its runtime type must match the branch chosen by
     * callbackId, for example StartupActivity for id 0 in onComplete and for id 1 in onChanged.
     */
    public final Object target;

    /**
     * Id 2 treats the result as a Boolean for a DashboardFragment; every other id treats it as an
     * ActivityResult for a SettingFragment.
     */
    @Override // ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.callbackId) {
            case 2:
                DashboardFragment this$0 = (DashboardFragment) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ArrayList<FileItem> arrayList = DashboardFragment.fileList;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a true result goes on; false returns without touching Firebase.
                if (booleanValue) {
                    com.google.firebase.messaging.a_2 n = FirebaseMessaging.n;
                    FirebaseMessaging instance;
                    // Takes the FirebaseMessaging instance for the default app while holding the
                    // FirebaseMessaging class lock.
                    synchronized (FirebaseMessaging.class) {
                        instance = FirebaseMessaging.getInstance(AppInstance.getDefault());
                    }
                    Context context = this$0.activity;
                    if (context != null) {
                        String string = context.getString(R.string.fcm_topic);
                        // Chains a TaskContinuation carrying the fcm_topic string onto a task held
                        // by the messaging instance and attaches a completion listener. The
                        // context is needed only to read that string, so a null activity throws
                        // before anything is chained.
                        instance.j.onSuccessTask(new TaskContinuation(string, null, null, 12)).addOnCompleteListener(new o_2());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                return;
            default:
                SettingFragment this$02 = (SettingFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // -1 is Activity.RESULT_OK; a canceled or any other result code returns with no
                // change.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // The returned Intent must carry the string extra "action" equal to "true"; a
                    // null Intent or a missing extra compares as null and stops here.
                    if (Intrinsics.areEqual(intent == null ? null : intent.getStringExtra("action"), "true")) {
                        Activity activity = this$02.activity;
                        if (activity != null) {
                            // The premium card and button are hidden only once
                            // StringUtils.isPremium confirms the state, so a returned "true" alone
                            // does not hide them.
                            if (StringUtils.isPremium(activity)) {
                                FragmentSettingBinding fragmentSettingBinding = this$02.binding;
                                if (fragmentSettingBinding != null) {
                                    fragmentSettingBinding.premiumCard.setVisibility(View.GONE);
                                    FragmentSettingBinding fragmentSettingBinding2 = this$02.binding;
                                    if (fragmentSettingBinding2 != null) {
                                        fragmentSettingBinding2.premiumButton.setVisibility(View.GONE);
                                        return;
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
                    return;
                }
                return;
        }
    }

    /**
     * Turns content committed by an input method into a ClipData and offers it to the target View,
     * returning true only when ViewContent.performReceiveContent returns null.
     */
    public boolean onCommitContent(InputContent content, int i, Bundle bundle) {
        View view = (View) this.target;
        // On API 25 and later with bit 0 of the flags set, permission is requested first; if
        // requestPermission throws, the content is rejected with false and nothing is delivered.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The platform InputContentInfo is stored in the extras under the androidx key. The
            // caller's Bundle is copied rather than written into, and a null one is replaced by a
            // fresh Bundle.
            InputContentInfo contentInfo = (InputContentInfo) content.impl.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ClipData clipData = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
        // API 31 and later use Api31Builder and older releases use LegacyBuilder; both get the
        // same clip, the same constant 2, the link URI and the extras.
        ReceivedContent.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ReceivedContent.Api31Builder(clipData, 2) : new ReceivedContent.LegacyBuilder(clipData, 2);
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(bundle);
        return ViewContent.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Id 1 toggles the StartupActivity main layout, id 4 continues an OnBoardFragment after an ad,
     * and any other id handles a TrialPremiumFragment ad flag; each casts the posted value to
     * Boolean.
     */
    @Override // Observer
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 1:
                StartupActivity this$0 = (StartupActivity) this.target;
                Boolean isShowLayout = (Boolean) obj;
                String TAG = StartupActivity.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(isShowLayout, "isShowLayout");
                // true shows the main layout and false hides it (GONE). Both
                // branches throw if binding is unset.
                if (isShowLayout.booleanValue()) {
                    ActivityStartupBinding fragmentTxtBinding = this$0.binding;
                    if (fragmentTxtBinding != null) {
                        ((RelativeLayout) fragmentTxtBinding.mainLayout).setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivityStartupBinding fragmentTxtBinding2 = this$0.binding;
                if (fragmentTxtBinding2 != null) {
                    ((RelativeLayout) fragmentTxtBinding2.mainLayout).setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                OnBoardFragment this$02 = (OnBoardFragment) this.target;
                Boolean adShowed = (Boolean) obj;
                boolean adFreeSession = OnBoardFragment.isAdFreeSession;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(adShowed, "adShowed");
                // A true value applies the splash choice stored in selectedValue; false is
                // ignored.
                if (adShowed.booleanValue()) {
                    this$02.applyPremiumSplash(this$02.selectedValue);
                    return;
                }
                return;
            default:
                TrialPremiumFragment this$03 = (TrialPremiumFragment) this.target;
                Boolean isShowAd = (Boolean) obj;
                int i = TrialPremiumFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(isShowAd, "isShowAd");
                // Only a true value navigates. Both activity lookups must be non-null or an
                // UninitializedPropertyAccessException is thrown.
                if (isShowAd.booleanValue()) {
                    Activity activity = this$03.getActivity();
                    if (activity != null) {
                        AppPrefs prefInstance = AppPrefs.getPrefInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(prefInstance, "getPrefInstance(activity)");
                        Activity currentActivity = this$03.getActivity();
                        if (currentActivity != null) {
                            AppNavigator.navigationFromTrialPremiumFragment(prefInstance, this$03, "splash", currentActivity, this$03.getViewModel());
                            // Resetting adCompleted to FALSE after navigating means the stored
                            // value no longer reads true, so a later delivery of it does not
                            // navigate a second time.
                            this$03.getViewModel().adCompleted.setValue(Boolean.FALSE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                return;
        }
    }

    /**
     * Id 0 handles the Play review-info request started from CallbackDispatcher; any other id
     * passes the target Intent to IntentHandler.handleIntent and ignores the task.
     */
    @Override // OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.callbackId) {
            case 0:
                StartupActivity this$0 = (StartupActivity) this.target;
                String str = StartupActivity.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.d("12345678", "isSuccessful: ");
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "task.result");
                    ReviewInfo reviewInfo = (ReviewInfo) result;
                    // The successful result is cast to ReviewInfo and used to launch the review
                    // flow on the activity; its completion goes to InitCompleteListener.
                    Task flow = ((ReviewManager) this$0.reviewManager.getValue()).launchReviewFlow(this$0, reviewInfo);
                    Intrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchRevi\u2026rtupActivity, reviewInfo)");
                    flow.addOnCompleteListener(new InitCompleteListener());
                    return;
                }
                // On failure the exception message, which may be null, is logged and shown as a
                // short toast (duration 0).
                Exception exception = task.getException();
                String message = exception == null ? null : exception.getMessage();
                Log.d("12345678", "initFlow: " + message);
                Toast.makeText(this$0, message, 0).show();
                return;
            default:
                IntentHandler.handleIntent((Intent) this.target);
                return;
        }
    }

    /**
     * Stores the target and id unchanged; nothing checks that they fit together until a callback
     * method runs.
     */
    public ActionCallback(Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }
}
