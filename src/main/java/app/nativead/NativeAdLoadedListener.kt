/*
 * Handles a freshly loaded native ad. It keeps the ad in the shared NativeAdLoader.exitScreenAd
 * slot, inflates a small-banner native layout chosen by a numeric id, lets the NativeAdLoader
 * populate that view, and shows it as the frame's only child.
 */
package app.nativead

import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdLoadedListener(
    private val nativeLayoutId: Int,
    private val activity: Activity,
    private val adLoader: NativeAdLoader,
    private val screenName: String,
    private val enableAdsResume: Boolean,
    private val frameLayout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        // The ad already held in the slot is destroyed before it is replaced, so the slot keeps
        // one ad at a time.
        NativeAdLoader.exitScreenAd?.destroy()
        NativeAdLoader.exitScreenAd = nativeAd


        // Ids 1 to 13 each select a layout. Ids 8 and 9, and any other value such as 0 or 14, all
        // give the 4_cta layout.
        val adLayoutId: Int = when (nativeLayoutId) {
            1 -> R.layout.admob_nav_layout_small_banner
            2 -> R.layout.admob_nav_layout_small_banner_2
            3 -> R.layout.admob_nav_layout_small_banner_3
            4 -> R.layout.admob_nav_layout_small_banner_4
            5 -> R.layout.admob_nav_layout_small_banner_btn_down
            6 -> R.layout.admob_nav_layout_small_banner_2_cta
            7 -> R.layout.admob_nav_layout_small_banner_3_cta
            8 -> R.layout.admob_nav_layout_small_banner_4_cta
            9 -> R.layout.admob_nav_layout_small_banner_4_cta
            10 -> R.layout.admob_nav_layout_small_banner_btn_down_1
            11 -> R.layout.admob_nav_layout_small_banner_btn_down_2
            12 -> R.layout.admob_nav_layout_small_banner_btn_down_3
            13 -> R.layout.admob_nav_layout_small_banner_btn_down_4
            else -> R.layout.admob_nav_layout_small_banner_4_cta
        }


        // The view is inflated without a parent, and the cast requires every chosen layout's root
        // to be a NativeAdView.
        val adView = activity.layoutInflater.inflate(adLayoutId, null) as NativeAdView

        adLoader.populateAdView(nativeAd, adView, screenName, enableAdsResume)
        // Clearing first makes the new ad replace any earlier view instead of stacking beside it.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)


    }
}
