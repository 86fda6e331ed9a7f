/*
 * Packs one of five deferred actions into a single Runnable, chosen by the type value. The four
 * Object slots mean different things per constructor, and run() casts them back by type. Type 0
 * shows the AdMob interstitial held in the static InterstitialManager.interstitialAd. If that ad
 * is absent, it schedules one InterstitialDelayRunnable after 2000 ms. Types 1 to 4 forward their
 * slots unchanged to static helper methods.
 */
package ads.tasks;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialFullScreenCallback;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;

public final class AdTaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor only matches types 2 and 3. For type 2, parameters lands in fourth and is
     * cast to Runnable, and extra lands in third and is cast to
     * MaxAdapterInitializationParameters. For type 3, the same slots are cast to
     * MaxAdapterResponseParameters and MaxAdFormat.
     */
    public AdTaskRunnable(com.applovin.impl.mediation.g_2 mediation, Object parameters, Object extra, Activity activity, int type) {
        this.type = type;
        this.second = mediation;
        this.fourth = parameters;
        this.third = extra;
        this.first = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Activity activity = (Activity) this.first;
                String value = (String) this.second;
                InterstitialManager.AdmobAdCallback admobAdCallback = (InterstitialManager.AdmobAdCallback) this.third;
                String from = (String) this.fourth;
                InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
                // With no ad loaded, the retry is type 0 of InterstitialDelayRunnable. That retry
                // shows the ad if it has loaded within the 2000 ms, and otherwise reports
                // onLoadFailed(value), so there is at most one retry.
                if (interstitialAd != null) {
                    // The counter and isShowing are set before show(), so they count a show
                    // attempt even if the ad never appears.
                    InterstitialAdManager.adCounter++;
                    InterstitialManager.isShowing = true;
                    interstitialAd.show(activity);
                    // The static field is read again after show(), and the full-screen callback is
                    // attached only if it is still non-null at that point.
                    InterstitialAd currentAd = InterstitialManager.interstitialAd;
                    if (currentAd != null) {
                        // InterstitialFullScreenCallback takes from before value. For the
                        // back-press constructor this passes "AllViewer", then "backPress".
                        currentAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, admobAdCallback, from, value));
                    }
                } else {
                    // Retry once the ad had time to load
                    new Handler().postDelayed(new InterstitialDelayRunnable(activity, admobAdCallback, value, from), 2000);
                }
                return;
            case 1:
                q_2.a_2.e((q_2.a_2) this.first, (q_2) this.second, (j_2) this.fourth, (m_2) this.third);
                return;
            case 2:
                // Slot order here is second, fourth, third, first, which is the reverse of how the
                // constructor names them.
                com.applovin.impl.mediation.g_2.l((com.applovin.impl.mediation.g_2) this.second, (Runnable) this.fourth, (MaxAdapterInitializationParameters) this.third, (Activity) this.first);
                return;
            case 3:
                com.applovin.impl.mediation.g_2.b((com.applovin.impl.mediation.g_2) this.second, (MaxAdapterResponseParameters) this.fourth, (MaxAdFormat) this.third, (Activity) this.first);
                return;
            default:
                // Reached by type 4 and also by any type outside 0 to 3.
                ImageViewUtils.g((String) this.second, (n_2) this.first, (ImageView) this.fourth, (Uri) this.third);
                return;
        }
    }

    /**
     * The arguments are stored so that run() passes them back in this same order: handler, owner,
     * info, data.
     */
    public AdTaskRunnable(q_2.a_2 handler, q_2 owner, j_2 info, m_2 data) {
        this.type = 1;
        this.first = handler;
        this.second = owner;
        this.fourth = info;
        this.third = data;
    }

    public AdTaskRunnable(String url, n_2 sdk, ImageView imageView, Uri uri) {
        this.type = 4;
        this.second = url;
        this.first = sdk;
        this.fourth = imageView;
        this.third = uri;
    }

    /**
     * Fixes value as "backPress" and from as "AllViewer". These strings reach the full-screen
     * callback, or onLoadFailed after the delayed retry.
     */
    public AdTaskRunnable(Activity activity, InterstitialManager.AdmobAdCallback admobAdCallback) {
        this.type = 0;
        this.first = activity;
        this.second = "backPress";
        this.third = admobAdCallback;
        this.fourth = "AllViewer";
    }
}
