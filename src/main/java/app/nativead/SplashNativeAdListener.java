/*
 * Ad listener for two views, an ad container and a loading view. Success shows the container and
 * hides the loader, and failure hides both. The callback hears "Loaded" or "Failed", and each
 * outcome builds an AppNavigator for the activity with "Splash_native_load" or
 * "Splash_native_fail".
 */
package app.nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.billing.banner.AppNavigator;

public final class SplashNativeAdListener extends AdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final NativeAdLoader.NativeAdCallback callback;
    public final View loadingView;

    /**
     * There is no content view; the loading ViewGroup is stored as a plain View.
     */
    public SplashNativeAdListener(FrameLayout adContainer, ViewGroup loadingView, NativeAdLoader.NativeAdCallback callback, Activity activity) {
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.callback = callback;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // View.GONE, so the container and loading view take no layout space.
        this.adContainer.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.GONE);
        // The callback hears of failure only after both views are hidden.
        this.callback.onNativeAdEvent("Failed");
        new AppNavigator(this.activity, "Splash_native_fail");
        Log.d("NativeAd", "onAdFailedToLoad: " + loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        // Only success calls the AdListener super method, and does so first.
        super.onAdLoaded();
        Log.d("NativeAd", "onAdLoaded1: ");
        // View.VISIBLE. The callback runs before the views switch.
        this.callback.onNativeAdEvent("Loaded");
        this.adContainer.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        new AppNavigator(this.activity, "Splash_native_load");
    }
}
