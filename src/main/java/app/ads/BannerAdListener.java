/*
 * Banner ad listener that reports each load result to a callback as a string and sets three views
 * to match. On failure it sends "Failed" and hides the loading view, the ad container and the root
 * view. On success it sends "Loaded", hides the loading view and shows the container. Open, click
 * and close events do nothing.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.nativead.NativeAdLoader;

public final class BannerAdListener extends AdListener {
    public final BannerAdManager mediator;
    public final NativeAdLoader.NativeAdCallback callback;
    public final View loadingView;
    public final FrameLayout adContainer;
    public final View rootView;

    public BannerAdListener(BannerAdManager mediator,
                     NativeAdLoader.NativeAdCallback callback,
                     ConstraintLayout loadingView,
                     FrameLayout adContainer,
                     RelativeLayout rootView) {
        this.mediator = mediator;
        this.callback = callback;
        this.loadingView = loadingView;
        this.adContainer = adContainer;
        this.rootView = rootView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The getClass() result is discarded, so the only effect is that a null mediator throws
        // NullPointerException before logging, the callback or any view change.
        mediator.getClass();
        Log.d("BannerMediation", "" + adError.toString());
        callback.onNativeAdEvent("Failed");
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
        // The root view is not touched on success, so a root view hidden by an earlier failure on
        // this listener stays hidden.
        adContainer.setVisibility(View.VISIBLE);
    }

    // Callbacks with empty implementations
    @Override public void onAdOpened()   { /* no-op */ }
    @Override public void onAdClicked()  { /* no-op */ }
    @Override public void onAdClosed()   { /* no-op */ }
}
