/*
 * Ad listener that drives three views and a callback from the load result. Success shows the ad
 * container and content and hides the loading view, and failure hides all three. Each outcome
 * reports "Loaded" or "Failed" to the callback and creates an AppNavigator for the activity with a
 * Splash_native event name.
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

public final class ActivityNativeAdListener extends AdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final NativeAdLoader.NativeAdCallback callback;
    public final View contentView;
    public final View loadingView;

    /**
     * The two ViewGroup arguments are kept as plain View fields, since only their visibility
     * changes later.
     */
    public ActivityNativeAdListener(FrameLayout adContainer, ViewGroup loadingView, ViewGroup contentView, NativeAdLoader.NativeAdCallback callback, Activity activity) {
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.callback = callback;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // View.GONE: on failure all three views collapse and take no layout space.
        this.adContainer.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.GONE);
        // Reported after the views are hidden, the reverse of the success path.
        this.callback.onNativeAdEvent("Failed");
        new AppNavigator(this.activity, "Splash_native_fail");
        Log.d("NativeAd", "onAdFailedToLoad: " + loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        // Only the success path calls the AdListener super method, and it does so first.
        super.onAdLoaded();
        Log.d("NativeAd", "onAdLoaded: ");
        // View.VISIBLE. The callback runs before the views switch.
        this.callback.onNativeAdEvent("Loaded");
        this.adContainer.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.VISIBLE);
        new AppNavigator(this.activity, "Splash_native_load");
    }
}
