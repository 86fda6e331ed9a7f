/*
 * Handles the full-screen events of an interstitial shown with a given tag and placement.
 * Dismissal and failure to show clear InterstitialManager's shared ad and showing flag. When the
 * time-based-ad preference is on, they also stamp InterstitialAdManager.lastAdTime and load a
 * replacement, unless the tag is "Splash". Only a failure to show reports back through
 * callback.onAdFinished; an impression starts an AdCallbackRunnable 100 ms later. With tag
 * "Splash", clicks, shows, closes and show failures each also construct an AppNavigator with a
 * matching event name.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.billing.banner.AppNavigator;

import callbacks.AdCallbackRunnable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import ads.tasks.InterstitialAdManager;

import app.billing.AppPrefs;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * This is compared with "Splash" to choose the AppNavigator events and to skip the reload.
     */
    public final String adTag;
    public final Activity activity;
    public final InterstitialManager.AdmobAdCallback callback;
    /**
     * It is handed back unchanged to callback on a failure to show and in the impression runnable.
     */
    public final String placement;

    /**
     * The first string becomes adTag and the second placement; swapping them at a call site
     * changes both the splash checks and what callback receives.
     */
    public InterstitialFullScreenCallback(Activity activity, InterstitialManager.AdmobAdCallback admobAdCallback, String str, String str2) {
        this.adTag = str;
        this.activity = activity;
        this.callback = admobAdCallback;
        this.placement = str2;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        if (Intrinsics.areEqual(this.adTag, "Splash")) {
            Activity activity = this.activity;
            // The AppNavigator instance is not kept; constructing it with the event name is the
            // whole action.
            new AppNavigator(activity, "Splash_Int_click");
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // The shared state is cleared first, so the ad reads as gone even if a later step throws.
        InterstitialManager.interstitialAd = null;
        InterstitialManager.isShowing = false;
        if (Intrinsics.areEqual(this.adTag, "Splash")) {
            Activity activity = this.activity;
            new AppNavigator(activity, "Splash_Int_close");
        }
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        AppPrefs.getPrefInstance(activity2).getClass();
        if (AppPrefs.instance.getTimeBaseAd()) {
            // elapsedRealtime counts from boot, including sleep, and ignores wall-clock changes,
            // so intervals measured from this stamp stay consistent.
            InterstitialAdManager.lastAdTime = SystemClock.elapsedRealtime();
            // Splash ads get the timestamp but no reload.
            if (!Intrinsics.areEqual(this.adTag, "Splash")) {
                Activity activity3 = this.activity;
                AppPrefs.getPrefInstance(activity3).getClass();
                // The stored value goes to loadInterstitial only when it is non-empty; the
                // Intrinsics check below throws if it is null.
                if (!Intrinsics.areEqual(AppPrefs.instance.getTimeBaseInterstitial(), "")) {
                    Activity activity4 = this.activity;
                    AppPrefs.getPrefInstance(activity4).getClass();
                    String timeBaseInterstitial = AppPrefs.instance.getTimeBaseInterstitial();
                    Intrinsics.checkNotNullExpressionValue(timeBaseInterstitial, "getPrefInstance(activity).timeBaseInterstitial");
                    InterstitialManager.Loader.loadInterstitial(activity4, timeBaseInterstitial);
                }
            }
        }
        Log.d("IntAds", "loadInterstitialAdmob:Ad was dismissed.");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialManager.interstitialAd = null;
        InterstitialManager.isShowing = false;
        Log.d("IntAds", "loadInterstitialAdmob:Ad failed to show 11.");
        if (Intrinsics.areEqual(this.adTag, "Splash")) {
            Activity activity = this.activity;
            new AppNavigator(activity, "Splash_Int_fail_show");
        }
        InterstitialManager.AdmobAdCallback admobAdCallback = this.callback;
        String str = this.placement;
        // Unlike dismissal, a failure to show notifies the caller at once, with the placement this
        // callback was built with.
        admobAdCallback.onAdFinished(str);
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        AppPrefs.getPrefInstance(activity2).getClass();
        if (AppPrefs.instance.getTimeBaseAd()) {
            InterstitialAdManager.lastAdTime = SystemClock.elapsedRealtime();
            if (!Intrinsics.areEqual(this.adTag, "Splash")) {
                Activity activity3 = this.activity;
                AppPrefs.getPrefInstance(activity3).getClass();
                if (!Intrinsics.areEqual(AppPrefs.instance.getTimeBaseInterstitial(), "")) {
                    Activity activity4 = this.activity;
                    AppPrefs.getPrefInstance(activity4).getClass();
                    String timeBaseInterstitial = AppPrefs.instance.getTimeBaseInterstitial();
                    Intrinsics.checkNotNullExpressionValue(timeBaseInterstitial, "getPrefInstance(activity).timeBaseInterstitial");
                    InterstitialManager.Loader.loadInterstitial(activity4, timeBaseInterstitial);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        // The Handler is bound to the main Looper, so the runnable runs on the main thread about
        // 100 ms after the impression, whatever thread reports it.
        Handler handler = new Handler(Looper.getMainLooper());
        InterstitialManager.AdmobAdCallback adCallback = this.callback;
        String adPlacement = placement;
        handler.postDelayed(new AdCallbackRunnable(0, adCallback, adPlacement), 100L);
    }


    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        // Setting the shared flag here keeps AppOpenManager from starting another ad while this
        // one is up.
        InterstitialManager.isShowing = true;
        if (Intrinsics.areEqual(this.adTag, "Splash")) {
            Activity activity = this.activity;
            new AppNavigator(activity, "Splash_Int_show");
        }
        Log.d("IntAds", "loadInterstitialAdmob:Ad showed fullscreen content.");
    }
}
