/*
 * Renders a native ad for the OnBoardOne slot. On load it destroys and replaces the ad held in the
 * shared NativeAdLoader.onBoardOneAd slot, then inflates a template chosen by layoutStyle. The
 * owner loader fills that view using screenName and showFlag, and the view is installed as the
 * container's single child. These steps match the dashboard listener apart from the slot it
 * writes.
 */
package app.nativead

import android.view.LayoutInflater
import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Each listener instance is tied to one container and activity, so every ad it receives is shown
 * in that same container.
 */
class OnBoardOneAdLoadedListener(
    private val layoutStyle: Int,
    private val activity: Activity,
    private val owner: NativeAdLoader,
    private val screenName: String,
    private val showFlag: Boolean,
    private val frameLayout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The slot is shared through the class, so a load here destroys whatever ad any earlier
        // OnBoardOne load stored. Nothing happens while the slot is still null.
        NativeAdLoader.onBoardOneAd?.destroy()
        NativeAdLoader.onBoardOneAd = nativeAd
        // For example, style 5 inflates btn_down and style 10 inflates btn_down_1, while 0, 14 and
        // 9 all yield the 4_cta layout. The cast throws if a layout root is not a NativeAdView.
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

        owner.populateAdView(nativeAd, adView, screenName, showFlag)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
