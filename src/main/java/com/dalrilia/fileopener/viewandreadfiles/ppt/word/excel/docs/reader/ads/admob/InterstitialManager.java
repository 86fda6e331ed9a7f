package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.billing.AppPrefs;

/**
 * Holds the one cached interstitial and its state for the whole process. loadState is 400 after a
 * load, 404 after a failed load (the next show request is then skipped once), 0 otherwise.
 * isShowing is true while an interstitial is on screen.
 */
public final class InterstitialManager {
    public static InterstitialAd interstitialAd;
    public static boolean isShowing = false;
    public static int loadState = 0;

    private static final InterstitialManager instance = new InterstitialManager();

    /**
     * What a screen does around an interstitial. onAdDismissed continues the screen's action at
     * once (no ad, a failed load or show). onAdShowed is called when the ad makes its impression;
     * the screen keeps the action and runs it once it is active again, after the ad closed.
     */
    public interface AdmobAdCallback {
        void onAdDismissed(String value);

        void onAdShowed(String value);

        default void onAdFinished(String value) {
            onAdDismissed(value);
        }

        default void onLoadFailed(String value) {
            onAdDismissed(value);
        }
    }

    public static final class Loader {
        /** Requests the next interstitial into interstitialAd unless the id is empty or the app is purchased. */
        public static void loadInterstitial(Activity activity, String adUnitId) {
            if (adUnitId == null || adUnitId.isEmpty() || AppPrefs.getPrefInstance(activity).getAppPurchased()) {
                return;
            }
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
        }
    }

    public static final class AdLogger {
        public static void logEvent(Activity activity, String adUnitId) {
            Loader.loadInterstitial(activity, adUnitId);
        }
    }

    public static InterstitialManager getInstance() {
        return instance;
    }

    /** Requests an interstitial for the unit; the unit's id is the time-based interstitial id. */
    public void loadInterstitialAd(Activity activity, ADUnit unit, LifecycleOwner owner) {
        Loader.loadInterstitial(activity, AppPrefs.getPrefInstance(activity).getTimeBaseInterstitial());
    }

    public boolean isAdLoaded(ADUnit unit) {
        return interstitialAd != null;
    }

    public void showInterstitialAd(Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            isShowing = true;
            ad.show(activity);
        }
    }
}
