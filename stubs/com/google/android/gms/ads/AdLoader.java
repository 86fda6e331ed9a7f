// Stand-in for the AdMob SDK (not served): native ad loader; every loadAd ends in the AdListener's onAdFailedToLoad (no fill). Builder b()/c() are the R8 names of forNativeAd()/withAdListener().
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Unlike AdMob's AdLoader, loadAd requests nothing: it posts a no-fill error to the AdListener on
 * the main thread, never calls the native-ad listener, and isLoading always gives false.
 */
public final class AdLoader {
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public boolean isLoading() { return false; }

    public void loadAd(AdRequest adRequest) {
        NoFill.post(adListener);
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder b(NativeAd.OnNativeAdLoadedListener listener) {
            return forNativeAd(listener);
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder c(AdListener listener) {
            return withAdListener(listener);
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
