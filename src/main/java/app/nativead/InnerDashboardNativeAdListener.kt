package app.nativead

import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows a loaded native ad for the inner dashboard slot in frameLayout, using the layout picked by
 * layoutStyle.
 */
class InnerDashboardAdLoadedListener(
    private val layoutStyle: Int,
    private val activity: Activity,
    private val frameLayout: FrameLayout,
    private val owner: NativeAdLoader,
    private val screenName: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // NativeAdLoader.innerDashboardAd is one shared slot, so the earlier ad is destroyed
        // before the new one takes its place. Skipping this leaves the earlier ad unreleased.
        NativeAdLoader.innerDashboardAd?.destroy()
        NativeAdLoader.innerDashboardAd = ad
        // Styles 8 and 9, and values outside 1 to 13, share one layout. Each layout's root must be
        // a NativeAdView, or the cast throws.
        val adView = when (layoutStyle) {
            1 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            2 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_2, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            3 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_3, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            4 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_4, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            5 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_btn_down, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            6 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_2_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            7 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_3_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            8 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_4_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            9 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_4_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            10 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_btn_down_1, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            11 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_btn_down_2, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            12 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_btn_down_3, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            13 -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_btn_down_4, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            else -> androidx.fragment.app.o_2.h(activity, R.layout.admob_nav_layout_small_banner_4_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
        }

        // The flag is fixed to false. The ad is bound to the view before the view is attached.
        owner.populateAdView(ad, adView, screenName, false)
        // Old views are removed first so a reload never stacks two ads in the container.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
