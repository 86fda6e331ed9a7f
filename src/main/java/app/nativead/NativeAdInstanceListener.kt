/*
 * Shows a loaded native ad in a container and keeps the ad on the loader instance itself, in
 * owner.nativeAd. The other listeners here use slots reached through the NativeAdLoader class name
 * instead. Each load destroys the loader's previous ad and inflates a small-banner template by
 * layoutStyle. The loader then populates that view, which replaces whatever the container held.
 */
package app.nativead

import android.view.LayoutInflater
import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdInstanceListener(
    private val layoutStyle: Int,
    private val activity: Activity,
    private val frameLayout: FrameLayout,
    private val owner: NativeAdLoader,
    private val screenName: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Because the slot belongs to this owner, two loaders keep separate ads, and one load
        // destroys only its own loader's earlier ad. A null slot on the first load is skipped.
        owner.nativeAd?.destroy()
        owner.nativeAd = nativeAd
        // Inflating with a null parent drops the template root's layout attributes. Styles 8, 9
        // and any unmatched value share the 4_cta layout.
        val adView = when (layoutStyle) {
            1 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
            2 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_2, null) as NativeAdView
            3 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_3, null) as NativeAdView
            4 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4, null) as NativeAdView
            5 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_btn_down, null) as NativeAdView
            6 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_2_cta, null) as NativeAdView
            7 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_3_cta, null) as NativeAdView
            8 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
            9 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
            10 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_btn_down_1, null) as NativeAdView
            11 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_btn_down_2, null) as NativeAdView
            12 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_btn_down_3, null) as NativeAdView
            13 -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_btn_down_4, null) as NativeAdView
            else -> LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
        }

        // The view is filled before it is attached, and the last argument is fixed to false.
        owner.populateAdView(nativeAd, adView, screenName, false)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
