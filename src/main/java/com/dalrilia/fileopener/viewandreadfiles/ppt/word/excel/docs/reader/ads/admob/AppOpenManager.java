/*
 * Shows an interstitial ad when the whole app comes back to the foreground, for users who have not
 * bought the app. The constructor hooks one instance into per-activity callbacks, which only keep
 * currentActivity pointing at the latest started or resumed activity, and into the process
 * lifecycle, whose ON_START and ON_PAUSE drive onStart and onPause. onStart filters out premium
 * and launcher screens, static suppression flags, an ad already on screen and purchased users. It
 * then calls showAppOpenAd on the first-ever start or when a time-based ad is due. showAppOpenAd
 * takes the ad and its state from InterstitialManager's static fields and attaches a
 * ShowAdCallback that clears them when the ad closes.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob;

import android.view.Window;
import android.view.View;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.LauncherActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.appopenad.MyApp;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import ads.tasks.InterstitialAdManager;

import app.billing.AppPrefs;


/**
 * Construct this once with the Application: the constructor registers it for both kinds of
 * callbacks and nothing here unregisters it.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * It is null until the first activity starts and is never cleared, so it can point at an
     * activity that has since finished. It hosts the loading dialog and the ad and is the context
     * for preferences.
     */
    public Activity currentActivity;
    /**
     * A new dialog is made by each delayed show in the loading branch; it stays null if that task
     * returns early.
     */
    public Dialog loadingDialog;

    /**
     * While this is true, onStart and onPause skip all ad logic; showAppOpenAd neither reads nor
     * writes it.
     */
    public static boolean isAdShowing = false;

    /**
     * When true, a start whose first-click preference is still set returns without an ad and
     * leaves the preference unchanged.
     */
    public static boolean isFirstStartHandled = false;
    /**
     * Either of these flags, like isAdShowing, makes onStart and onPause skip the ad checks.
     */
    public static boolean isExternalActivityOpen = false;
    public static boolean isStrictScreenActive = false;

    /**
     * The process observer's ON_START and ON_PAUSE run onStart and onPause; the activity callbacks
     * only track currentActivity.
     */
    public AppOpenManager(Application myApplication) {
        new Handler(Looper.getMainLooper());
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Two paths, chosen by the time-base-loading preference. When it is on, an ad is shown only
     * once InterstitialManager reports a finished load (loadState 400): a loading dialog appears
     * 500 ms after the call and the ad replaces it at 1000 ms. When it is off, any stored ad is
     * shown at once, with no dialog and no load-state check. Both paths add one to
     * InterstitialAdManager.adCounter even if no ad is stored.
     */
    public final void showAppOpenAd() {

        Log.d("AppOpenManager", "showA 0");
        // The returned instance is thrown away; the next line reads the static AppPrefs.instance.
        AppPrefs.getPrefInstance(currentActivity).getClass();
        if (AppPrefs.instance.getTimeBaseInterstitialLoading()) {
            Log.d("AppOpenManager", "showA 1");
            // Nothing happens while an interstitial is on screen, so a second foreground event
            // cannot stack another show.
            if (!InterstitialManager.isShowing) {
                Log.d("AppOpenManager", "showA 2");
                // 400 marks a loaded interstitial
                if (InterstitialManager.loadState == 400) {
                    Log.d("AppOpenManager", "showA 3");
                    // The state is reset before scheduling, so a repeated call within the next
                    // second finds no 400 and schedules nothing more.
                    InterstitialManager.loadState = 0;
                    // new Handler() binds to the calling thread's Looper, so this method must run
                    // on a Looper thread such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Activity host = AppOpenManager.this.currentActivity;
                            // During the 500 ms delay currentActivity may have become finishing or
                            // destroyed; a dialog cannot be shown on such an activity, so the task
                            // returns.
                            if (host != null && (host.isFinishing() || host.isDestroyed())) {
                                return;
                            }
                            AppOpenManager.this.loadingDialog = new Dialog(AppOpenManager.this.currentActivity, android.R.style.Theme_Light);
                            AppOpenManager.this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            // Android requires FEATURE_NO_TITLE to be requested before
                            // setContentView.
                            AppOpenManager.this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            AppOpenManager.this.loadingDialog.setContentView(R.layout.interstitial_ad_loading);
                            AppOpenManager.this.loadingDialog.setCancelable(false);
                            AppOpenManager.this.loadingDialog.show();
                        }
                    }, 500);
                    // This runs 500 ms after the dialog task, whether or not that task returned
                    // early; the null check covers the early return.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                if (AppOpenManager.this.loadingDialog != null) {
                                    AppOpenManager.this.loadingDialog.dismiss();
                                }
                                InterstitialAdManager.adCounter++;
                                Activity activity = AppOpenManager.this.currentActivity;
                                // This throws if currentActivity is null; the catch blocks below
                                // log the exception.
                                Intrinsics.checkNotNullParameter(activity, "activity");
                                InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
                                if (interstitialAd != null) {
                                    InterstitialManager.isShowing = true;
                                    interstitialAd.show(activity);
                                }
                                InterstitialAd loadedAd = InterstitialManager.interstitialAd;
                                if (loadedAd != null) {
                                    // ShowAdCallback clears the shared ad and showing flag when
                                    // this ad closes or fails, which lets the next call proceed.
                                    loadedAd.setFullScreenContentCallback(new ShowAdCallback(activity));
                                }
                            } catch (NullPointerException e) {
                                Log.d("AppOpenManager", "showA NullPointerException");
                                AppOpenManager.this.loadingDialog.dismiss();
                                e.printStackTrace();
                            } catch (IllegalArgumentException e2) {
                                Log.d("AppOpenManager", "showA IllegalArgumentException");
                                AppOpenManager.this.loadingDialog.dismiss();
                                e2.printStackTrace();
                            }
                        }
                    }, 1000);
                }
            }
        } else {
            // The immediate path: if currentActivity is null, the check below throws out of this
            // method into onStart's catch.
            Log.d("AppOpenManager", "showA -0");
            if (!InterstitialManager.isShowing) {
                InterstitialAdManager.adCounter++;
                Activity activity = currentActivity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
                if (interstitialAd != null) {
                    InterstitialManager.isShowing = true;
                    interstitialAd.show(activity);
                }
                InterstitialAd loadedAd = InterstitialManager.interstitialAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(new ShowAdCallback(activity));
                }
            }
        }
    }

    /**
     * Runs when the whole process goes to the background. It changes no state and only logs which
     * branch was taken, using the same screen, flag and purchase checks as onStart.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (!(currentActivity instanceof SpecialPremiumActivity) &&
                !(currentActivity instanceof PremiumProTrialActivity))
            if (!isAdShowing && !isExternalActivityOpen && !isStrictScreenActive
                    && !InterstitialManager.isShowing) {
                MyApp.appPrefs.getClass();
                if (!MyApp.appPrefs.getAppPurchased()) {
                    MyApp.appPrefs.getClass();
                    if (!MyApp.appPrefs.getAppPurchased()) {
                        Log.d("AppOpenManager", " TimeManager onPause ture");
                    }
                    return;
                }
            }
        Log.d("AppOpenManager", "On Pause ->Strict Screen");
    }


    /**
     * Runs once each time the app as a whole returns to the foreground, not for each activity.
     * Exceptions from the checks or from showAppOpenAd's immediate path are logged and swallowed
     * here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "onStart");
        try {
            // Every excluded case falls through to the "Strict Screen" log: premium, trial and
            // launcher screens, the suppression flags, an ad already showing, and a purchased app.
            if (!(currentActivity instanceof SpecialPremiumActivity) &&
                    !(currentActivity instanceof PremiumProTrialActivity) &&
                    !(currentActivity instanceof LauncherActivity))
                if (!isAdShowing && !isExternalActivityOpen && !isStrictScreenActive
                        && !InterstitialManager.isShowing) {
                    MyApp.appPrefs.getClass();
                    if (!MyApp.appPrefs.getAppPurchased()) {
                        MyApp.appPrefs.getClass();
                        if (!MyApp.appPrefs.getAppPurchased()) {
                            AppPrefs.getPrefInstance(currentActivity).getClass();
                            // appIsFirstClick reads as true when unset, so a fresh install takes
                            // this branch on its first foreground. If isFirstStartHandled is
                            // false, the preference is cleared before the ad is shown, so later
                            // starts use the time-based check.
                            if (Boolean.valueOf(AppPrefs.prefs.getBoolean("appIsFirstClick", true))) {
                                if (!isFirstStartHandled) {
                                    AppPrefs appPrefs = AppPrefs.getPrefInstance(currentActivity);
                                    appPrefs.getClass();
                                    appPrefs.setAppIsFirstClick(Boolean.FALSE);
                                    showAppOpenAd();
                                }
                                return;
                            } else if (InterstitialAdManager.isTimeBaseAdDue(currentActivity)) {
                                showAppOpenAd();
                                Log.d("AppOpenManager", " TimeManager onStart ture");
                                return;
                            } else {
                                Log.d("AppOpenManager", " TimeManager onStart false");
                            }
                        }
                        return;
                    }
                }
            Log.d("AppOpenManager", "On Start ->Strict Screen");
        } catch (NullPointerException e) {
            Log.d("AppOpenManager", new StringBuilder("NullPointerException").append(e.getLocalizedMessage()).toString());
            e.printStackTrace();
        } catch (IllegalArgumentException e2) {
            Log.d("AppOpenManager", new StringBuilder("IllegalArgumentException").append(e2.getLocalizedMessage()).toString());
            e2.printStackTrace();
        } catch (Exception e3) {
            Log.d("AppOpenManager", new StringBuilder("Exception").append(e3.getLocalizedMessage()).toString());
            e3.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed update currentActivity, so it follows whichever activity most
        // recently came to the front; the remaining callbacks do nothing.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
