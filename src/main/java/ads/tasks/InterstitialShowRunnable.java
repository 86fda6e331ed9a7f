/*
 * Shows the loaded AdMob interstitial, or reports that none is available. In both branches the
 * lambda is invoked with false before the show or the failure report. When an ad exists, it counts
 * the attempt, marks it showing, shows it and attaches a full-screen callback with from set to
 * "Other". When no ad exists, it logs an event carrying the stored time-based interstitial
 * setting, then calls onLoadFailed(value).
 */
package ads.tasks;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialFullScreenCallback;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;

import app.billing.AppPrefs;

public final class InterstitialShowRunnable implements Runnable {
    public final Function1 lambda;
    public final Activity activity;
    public final String value;
    public final InterstitialManager.AdmobAdCallback callback;

    public InterstitialShowRunnable(Function1 lambda, Activity activity, String value, InterstitialManager.AdmobAdCallback admobAdCallback) {
        this.lambda = lambda;
        this.activity = activity;
        this.value = value;
        this.callback = admobAdCallback;
    }

    @Override
    public final void run() {
        Function1 lambda = this.lambda;
        Activity activity = this.activity;
        String value = this.value;
        InterstitialManager.AdmobAdCallback admobAdCallback = this.callback;
        if (InterstitialManager.interstitialAd != null) {
            Log.d("InterstitialAdClass", "showInterstitialAdFragment= null 2");
            // adCounter is incremented before the lambda runs, so it counts the attempt even if
            // the ad is gone by the time it is reread below.
            InterstitialAdManager.adCounter++;
            lambda.invoke(Boolean.FALSE);
            // The static field is reread after the lambda runs. If it is null now, the failure
            // callback fires even though the outer check saw an ad.
            InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
            if (interstitialAd != null) {
                InterstitialManager.isShowing = true;
                interstitialAd.show(activity);
            } else {
                Log.d("IntAds", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
                admobAdCallback.onLoadFailed(value);
            }
            InterstitialAd currentAd = InterstitialManager.interstitialAd;
            if (currentAd != null) {
                currentAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, admobAdCallback, "Other", value));
            }
        } else {
            Log.d("InterstitialAdClass", "showInterstitialAdFragment= null 3");
            // Its result is unused; the following line reads the static AppPrefs.instance instead.
            AppPrefs.getPrefInstance(activity);
            String timeBaseInterstitial = AppPrefs.instance.getTimeBaseInterstitial();
            InterstitialManager.AdLogger.logEvent(activity, timeBaseInterstitial);
            lambda.invoke(Boolean.FALSE);
            // The lambda has already been given false here, before the caller learns of the
            // failure.
            admobAdCallback.onLoadFailed(value);
        }
    }
}
