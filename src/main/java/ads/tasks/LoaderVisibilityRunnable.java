/*
 * Back-press twin of DelayedAdRunnable. It hides a RelativeLayout directly instead of calling a
 * loader callback, and it uses the fixed tags "AllViewer" and "backPress" instead of a value from
 * the caller. The interstitial comes from the static InterstitialManager.interstitialAd, and the
 * isShowing flag is raised before show.
 */
package ads.tasks;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialFullScreenCallback;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;

/**
 * The back-press form of DelayedAdRunnable: hides the loader view, then shows the cached
 * interstitial, or finishes the back press when there is none any more.
 */
public final class LoaderVisibilityRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final RelativeLayout loader;
    public final Activity activity;
    public final InterstitialManager.AdmobAdCallback callback;

    public LoaderVisibilityRunnable(InterstitialAdManager manager, RelativeLayout loader, Activity activity, InterstitialManager.AdmobAdCallback callback) {
        this.manager = manager;
        this.loader = loader;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // GONE, not INVISIBLE, so the loader also gives up its layout space before the ad shows or
        // the screen returns.
        loader.setVisibility(View.GONE);
        InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
        if (interstitialAd != null) {
            InterstitialManager.isShowing = true;
            interstitialAd.show(activity);
            // The value "backPress" here matches the one the else branch passes, so callback gets
            // the same value with or without an ad.
            interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, callback, "AllViewer", "backPress"));
        } else {
            Log.d("IntAds", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
            callback.onAdFinished("backPress");
        }
    }
}
