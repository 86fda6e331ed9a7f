/*
 * Ad listener that sets three views and notifies a callback from the load result. Success makes
 * the ad container and content visible and hides the loading view. Failure hides all three, and
 * the callback receives "Loaded" or "Failed".
 */
package app.nativead;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class DashboardNativeAdListener extends AdListener {
    public final FrameLayout adContainer;
    public final NativeAdLoader.NativeAdCallback callback;
    public final View contentView;
    public final View loadingView;

    /**
     * The loading and content ViewGroups are kept as plain View fields; only their visibility is
     * changed afterwards.
     */
    public DashboardNativeAdListener(FrameLayout adContainer, ViewGroup loadingView, ViewGroup contentView, NativeAdLoader.NativeAdCallback callback) {
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.callback = callback;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // View.GONE: on failure all three views collapse and take no layout space.
        this.adContainer.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.GONE);
        // Here the event comes after the views are hidden, the reverse of the success path.
        this.callback.onNativeAdEvent("Failed");
        Log.d("NativeAd", "dashboardOnAdFailedToLoad: " + loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        // Only success calls the AdListener super method, and does it first.
        super.onAdLoaded();
        Log.d("NativeAd", "dashboardOnAdLoaded1: ");
        // View.VISIBLE. The callback runs before the views switch over.
        this.callback.onNativeAdEvent("Loaded");
        this.adContainer.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.VISIBLE);
    }
}
