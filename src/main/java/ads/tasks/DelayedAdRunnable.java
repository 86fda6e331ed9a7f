/*
 * Runs once the loader delay ends. It first closes the loader through loaderCallback with false.
 * Then it either shows the interstitial held in the static InterstitialManager.interstitialAd or,
 * when that field is null, passes value to callback so the caller goes on. It reads and writes
 * InterstitialManager's static state (interstitialAd and isShowing).
 */
package ads.tasks;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialFullScreenCallback;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;

import kotlin.jvm.functions.Function1;

/**
 * Runs when the loader of showInterstitialAd has been up for its delay: hides it and shows the
 * cached interstitial, or lets the caller go on when there is none any more.
 */
public final class DelayedAdRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final Function1<Boolean, ?> loaderCallback;
    public final Activity activity;
    public final String value;
    public final InterstitialManager.AdmobAdCallback callback;

    public DelayedAdRunnable(InterstitialAdManager manager, Function1<Boolean, ?> loaderCallback, Activity activity, String value, InterstitialManager.AdmobAdCallback callback) {
        this.manager = manager;
        this.loaderCallback = loaderCallback;
        this.activity = activity;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The loader is closed before the branch, so it is hidden on both paths, whether or not an
        // ad shows.
        loaderCallback.invoke(Boolean.FALSE);
        InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
        if (interstitialAd != null) {
            InterstitialManager.isShowing = true;
            interstitialAd.show(activity);
            // The content callback is set right after show and is given callback, the tag "Other"
            // and the caller's value, so events of this show are handled with the same value.
            interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, callback, "Other", value));
        } else {
            Log.d("IntAds", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
            // With no cached ad, callback gets value at once and the flow continues without an ad.
            callback.onAdFinished(value);
        }
    }
}
