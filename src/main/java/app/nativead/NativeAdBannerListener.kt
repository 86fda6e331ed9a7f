/*
 * Handles a loaded native ad by destroying the ad previously stored in the shared
 * NativeAdLoader.onBoardTwoAd slot, storing the new one, inflating a banner layout chosen by an
 * integer style, and having the loader bind the ad into that view. The bound view then replaces
 * the container's contents. Because the slot is static, each load frees whatever ad was kept there
 * before.
 */
package app.nativead

import android.app.Activity
import android.widget.FrameLayout

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The compact flag is forwarded to populateAdView as its animated argument, and screenName is
 * passed through unchanged.
 */
class NativeAdBannerListener(
    private val layoutStyle: Int, private val activity: Activity,
    private val manager: NativeAdLoader,
    private val screenName: String,
    private val compact: Boolean,
    private val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // 1) clean up the old ad
        NativeAdLoader.onBoardTwoAd?.destroy()
        // The old ad is destroyed before the slot is overwritten, because reassigning first would
        // drop the only reference to it here and it could no longer be destroyed.
        NativeAdLoader.onBoardTwoAd = nativeAd

        // 2) choose the layout file for the style
        val adView: NativeAdView = when (layoutStyle) {
            // The root of each layout must be a NativeAdView, otherwise the cast throws
            // ClassCastException when that style is requested.
            1 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView // style #1
            2 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_2, null) as NativeAdView // style #2
            3 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_3, null) as NativeAdView // style #3
            4 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4, null) as NativeAdView // style #4
            5 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down, null) as NativeAdView // style #5
            6 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_2_cta, null) as NativeAdView // style #2 /CTA
            7 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_3_cta, null) as NativeAdView // style #3 /CTA
            8 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView // style #4 /CTA
            // Styles 8 and 9, and any value outside 1–13 (for example 0 or 14), all inflate the
            // same _4_cta layout.
            9 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView // style #4 /CTA
            10 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_1, null) as NativeAdView // style #1 /btn below
            11 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_2, null) as NativeAdView// style #2 /btn below
            12 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_3, null) as NativeAdView// style #3 /btn below
            13 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_4, null) as NativeAdView// style #4 /btn below
            else -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
        }
        // 3) populate into the chosen layout
        manager.populateAdView(
            nativeAd,
            adView,
            screenName,
            animated = compact
        )
        // 4) show it
        container.removeAllViews()
        // Because removeAllViews runs first, the container holds only this newest ad view after
        // every load.
        container.addView(adView)
    }
}
