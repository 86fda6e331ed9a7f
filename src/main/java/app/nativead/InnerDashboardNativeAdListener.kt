/*
 * Handles a native ad loaded for the inner dashboard with the same steps as the dashboard
 * listener. It keeps the ad in the shared NativeAdLoader.innerDashboardAd slot and takes no flag
 * of its own. The ad is stored, and a template picked by layoutStyle is inflated without a parent.
 * The owner loader fills that view, and it is swapped into the container as its only child.
 */
package app.nativead

import android.view.LayoutInflater
import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class InnerDashboardAdLoadedListener(
    private val layoutStyle: Int,
    private val activity: Activity,
    private val frameLayout: FrameLayout,
    private val owner: NativeAdLoader,
    private val screenName: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Destroying before reassigning frees the previous inner-dashboard ad while its reference
        // still exists. The safe call skips this when no ad has loaded yet.
        NativeAdLoader.innerDashboardAd?.destroy()
        NativeAdLoader.innerDashboardAd = ad
        // For example, layoutStyle 12 inflates btn_down_3, while 9 or -1 fall back to the 4_cta
        // layout that style 8 also uses.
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

        // The fourth argument is always false here, so this screen never passes a caller-chosen
        // value through.
        owner.populateAdView(ad, adView, screenName, false)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
