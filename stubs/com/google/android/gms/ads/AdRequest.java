// Stand-in for the AdMob SDK (not served): an ad request; a(Bundle) is the R8 name of addNetworkExtrasBundle.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle extras;

    AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    /**
     * Ignores adapterClass and returns the one bundle merged from all added extras, where AdMob
     * keeps a bundle per adapter class.
     */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return extras;
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }

        public Builder a(Bundle networkExtras) {
            return addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, networkExtras);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
