package app.nativead

import android.app.Activity
import android.widget.FrameLayout

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Generic listener for any banner-style native ad.
 * Uses the same 1–13 style parameter, inflates the appropriate layout,
 * populates it, and swaps it into your container.
 */
class SimpleNativeAdBannerListener(
    private val layoutStyle: Int,
    private val activity: Activity,
    private val container: FrameLayout,
    private val manager: NativeAdLoader,
    private val screenName: String
) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Uses the same style mapping as NativeAdBannerListener, but the ad is held in
     * NativeAdLoader.viewerAd and always bound with compact = false.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // 1) clean up the old ad
        NativeAdLoader.viewerAd?.destroy()
        // Destroying before reassigning releases the ad this slot held. The field is static, so a
        // load from any instance replaces the ad held for all of them.
        NativeAdLoader.viewerAd = nativeAd

        // 2) choose the right layout
        val adView: NativeAdView = when (layoutStyle) {
            // With a null parent, the root's XML layout params are not applied, and the cast
            // throws unless the layout root is a NativeAdView. Styles 8, 9 and anything outside
            // 1–13 resolve to the _4_cta layout.
            1 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView // style #1
            2 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_2, null) as NativeAdView // style #2
            3 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_3, null) as NativeAdView // style #3
            4 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4, null) as NativeAdView // style #4
            5 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down, null) as NativeAdView // style #5
            6 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_2_cta, null) as NativeAdView // style #2 /CTA
            7 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_3_cta, null) as NativeAdView // style #3 /CTA
            8 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView // style #4 /CTA
            9 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView // style #4 /CTA
            10 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_1, null) as NativeAdView // style #1 /btn below
            11 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_2, null) as NativeAdView// style #2 /btn below
            12 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_3, null) as NativeAdView// style #3 /btn below
            13 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down_4, null) as NativeAdView// style #4 /btn below
            else -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
        }

        // 3) bind data
        manager.populateAdView(
            nativeAd,
            adView,
            screenName = screenName,
            animated = false
        )

        // 4) swap into container
        container.removeAllViews()
        // Clearing first leaves exactly one ad view in the container after each load.
        container.addView(adView)
    }
}
