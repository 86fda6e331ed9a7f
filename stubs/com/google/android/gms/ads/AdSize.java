// Stand-in for the AdMob SDK (not served): banner size; i (INVALID) and d (anchored adaptive) are R8 names.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Holds a banner size in dp; the pixel getters multiply by screen density and round, and the
 * adaptive factory sets flag d.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    public static final AdSize i = INVALID;

    private final int width;
    private final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        AdSize size = com.google.android.gms.internal.ads.zzcdv.zzc(context, width, 50, 0);
        size.d = true;
        return size;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
