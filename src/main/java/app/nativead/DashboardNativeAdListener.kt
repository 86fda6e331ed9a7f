/*
 * Displays a freshly loaded native ad in a given container. The ad replaces the one in the shared
 * NativeAdLoader.dashboardAd slot, and a NativeAdView template chosen by layoutStyle is inflated.
 * The owner loader then fills that view, and it becomes the container's only child. The screen
 * name and showFlag are only forwarded to populateAdView.
 */
package app.nativead

import android.view.LayoutInflater
import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class DashboardAdLoadedListener(
    private val layoutStyle: Int,
    private val activity2: Activity,
    private val owner: NativeAdLoader,
    private val screenName: String,
    private val showFlag: Boolean,
    private val frameLayout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The old dashboard ad is destroyed before its slot is overwritten, because after the
        // assignment the old reference would be lost. On the first load the slot is null and
        // nothing is destroyed.
        NativeAdLoader.dashboardAd?.destroy()
        NativeAdLoader.dashboardAd = nativeAd
        // Styles 8, 9 and any value outside 1 to 13, such as 0 or 14, all inflate the same 4_cta
        // layout. Each cast throws if a layout's root is not a NativeAdView.
        val adViewSmallBanner = when (layoutStyle) {
            1 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
            2 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_2, null) as NativeAdView
            3 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_3, null) as NativeAdView
            4 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_4, null) as NativeAdView
            5 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_btn_down, null) as NativeAdView
            6 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_2_cta, null) as NativeAdView
            7 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_3_cta, null) as NativeAdView
            8 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
            9 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
            10 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_btn_down_1, null) as NativeAdView
            11 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_btn_down_2, null) as NativeAdView
            12 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_btn_down_3, null) as NativeAdView
            13 -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_btn_down_4, null) as NativeAdView
            else -> LayoutInflater.from(activity2).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
        }

        owner.populateAdView(nativeAd, adViewSmallBanner, screenName, showFlag)
        // Clearing the container first keeps a single ad in it when loads repeat, so views do not
        // stack up.
        frameLayout.removeAllViews()
        frameLayout.addView(adViewSmallBanner)
    }
}
