// Stand-in for the AdMob SDK (not served): R8 name of MobileAdsSettingManager, whose init the splash inlines; nothing to start.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.RequestConfiguration;

public final class zzej {
    private static final zzej INSTANCE = new zzej();

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final zzco f = new zzco();
    public final RequestConfiguration g = new RequestConfiguration();

    public static zzej b() {
        return INSTANCE;
    }

    /** Binds the settings service: none here. */
    public void a(Context context) {}

    /** Finishes start-up: marks the SDK initialized. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
        Log.d("MobileAds", "initialized (stand-in: ads never fill)");
    }
}
