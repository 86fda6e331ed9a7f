/*
 * Handles a loaded native ad much like the exit-screen listener, but type selects which shared
 * NativeAdLoader slot keeps the ad. The layout id selects one of the small-banner native layouts,
 * the NativeAdLoader populates the inflated view, and that view becomes the frame's only child.
 */
package app.nativead

import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdSwitchLoadedListener(
    private val nativeLayoutIdSwitch: Int,
    private val activity: Activity,
    private val adLoader: NativeAdLoader,
    private val screenName: String,
    private val enableAdsResume: Boolean,
    private val frameLayout: FrameLayout,
    private val type: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A type of 0 stores the ad in localizeAd, and every other value, for example 1 or -1,
        // stores it in onBoardThreeAd. In both cases the previous ad in that slot is destroyed
        // first.
        when (type) {
            0 -> {
                NativeAdLoader.localizeAd?.destroy()
                NativeAdLoader.localizeAd = nativeAd

            }
            else -> {
                NativeAdLoader.onBoardThreeAd?.destroy()
                NativeAdLoader.onBoardThreeAd = nativeAd
            }

        }


        // Ids 1 to 13 each select a layout. Ids 8, 9 and any unlisted value all give the 4_cta
        // layout.
        val adLayoutIdS: Int = when (nativeLayoutIdSwitch) {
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


        // The view is inflated without a parent, so each chosen layout's root must be a
        // NativeAdView for the cast to succeed.
        val adView = activity.layoutInflater.inflate(adLayoutIdS, null) as NativeAdView

        adLoader.populateAdView(nativeAd, adView, screenName, enableAdsResume)
        // The frame is emptied before the add, so repeated loads show only the newest ad.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)




    }
}
