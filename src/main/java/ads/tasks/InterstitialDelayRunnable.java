/*
 * Packs one of three deferred actions into a Runnable, selected by type, with four Object slots
 * reused per constructor. Type 0 is the delayed second attempt posted by AdTaskRunnable. It shows
 * the AdMob interstitial from InterstitialManager.interstitialAd if that ad has loaded. Otherwise
 * it calls onLoadFailed and schedules nothing further. Types 1 and 2 forward their slots to static
 * methods on l_2 and s_2.
 */
package ads.tasks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.b_2;
import com.applovin.impl.adview.l_2;
import com.applovin.impl.adview.s_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialFullScreenCallback;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;

public final class InterstitialDelayRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Activity activity = (Activity) this.first;
                String value = (String) this.second;
                InterstitialManager.AdmobAdCallback admobAdCallback = (InterstitialManager.AdmobAdCallback) this.third;
                String from = (String) this.fourth;
                InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
                if (interstitialAd != null) {
                    // adCounter and isShowing change before show(), the same order as the first
                    // attempt in AdTaskRunnable.
                    InterstitialAdManager.adCounter++;
                    InterstitialManager.isShowing = true;
                    interstitialAd.show(activity);
                    // The field is reread after show(), and the callback is attached only if it is
                    // still set.
                    InterstitialAd currentAd = InterstitialManager.interstitialAd;
                    if (currentAd != null) {
                        currentAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, admobAdCallback, from, value));
                    }
                } else {
                    // This is the end of the retry chain: a missing ad becomes a failure here, not
                    // another delayed post.
                    admobAdCallback.onLoadFailed(value);
                }
                return;
            case 1:
                l_2.c((l_2) this.fourth, (b_2) this.third, (Activity) this.first, (String) this.second);
                return;
            default:
                // Reached by type 2 and by any type other than 0 or 1.
                s_2.h((s_2) this.first, (Context) this.fourth, (AppLovinFullscreenAdViewObserver) this.third, (ViewGroup) this.second);
                return;
        }
    }

    /**
     * run() passes the slots as adView, adViewController, activity, str, matching this parameter
     * order.
     */
    public InterstitialDelayRunnable(l_2 adView, b_2 adViewController, Activity activity, String str) {
        this.type = 1;
        this.fourth = adView;
        this.third = adViewController;
        this.first = activity;
        this.second = str;
    }

    /**
     * Argument order is value before from, while the full-screen callback receives from first.
     */
    public InterstitialDelayRunnable(Activity activity, InterstitialManager.AdmobAdCallback admobAdCallback, String value, String from) {
        this.type = 0;
        this.first = activity;
        this.second = value;
        this.third = admobAdCallback;
        this.fourth = from;
    }

    /**
     * container goes into second and context into fourth, and run() casts each back to its own
     * type.
     */
    public InterstitialDelayRunnable(s_2 adView, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        this.type = 2;
        this.first = adView;
        this.second = container;
        this.fourth = context;
        this.third = observer;
    }
}
