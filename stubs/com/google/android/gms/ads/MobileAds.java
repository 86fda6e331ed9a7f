// Stand-in for the AdMob SDK (not served): SDK start-up (nothing to start).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        com.google.android.gms.ads.internal.client.zzej.b().d(context);
    }
}
