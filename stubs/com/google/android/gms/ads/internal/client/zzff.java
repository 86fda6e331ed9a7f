// Stand-in for the AdMob SDK (not served): R8 name of the request-configuration parcel.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.RequestConfiguration;

public final class zzff {
    public final RequestConfiguration configuration;

    public zzff(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
