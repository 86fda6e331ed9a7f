package app.nativead

import android.app.Activity
import android.widget.FrameLayout
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Receives a loaded native ad for the first onboarding slot and places it in frameLayout, in the
 * layout chosen by layoutStyle.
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
        // NativeAdLoader.onBoardOneAd holds a single ad for every listener of this kind, so the
        // old one is destroyed before being overwritten. Otherwise the old ad is never released.
        NativeAdLoader.onBoardOneAd?.destroy()
        NativeAdLoader.onBoardOneAd = nativeAd
        // The chosen layout's root must be a NativeAdView, or the cast fails at runtime.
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
            // Style 9 repeats style 8's layout, and the else branch uses that layout too.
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

        // showFlag and screenName are handed through unchanged to populateAdView.
        owner.populateAdView(nativeAd, adView, screenName, showFlag)
        // Removing the existing children keeps the container to a single ad view after a reload.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
