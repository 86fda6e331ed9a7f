/*
 * Turns a zzblk native ad into a unified native ad mapper for mediation. The constructor sets
 * every asset once, each from the matching getter of the source, so the mapper holds what the
 * source returned at construction time.
 */
package app.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzj;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzblk;

import java.util.Map;

public final class AdMobNativeAdMapper extends UnifiedNativeAdMapper {

    public AdMobNativeAdMapper(zzblk nativeAd) {
        this.setHeadline(nativeAd.zzh());
        this.setImages(nativeAd.zzk());
        this.setBody(nativeAd.zzf());
        this.setIcon(nativeAd.zzb());
        this.setCallToAction(nativeAd.zzg());
        this.setAdvertiser(nativeAd.zze());
        this.setStarRating(nativeAd.zzc());
        this.setStore(nativeAd.zzj());
        this.setPrice(nativeAd.zzi());
        this.zzd(nativeAd.zzd());
        // Both override flags are set to true, telling the base mapper that impressions and clicks
        // are recorded by this mapper rather than by the default handling.
        this.setOverrideImpressionRecording(true);
        this.setOverrideClickHandling(true);
        this.zze(nativeAd.zza());
    }

    @Override
    public final void trackViews(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
        if (view instanceof zzj) {
            zzj nativeAdView = (zzj) view;
            throw null;
        }
        if ((zze) zze.a.get(view) != null) {
            throw null;
        }
    }
}
