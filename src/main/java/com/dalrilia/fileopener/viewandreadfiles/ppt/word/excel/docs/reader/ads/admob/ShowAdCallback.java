/*
 * A full-screen callback that AppOpenManager attaches to the shared interstitial. Dismissal and
 * failure to show both clear InterstitialManager's ad and showing flag, so the next foreground
 * check can proceed. When time-based ads are on, both also stamp lastAdTime and start loading a
 * replacement. Unlike InterstitialFullScreenCallback it has no tag or placement, so it sends no
 * splash events and notifies no caller.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import ads.tasks.InterstitialAdManager;

import app.billing.AppPrefs;

public final class ShowAdCallback extends FullScreenContentCallback {
    /**
     * The context for preference reads and for the replacement load.
     */
    public final Activity activity;

    public ShowAdCallback(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        InterstitialManager.interstitialAd = null;
        // Clearing the flag lets AppOpenManager's next foreground check show an ad again.
        InterstitialManager.isShowing = false;
       Activity activity12 = this.activity;
        Intrinsics.checkNotNullParameter(activity12, "activity");
        AppPrefs.getPrefInstance(activity12).getClass();
        if (AppPrefs.instance.getTimeBaseAd()) {
            // There is no splash exception here, so when the stored value is non-empty every close
            // of this ad triggers a reload.
            InterstitialAdManager.lastAdTime = SystemClock.elapsedRealtime();
            AppPrefs.getPrefInstance(this.activity).getClass();
            if (!Intrinsics.areEqual(AppPrefs.instance.getTimeBaseInterstitial(), "")) {
                Activity activity3 = this.activity;
                AppPrefs.getPrefInstance(activity3).getClass();
                String timeBaseInterstitial = AppPrefs.instance.getTimeBaseInterstitial();
                Intrinsics.checkNotNullExpressionValue(timeBaseInterstitial, "getPrefInstance(activity).timeBaseInterstitial");
                InterstitialManager.Loader.loadInterstitial(activity3, timeBaseInterstitial);
            }
        }
        Log.d("IntAds", "loadInterstitialAdmob:Ad was dismissed.");
    }

    /**
     * The same clearing, timestamp and reload as dismissal, with a different log line.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        InterstitialManager.interstitialAd = null;
        InterstitialManager.isShowing = false;
        Log.d("IntAds", "loadInterstitialAdmob:Ad failed to show 11.");
        Activity activity12 = this.activity;
        Intrinsics.checkNotNullParameter(activity12, "activity");
        AppPrefs.getPrefInstance(activity12).getClass();
        if (AppPrefs.instance.getTimeBaseAd()) {
            InterstitialAdManager.lastAdTime = SystemClock.elapsedRealtime();
            AppPrefs.getPrefInstance(this.activity).getClass();
            if (!Intrinsics.areEqual(AppPrefs.instance.getTimeBaseInterstitial(), "")) {
                Activity activity3 = this.activity;
                AppPrefs.getPrefInstance(activity3).getClass();
                String timeBaseInterstitial = AppPrefs.instance.getTimeBaseInterstitial();
                Intrinsics.checkNotNullExpressionValue(timeBaseInterstitial, "getPrefInstance(activity).timeBaseInterstitial");
                InterstitialManager.Loader.loadInterstitial(activity3, timeBaseInterstitial);
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        InterstitialManager.isShowing = true;
        Log.d("IntAds", "loadInterstitialAdmob:Ad showed fullscreen content.");
    }

    /**
     * Impressions and clicks need no action, since this callback has no caller to notify.
     */
    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdClicked() {

    }
}
