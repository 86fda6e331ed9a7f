package app.nativead

import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Receives a loaded native ad for the dashboard slot and shows it in frameLayout, using the layout
 * picked by layoutStyle.
 */
class DashboardAdLoadedListener(
    private val layoutStyle: Int,
    private val activity2: Activity,
    private val owner: NativeAdLoader,
    private val screenName: String,
    private val showFlag: Boolean,
    private val frameLayout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The dashboard ad lives in a field shared through NativeAdLoader, so the previous ad is
        // destroyed before it is replaced. Without this, the old ad's resources are never
        // released.
        NativeAdLoader.dashboardAd?.destroy()
        NativeAdLoader.dashboardAd = nativeAd
        // Each style maps to one layout. Its root must be a NativeAdView or the cast throws
        // ClassCastException.
        val adViewSmallBanner = when (layoutStyle) {
            1 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            2 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_2, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            3 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_3, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            4 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_4, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            5 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_btn_down, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            6 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_2_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            7 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_3_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            8 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_4_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            // Styles 8 and 9, and any value outside 1 to 13, all use the same layout.
            9 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_4_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            10 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_btn_down_1, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            11 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_btn_down_2, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            12 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_btn_down_3, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            13 -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_btn_down_4, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
            else -> androidx.fragment.app.o_2.h(activity2, R.layout.admob_nav_layout_small_banner_4_cta, null,
                "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView") as NativeAdView
        }

        // The view is filled before it is attached, so it enters the container already populated.
        owner.populateAdView(nativeAd, adViewSmallBanner, screenName, showFlag)
        // Clearing first means repeated loads leave exactly one ad view in the container.
        frameLayout.removeAllViews()
        frameLayout.addView(adViewSmallBanner)
    }
}
