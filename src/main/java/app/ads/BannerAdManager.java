/*
 * Fills one screen's banner slot. With a non-empty ad unit id, it shows the loading view, places a
 * fresh adaptive AdView in the container and picks a listener by screen name before loading. The
 * listener gets this manager, the callback and the views, so what happens on load or failure is up
 * to it. A null or empty id hides the loading view, the container and the root at once and sends
 * no request.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ads.AdBannerHelper;
import app.billing.banner.AppNavigator;
import app.nativead.NativeAdLoader;

/**
 * Adaptive banner slot of a screen: shows the loading view, requests a banner into the container
 * and leaves the rest to the screen's listener, which hides the slot on failure.
 */
public final class BannerAdManager {

    /**
     * screen selects the listener: "splash", "fileList" and "fileViewer" each get their own class,
     * and any other value gets BannerAdListener. A null screen throws NullPointerException in the
     * String switch.
     */
    public final void loadBannerForScreen(Activity activity, FrameLayout container, String adUnitId,
                                          ConstraintLayout loadingView, RelativeLayout rootView,
                                          NativeAdLoader.NativeAdCallback callback, String screen) {
        // An empty id hides the slot and sends no request.
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadingView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);
            return;
        }
        // The loading view is shown before the AdView is built, so the slot has a placeholder
        // while the request runs.
        loadingView.setVisibility(View.VISIBLE);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // AdView needs its unit id and size before loadAd. The adaptive size is worked out from
        // the activity and this container, so it is set before the view is added.
        adView.setAdSize(AdBannerHelper.getAdSize(activity, container));
        // Removes any earlier banner, so repeated calls leave a single AdView in the container.
        container.removeAllViews();
        container.addView(adView);
        AdListener listener;
        switch (screen) {
            case "splash":
                // On the splash screen an AppNavigator is built with "Splash_banner_call" and not
                // kept, so only its constructor's work counts.
                new AppNavigator(activity, "Splash_banner_call");
                listener = new SplashBannerListener(this, callback, loadingView, container, activity, rootView);
                break;
            case "fileList":
                listener = new FrameBannerAdListener(this, callback, loadingView, container, rootView);
                break;
            case "fileViewer":
                listener = new ViewBannerAdListener(this, callback, loadingView, container, rootView);
                break;
            default:
                listener = new BannerAdListener(this, callback, loadingView, container, rootView);
                break;
        }
        // The listener is attached before loadAd, so it is in place for every event of this
        // request.
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
