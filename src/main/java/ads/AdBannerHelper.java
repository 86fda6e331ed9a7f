/*
 * Holds shared banner state as statics: one AdView, a loaded flag and a lazily created single
 * instance. getAdSize works out an adaptive banner size from the width of the container, and
 * resetAd clears the flag and calls a on the current view.
 */
package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.zzcdv;

public final class AdBannerHelper {
    public static AdView adView;
    public static AdBannerHelper instance;
    /**
     * The holder's own monitor guards lazy creation of the instance.
     */
    public static final Singleton instanceHolder = new Singleton();
    public static boolean adLoaded = false;

    public static final class Singleton {
        public final AdBannerHelper getInstance() {
            AdBannerHelper adBannerHelper = AdBannerHelper.instance;
            if (adBannerHelper == null) {
                // Checks again inside the lock, so two callers that both saw null still create
                // only one instance.
                synchronized (this) {
                    adBannerHelper = AdBannerHelper.instance;
                    if (adBannerHelper == null) {
                        adBannerHelper = new AdBannerHelper();
                        AdBannerHelper.instance = adBannerHelper;
                    }
                }
            }
            return adBannerHelper;
        }

        public final void clear() {
            // The next getInstance call builds a fresh instance.
            AdBannerHelper.instance = null;
        }
    }

    public static AdBannerHelper getInstance() {
        return instanceHolder.getInstance();
    }

    public static AdSize getAdSize(Activity activity, FrameLayout frameLayout) {
        int width;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float layoutWidth = frameLayout.getWidth();
        // Falls back to the screen width while the container has not been laid out yet.
        if (layoutWidth != 0.0f) {
            width = frameLayout.getWidth();
        } else {
            width = displayMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, truncating. For example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int)(width / density);
        AdSize adSize = AdSize.i;
        AdSize size = zzcdv.zzc(activity, adWidth, 50, 0);
        size.d = true;
        return size;
    }

    public static void resetAd() {
        // The flag is cleared even when no view exists yet.
        adLoaded = false;
        BaseAdView adView2 = adView;
        if (adView2 != null) {
            adView2.a();
        }
    }
}
