// Stand-in for the AdMob SDK (not served): R8 name of the adaptive banner size helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class zzcdv {
    private zzcdv() {}

    /** Adaptive banner of the given width (dp): 15% of the screen height, between minHeight and 90 dp. */
    public static AdSize zzc(Context context, int width, int minHeight, int orientation) {
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(m.heightPixels / m.density);
        int height = Math.max(minHeight, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new AdSize(width, height);
    }
}
