/*
 * Banner listener for a splash screen that reports load results to a callback, sets view
 * visibility and creates an AppNavigator tagged with the outcome. A failed load sends "Failed",
 * creates the navigator with "Splash_banner_fail", then hides the loading view, container and root
 * view. A successful load sends "Loaded", hides the loading view, shows the container, then
 * creates the navigator with "Splash_banner_load". Other ad events do nothing.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.banner.AppNavigator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.nativead.NativeAdLoader;

public final class SplashBannerListener extends AdListener {
    public final BannerAdManager mediator;
    public final NativeAdLoader.NativeAdCallback callback;
    public final View loadingView;
    public final FrameLayout adContainer;
    public final Activity activity;
    public final View rootView;

    public SplashBannerListener(BannerAdManager mediator,
                         NativeAdLoader.NativeAdCallback callback,
                         ConstraintLayout loadingView,
                         FrameLayout adContainer,
                         Activity activity,
                         RelativeLayout rootView) {
        this.mediator = mediator;
        this.callback = callback;
        this.loadingView = loadingView;
        this.adContainer = adContainer;
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The result is discarded; the call only throws NullPointerException when mediator is
        // null, before any logging or callback.
        mediator.getClass();
        Log.d("BannerMediation", "" + adError.toString());
        callback.onNativeAdEvent("Failed");
        // The navigator is built from the stored activity and then dropped, and it is built before
        // the views are hidden, so anything it does runs while they are still in their previous
        // state.
        new AppNavigator(activity, "Splash_banner_fail");

        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        mediator.getClass();
        Log.d("BannerMediation", "onAdLoaded");
        callback.onNativeAdEvent("Loaded");
        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // Here the navigator is created only after the container is visible, which is the reverse
        // of the failure path; the root view is not changed on success.
        new AppNavigator(activity, "Splash_banner_load");
    }

    // Callbacks with empty implementations
    @Override public void onAdOpened()   { /* no-op */ }
    @Override public void onAdClicked()  { /* no-op */ }
    @Override public void onAdClosed()   { /* no-op */ }
}
