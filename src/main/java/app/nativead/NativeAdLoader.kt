/*
 * Decides, when an instance is built, whether a native ad should appear on one screen, and then
 * either requests a new ad from the Google Mobile Ads SDK or renders an ad already held in a
 * companion-object slot into a FrameLayout. The init block checks the purchase flag and network
 * state, sets the visibility of the loading and ad containers, and dispatches on the screen name
 * to one per-screen load method. Each load method except the splash one first tests its slot. An
 * empty slot leads to an AdLoader request whose AdChoices corner and listener depend on theme. A
 * filled slot is inflated into a themed layout, filled by populateAdView and swapped into the
 * frame. populateAdView binds the assets, hides views for missing fields, and then turns off
 * clickability on most asset views when the screen's stored setting says so, reading AppPrefs
 * through the activity field that init sets first.
 */
package app.nativead

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.billing.AppPrefs
import app.billing.banner.AppNavigator
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * All the work happens in the init block, so building an instance is what starts a request or a
 * render; there is nothing else to call afterwards. Only activity is kept, copied into a field;
 * the other constructor arguments are used during init and then dropped. theme chooses both the
 * AdChoices corner and the inflated layout. screenName chooses the load method and the
 * clickability setting. animated only affects the media view's visibility and defaults to false.
 */
class NativeAdLoader(
    activity: Activity,
    frameLayout: FrameLayout,
    adMobId: String,
    theme: Int,
    adLoadingView: ViewGroup,
    adLayout: ViewGroup,
    nativeAdCallBack: NativeAdCallback,
    screenName: String,
    animated: Boolean = false
) {
    /**
     * Callback contract passed through to the listener objects the load methods build; nothing in
     * this class invokes it directly.
     */
    interface NativeAdCallback {
        /**
         * Receives one event string. The possible values are produced wherever the callback is
         * invoked, not in this class.
         */
        fun onNativeAdEvent(event: String)
    }

    /**
     * Process-wide slots, one per screen, shared by every NativeAdLoader instance because they
     * live in the companion object. A load method treats a non-null slot as a ready ad and skips
     * the network request. This class only reads the slots; it never assigns or clears them, so
     * their lifetime is controlled elsewhere.
     */
    companion object {
        /**
         * Read by loadDashboardAd. A non-null value is rendered at once with the layout that theme
         * selects.
         */
        var dashboardAd: NativeAd? = null
        /**
         * Read by loadOnBoardOneAd, which init reaches for the screen name onBoardOne.
         */
        var onBoardOneAd: NativeAd? = null
        /**
         * Read by loadOnBoardTwoAd, which init reaches for the screen name onBoardTwo.
         */
        var onBoardTwoAd: NativeAd? = null
        /**
         * Read by loadOnBoardThreeAd, which init reaches for the screen name onBoardThree.
         */
        var onBoardThreeAd: NativeAd? = null
        /**
         * Read by loadLocalizeAd, which init reaches for the screen name Localize.
         */
        var localizeAd: NativeAd? = null
        /**
         * Read by loadInnerDashboardAd. A cached ad here is always rendered with animated false,
         * so its media view is hidden.
         */
        var innerDashboardAd: NativeAd? = null
        /**
         * Read by loadViewerAd. Like the inner dashboard slot, a cached ad is rendered with
         * animated false.
         */
        var viewerAd: NativeAd? = null
        /**
         * Read by loadExitScreenAd for the screen name exitScreen. The splash path has no slot of
         * its own and always sends a request.
         */
        var exitScreenAd: NativeAd? = null
    }


    var nativeAd: NativeAd? = null
    /**
     * Set from the constructor argument in init. The dispatch reads it as this.activity, and
     * populateAdView reads it unqualified when it fetches AppPrefs. It must stay declared above
     * the init block: Kotlin runs property initializers and init blocks in source order, so a
     * declaration placed after init would overwrite the value with null once init finished.
     */
    var activity: Activity? = null

    /**
     * Shows the Dashboard ad. With an empty dashboardAd slot it starts an asynchronous request and
     * returns at once, leaving the loading view as init set it. With a filled slot it renders on
     * this call into frameLayout and hides loadingView. contentView only goes to the request
     * listener and is never touched in the cached branch.
     */
    fun loadDashboardAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String,
        animated: Boolean
    ) {
        // The slot is the only cache test: any non-null ad is reused as it stands, and nothing
        // here checks how long it has been held.
        if (dashboardAd == null) {
            // A new builder is made on each call, tied to this activity and the given ad unit id;
            // no builder or loader is kept between calls.
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
            // The object passed to b gets theme, the activity, this loader, screenName, animated
            // and the target frame, which are the same values the cached branch below uses to
            // render.
            builder.b(
                DashboardAdLoadedListener(
                    theme, activity!!, this, screenName, animated, frameLayout
                )
            )
            // Video creatives start muted for every theme. Only the AdChoices corner and the
            // listener passed to c change with theme.
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Only theme 1 takes this branch. Every other value, including ones outside the layout
            // table such as 0 or 14, takes the else branch with the top-right corner.
            if (theme == 1) {
                // Theme 1 puts the AdChoices overlay in the bottom-right corner.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                // Options are applied to the builder before build(), so they are part of this
                // request.
                builder.withNativeAdOptions(adOptions)

                // DashboardNativeAdListener gets the frame, the loading and content containers and
                // the callback; these are the containers init made visible when an ad unit id was
                // given.
                builder.c(
                    DashboardNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                // The request finishes asynchronously, after this method and init have returned,
                // so whatever happens when it completes runs outside init's try block.
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Every theme except 1 puts AdChoices at the top right.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // Non-1 themes get StandardNativeAdListener instead of DashboardNativeAdListener;
                // the constructor arguments are the same.
                builder.c(
                    StandardNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                // Built and sent the same way as the theme 1 branch; only the options and listener
                // differ.
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached path: the slot already holds an ad, so no request is made and rendering
            // finishes within this call.
            Log.d("NativeAd", "dashboardLoaded: ")
            // theme picks the layout. Themes 1 to 4 use small_banner through small_banner_4, 5
            // uses btn_down, 6 to 8 use the 2_cta to 4_cta variants, 9 reuses 4_cta, 10 to 13 use
            // btn_down_1 to btn_down_4, and anything else falls back to 4_cta. Each layout's root
            // must be a NativeAdView, or the cast throws ClassCastException.
            val adView = when (theme) {
                1 -> {
                    // With a null root the inflater returns the layout's root unattached and does
                    // not apply the layout params declared on that root; addView below is what
                    // attaches it.
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                // Theme 9 inflates the same layout as theme 8, so the two render identically.
                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                // Themes 10 to 13 map in order to btn_down_1 through btn_down_4.
                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    // Fallback for any theme not listed, for example 0, a negative value or 14:
                    // the same 4_cta layout as themes 8 and 9.
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // dashboardAd was just tested non-null by the outer if. The screenName init passes
            // here is Dashboard, which makes populateAdView consult getDashboardNativeClickAble.
            populateAdView(dashboardAd!!, adView, screenName, animated)

            // Clearing first keeps the frame to a single ad view when the same frame is filled
            // again, for example by a second loader built for the same screen.
            frameLayout.removeAllViews()
            // Because the view was inflated without a parent, it takes the frame's default layout
            // params when added.
            frameLayout.addView(adView)
            // Visibility changes only after the ad view is attached. contentView keeps whatever
            // visibility init gave it.
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Same request-or-render flow as loadDashboardAd, for the innerDashboardAd slot, with two
     * differences. There is no animated parameter and rendering always uses animated false, so the
     * media view stays hidden. Theme 1 uses BasicNativeAdListener, while other themes use
     * InnerNativeAdListener.
     */
    fun loadInnerDashboardAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String
    ) {
        // Empty slot: build and send a new request.
        if (innerDashboardAd == null) {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
            // InnerDashboardAdLoadedListener takes the frame before the loader and gets no
            // animated flag, unlike the dashboard's listener.
            builder.b(
                InnerDashboardAdLoadedListener(
                    theme, activity!!, frameLayout, this, screenName
                )
            )
            // Muted start, as in every other load method.
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Theme 1 pairs the bottom-right AdChoices corner with BasicNativeAdListener.
            if (theme == 1) {
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // BasicNativeAdListener gets the frame, the loading and content containers, and
                // the callback.
                builder.c(
                    BasicNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Other themes use the top-right corner.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // InnerNativeAdListener takes the same four arguments as the theme 1 listener.
                builder.c(
                    InnerNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached inner dashboard ad: no request, rendered immediately.
            Log.d("NativeAd", "innerLoaded: ")
            // Same theme-to-layout table as the dashboard path. Each load method has its own copy
            // of this when, so a layout change has to be repeated in all of them.
            val adView = when (theme) {
                1 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // animated is fixed to false here, so populateAdView binds the media content but hides
            // the media view.
            populateAdView(innerDashboardAd!!, adView, screenName, false)

            // Replace the frame's contents, show the frame, hide the loading container: the same
            // order as the other cached paths.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Always requests a new ad. There is no splash slot in the companion object and no cached
     * branch, so every call sends its own request and nothing is inflated here. Init reaches this
     * method for every screen name it does not list, not only for a splash screen.
     */
    fun loadSplashAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String
    ) {
        // An AppNavigator is built with the activity and the label Splash_native_call before the
        // request is prepared; the instance is not kept.
        AppNavigator(activity, "Splash_native_call")
        val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
        // NativeAdInstanceListener takes theme, activity, frame, this loader and screenName, the
        // same argument order as the inner dashboard listener.
        builder.b(
            NativeAdInstanceListener(
                theme, activity!!, frameLayout, this, screenName
            )
        )

        // Muted start for splash video creatives as well.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        // Theme 1 uses the bottom-right corner and SplashNativeAdListener, which gets the frame,
        // loading container, callback and activity but not contentView.
        if (theme == 1) {
            val adOptions = NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                .setVideoOptions(videoOptions)
                .build()
            builder.withNativeAdOptions(adOptions)

            builder.c(
                SplashNativeAdListener(
                    frameLayout,
                    loadingView, callback, activity
                )
            )

            // Built and sent right away; the outcome arrives later, after init has returned.
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Other themes use the top-right corner.
            val adOptions = NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(videoOptions)
                .build()
            builder.withNativeAdOptions(adOptions)

            // ActivityNativeAdListener does receive contentView, along with the frame, loading
            // container, callback and activity.
            builder.c(
                ActivityNativeAdListener(
                    frameLayout,
                    loadingView,
                    contentView,
                    callback, activity
                )
            )

            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }


    /**
     * Request-or-render for the localizeAd slot, passing animated through to populateAdView. Theme
     * 1 uses PlainNativeAdListener and other themes use LocalizeNativeAdListener.
     */
    fun loadLocalizeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String,
        animated: Boolean
    ) {
        // Empty localize slot: send a request.
        if (localizeAd == null) {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
            // NativeAdSwitchLoadedListener is also used by loadOnBoardThreeAd. The trailing
            // integer is 0 here and 1 there, and that argument is the only difference between the
            // two uses.
            builder.b(

                NativeAdSwitchLoadedListener(
                    theme, activity!!, this, screenName, animated, frameLayout, 0
                )
            )

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Theme 1 again picks the bottom-right AdChoices corner.
            if (theme == 1) {
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // PlainNativeAdListener gets the frame, the two containers and the callback.
                builder.c(
                    PlainNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Top-right corner for every other theme.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // LocalizeNativeAdListener takes the same four arguments.
                builder.c(
                    LocalizeNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached localize ad: rendered on this call.
            Log.d("NativeAd", "localizeLoaded: ")
            // Same table as every other cached path; theme 9 and unknown themes both end up on
            // 4_cta.
            val adView = when (theme) {
                1 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // localizeAd was tested non-null by the outer if. The screen name Localize selects
            // getLocalizeNativeClickAble in populateAdView.
            populateAdView(localizeAd!!, adView, screenName, animated)

            // Replace, show, hide, as in the other cached paths.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }


    /**
     * Request-or-render for the onBoardOneAd slot. Both theme branches register
     * DefaultNativeAdListener, so here theme changes only the AdChoices corner, not the listener.
     */
    fun loadOnBoardOneAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String,
        animated: Boolean
    ) {
        // Empty slot: request.
        if (onBoardOneAd == null) {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
            // OnBoardOneAdLoadedListener takes the same arguments in the same order as the
            // dashboard listener.
            builder.b(
                OnBoardOneAdLoadedListener(
                    theme, activity!!, this, screenName, animated, frameLayout
                )
            )

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Theme 1 uses the bottom-right corner.
            if (theme == 1) {
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // The same listener class as the else branch below, built with the same arguments.
                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Every other theme uses the top-right corner.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached onBoardOne ad: rendered immediately without a request.
            Log.d("NativeAd", "dashboardLoaded: ")
            // Same theme-to-layout table as the other load methods.
            val adView = when (theme) {
                1 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // The screen name onBoardOne selects getOnBoardNativeClickAble, the getter shared by
            // all three onboarding screens.
            populateAdView(onBoardOneAd!!, adView, screenName, animated)

            // Replace, show, hide.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }


    /**
     * Request-or-render for the onBoardThreeAd slot. It is built like loadOnBoardOneAd, with
     * DefaultNativeAdListener for both themes; only the object passed to b differs.
     */
    fun loadOnBoardThreeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String,
        animated: Boolean
    ) {
        // Empty slot: request.
        if (onBoardThreeAd == null) {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
            // Reuses the localize listener class with the trailing integer 1 instead of 0.
            builder.b(
                NativeAdSwitchLoadedListener(
                    theme, activity!!, this, screenName, animated, frameLayout, 1
                )
            )

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Theme 1 uses the bottom-right corner.
            if (theme == 1) {
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // DefaultNativeAdListener gets the frame, the two containers and the callback.
                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Every other theme uses the top-right corner.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached onBoardThree ad: rendered immediately.
            Log.d("NativeAd", "dashboardLoaded: ")
            // Same layout table as the other cached paths.
            val adView = when (theme) {
                1 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // onBoardThree also reads getOnBoardNativeClickAble, so its clickability always
            // matches the other onboarding screens.
            populateAdView(onBoardThreeAd!!, adView, screenName, animated)

            // Replace, show, hide.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }


    /**
     * Request-or-render for the onBoardTwoAd slot, using NativeAdBannerListener for b and
     * DefaultNativeAdListener for both themes.
     */
    fun loadOnBoardTwoAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String,
        animated: Boolean
    ) {
        // Empty slot: request.
        if (onBoardTwoAd == null) {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
            // NativeAdBannerListener takes the same argument order as the dashboard listener:
            // theme, activity, loader, screenName, animated, frame.
            builder.b(
                NativeAdBannerListener(
                    theme, activity!!, this, screenName, animated, frameLayout
                )
            )

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Theme 1 uses the bottom-right corner.
            if (theme == 1) {
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Top-right corner for the rest.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached onBoardTwo ad: rendered immediately.
            Log.d("NativeAd", "dashboardLoaded: ")
            // Same theme-to-layout table again.
            val adView = when (theme) {
                1 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // onBoardTwo reads the shared onboarding clickability setting.
            populateAdView(onBoardTwoAd!!, adView, screenName, animated)

            // Replace, show, hide.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }


    /**
     * Request-or-render for the exitScreenAd slot. NativeAdLoadedListener is passed to b, and
     * DefaultNativeAdListener is used for both themes.
     */
    fun loadExitScreenAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adMobId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String,
        animated: Boolean
    ) {
        // Empty slot: request.
        if (exitScreenAd == null) {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adMobId)
            // NativeAdLoadedListener takes theme, activity, this loader, screenName, animated and
            // frame.
            builder.b(

                NativeAdLoadedListener(
                    theme, activity!!, this, screenName, animated, frameLayout
                )
            )

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Theme 1 uses the bottom-right corner.
            if (theme == 1) {
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Other themes use the top-right corner.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached exit ad: rendered immediately.
            Log.d("NativeAd", "dashboardLoaded: ")
            // Same layout table as the other cached paths.
            val adView = when (theme) {
                1 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // populateAdView has no exitScreen case, so a cached exit ad falls into its else
            // branch and is governed by getNativeAdClick.
            populateAdView(exitScreenAd!!, adView, screenName, animated)

            // Replace, show, hide.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Binds a loaded NativeAd into an inflated NativeAdView, registers it, and then applies the
     * per-screen clickability setting. The layout must contain ad_media as a MediaView and
     * ad_headline as a TextView, because both are cast without null handling. Other asset ids may
     * be absent, except where the ad supplies that field, since that view is then cast as well.
     * AppPrefs is read through the activity field, so this depends on init having run.
     */
    fun populateAdView(
        nativeAd: NativeAd, view: NativeAdView,
        screenName: String,
        animated: Boolean
    ) {
        // Find and assign the asset views.
        view.mediaView = view.findViewById<View>(R.id.ad_media) as MediaView
        // findViewById returns null when an id is missing from the chosen layout. The headline is
        // then cast to TextView unconditionally, so a layout without ad_headline throws.
        view.headlineView = view.findViewById(R.id.ad_headline)
        view.bodyView = view.findViewById(R.id.ad_body)
        view.callToActionView = view.findViewById(R.id.ad_call_to_action)
        view.iconView = view.findViewById(R.id.ad_app_icon)
        view.priceView = view.findViewById(R.id.ad_price)
        view.starRatingView = view.findViewById(R.id.ad_stars)
        view.storeView = view.findViewById(R.id.ad_store)
        // All nine asset slots are assigned before setNativeAd below, so the ad is registered
        // against a fully wired view.
        view.advertiserView = view.findViewById(R.id.ad_advertiser)


        (view.headlineView as TextView).text = nativeAd.headline

        // mediaContent is force-unwrapped, so an ad with no media content throws a
        // NullPointerException here. Because of the safe call, the argument is evaluated only when
        // mediaView is non-null.
        view.mediaView?.setMediaContent(nativeAd.mediaContent!!)
        // Media visibility depends on animated alone: true shows the view, false hides it even
        // though content was just set. The inner dashboard and viewer paths always pass false.
        view.mediaView?.isVisible = animated
        // Each optional asset follows the same rule: a null field sets the view to GONE so it
        // takes no space, and a present field shows the view and fills it.
        if (nativeAd.body == null) {
            view.bodyView?.visibility = View.GONE
        } else {
            view.bodyView?.visibility = View.VISIBLE
            (view.bodyView as TextView).text = nativeAd.body
        }

        // When the ad has a call to action, the call-to-action view must be a Button, or the cast
        // throws.
        if (nativeAd.callToAction == null) {
            view.callToActionView?.visibility = View.GONE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            (view.callToActionView as Button).text = nativeAd.callToAction
        }

        // The icon drawable is set before the view is shown. icon?.drawable can still be null,
        // which leaves the image empty.
        if (nativeAd.icon == null) {
            view.iconView?.visibility = View.GONE
        } else {
            (view.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            view.iconView?.visibility = View.VISIBLE
        }

        // Price uses the same hide-or-fill rule, with a TextView cast.
        if (nativeAd.price == null) {
            view.priceView?.visibility = View.GONE
        } else {
            view.priceView?.visibility = View.VISIBLE
            (view.priceView as TextView).text = nativeAd.price
        }

        // Store uses the same hide-or-fill rule.
        if (nativeAd.store == null) {
            view.storeView?.visibility = View.GONE
        } else {
            view.storeView?.visibility = View.VISIBLE
            (view.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double, and toFloat converts it for RatingBar, so 4.5 becomes 4.5f. The
        // !! cannot fail here because the null case took the branch above.
        if (nativeAd.starRating == null) {
            view.starRatingView?.visibility = View.GONE
        } else {
            (view.starRatingView as RatingBar).rating =
                nativeAd.starRating!!.toFloat()
            view.starRatingView?.visibility = View.VISIBLE
        }

        // Advertiser text is set before the view is made visible, as with the icon and rating.
        if (nativeAd.advertiser == null) {
            view.advertiserView?.visibility = View.GONE
        } else {
            (view.advertiserView as TextView).text = nativeAd.advertiser
            view.advertiserView?.visibility = View.VISIBLE
        }

        // Called only after every asset view is assigned and filled, so the ad is registered
        // against the finished view.
        view.setNativeAd(nativeAd)

        // With no media content, vc is null and the callback step below is skipped.
        val vc = nativeAd.mediaContent?.videoController

        // The callback is attached only when vc exists and vc.a() returns true.
        if (vc != null && vc.a()) {
            // VideoCallback overrides nothing, so attaching it keeps the base class's callback
            // behaviour.
            vc.setVideoLifecycleCallbacks(VideoCallback())
        }
        // Asset views stay clickable only when the screen's setting allows it
        when (screenName) {
            "Splash" -> {
                // For Splash the setting comes from getSplashNativeClickAble. True leaves every
                // asset view as setNativeAd left it.
                val prefs = AppPrefs.getInstance(activity).getSplashNativeClickAble()
                // The block below runs only when the stored setting is false.
                if (!prefs)
                    try {
                        // Only the media, advertiser, store, star rating, price, body and headline
                        // views are made unclickable. The call-to-action and icon views are never
                        // touched here, so they keep whatever clickability they already had.
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)


                    } catch (e: NullPointerException) {
                        // An exception stops the remaining setClickable calls and is only printed;
                        // populateAdView still returns normally.
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            "Viewer" -> {
                // Viewer reads getViewerNativeClickAble and disables the same set of views when it
                // is false.
                val prefs = AppPrefs.getInstance(activity).getViewerNativeClickAble()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)


                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            "InnerDashboard" -> {
                // InnerDashboard reads getInnerDashboardNativeClickAble.
                val prefs = AppPrefs.getInstance(activity).getInnerDashboardNativeClickAble()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            "onBoardOne" -> {
                // All three onboarding screens read getOnBoardNativeClickAble, so one stored value
                // governs onBoardOne, onBoardTwo and onBoardThree.
                val prefs = AppPrefs.getInstance(activity).getOnBoardNativeClickAble()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)


                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            "onBoardTwo" -> {
                // Same onboarding setting as onBoardOne.
                val prefs = AppPrefs.getInstance(activity).getOnBoardNativeClickAble()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)


                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            "onBoardThree" -> {
                // Same onboarding setting again for onBoardThree.
                val prefs = AppPrefs.getInstance(activity).getOnBoardNativeClickAble()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)

                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            "Dashboard" -> {
                // Dashboard reads getDashboardNativeClickAble.
                val prefs = AppPrefs.getInstance(activity).getDashboardNativeClickAble()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)


                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            "Localize" -> {
                // Localize reads getLocalizeNativeClickAble.
                val prefs = AppPrefs.getInstance(activity).getLocalizeNativeClickAble()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)


                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }

            else -> {
                // Any screen name not listed above, such as exitScreen or a splash name other than
                // exactly Splash, uses getNativeAdClick.
                val prefs = AppPrefs.getInstance(activity).getNativeAdClick()
                if (!prefs)
                    try {
                        view.mediaView?.setClickable(false)
                        view.mediaView?.setClickable(false)
                        view.advertiserView?.setClickable(false)
                        view.storeView?.setClickable(false)
                        view.starRatingView?.setClickable(false)
                        view.priceView?.setClickable(false)
                        view.bodyView?.setClickable(false)
                        view.headlineView?.setClickable(false)

                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }

    }



    /**
     * Request-or-render for the viewerAd slot; its ad unit parameter is named adModId. It has no
     * animated parameter and renders with animated false. Theme 1 uses DefaultNativeAdListener and
     * other themes use ViewerNativeAdListener.
     */
    fun loadViewerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adModId: String,
        theme: Int,
        loadingView: ViewGroup,
        contentView: ViewGroup,
        callback: NativeAdCallback,
        screenName: String
    ) {
        // Empty slot: request.
        if (viewerAd == null) {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adModId)
            // SimpleNativeAdBannerListener takes theme, activity, frame, this loader and
            // screenName, without animated.
            builder.b(
                SimpleNativeAdBannerListener(
                    theme, activity!!, frameLayout, this, screenName
                )
            )
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Theme 1 uses the bottom-right corner.
            if (theme == 1) {
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // DefaultNativeAdListener for theme 1, the same class the onboarding and exit
                // paths use.
                builder.c(
                    DefaultNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Top-right corner for other themes.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                // ViewerNativeAdListener takes the same four arguments.
                builder.c(
                    ViewerNativeAdListener(
                        frameLayout,
                        loadingView,
                        contentView,
                        callback
                    )
                )

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Cached viewer ad: rendered immediately.
            Log.d("NativeAd", "viewerLoaded: ")
            // Same theme-to-layout table as the other cached paths.
            val adView = when (theme) {
                1 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner,
                        null
                    ) as NativeAdView
                }

                2 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2,
                        null
                    ) as NativeAdView
                }

                3 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3,
                        null
                    ) as NativeAdView
                }

                4 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4,
                        null
                    ) as NativeAdView
                }

                5 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down,
                        null
                    ) as NativeAdView
                }

                6 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_2_cta,
                        null
                    ) as NativeAdView
                }

                7 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_3_cta,
                        null
                    ) as NativeAdView
                }

                8 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                9 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }

                10 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_1,
                        null
                    ) as NativeAdView
                }

                11 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_2,
                        null
                    ) as NativeAdView
                }

                12 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_3,
                        null
                    ) as NativeAdView
                }

                13 -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_btn_down_4,
                        null
                    ) as NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity).inflate(
                        R.layout.admob_nav_layout_small_banner_4_cta,
                        null
                    ) as NativeAdView
                }
            }

            // animated is fixed to false, so the media view is hidden for viewer ads.
            populateAdView(viewerAd!!, adView, screenName, false)

            // Replace, show, hide.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Subclasses the SDK callback type without overriding anything; populateAdView attaches a new
     * instance for each eligible video.
     */
    class VideoCallback : VideoController.VideoLifecycleCallbacks()

    /**
     * Runs when the object is built, in this order: store activity, stop early for purchased
     * users, check connectivity, set container visibility from the ad unit id, then dispatch on
     * screenName. Exceptions thrown synchronously during these steps, including ones from
     * rendering a cached ad, are caught and printed below.
     */
    init {
        /**
         * Must happen before any load call, because populateAdView reads this field to reach
         * AppPrefs.
         */
        this.activity = activity
        try {
            // A purchased app skips all ad work; the else branch at the end hides both containers.
            if (!AppPrefs.getInstance(activity).appPurchased) {

                // Stays false unless one of the checks below finds an active network.
                var isConnected = false
                // activity is non-null here, so let runs the block once with it bound to the
                // activity.
                activity.let {
                    val connectivityManager =
                        it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // On API 29 and up the capabilities of the active network are read. With no
                    // active network the capabilities are null and isConnected stays false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val activeNetwork = connectivityManager.activeNetwork
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        // Cellular, Wi-Fi or Ethernet transport each count as connected. The check
                        // looks only at transport type, not at whether internet access has been
                        // validated; a network with only some other transport, such as Bluetooth,
                        // leaves the flag false.
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            isConnected = true
                        }
                    } else {
                        // Below API 29 the older NetworkInfo API is used; a null info or
                        // isConnected false leaves the flag false.
                        val networkInfo = connectivityManager.activeNetworkInfo
                        if (networkInfo != null && networkInfo.isConnected) {
                            isConnected = true
                        }
                    }
                }


                // Offline goes to the else branch, which hides both containers without any
                // request.
                if (isConnected) {
                    // A non-empty ad unit id shows the loading and ad containers before the
                    // request. An empty one hides them, but the dispatch below still runs with
                    // that id.
                    if (adMobId != "") {
                        adLoadingView.visibility = View.VISIBLE
                        adLayout.visibility = View.VISIBLE
                    } else {
                        adLoadingView.visibility = View.GONE
                        adLayout.visibility = View.GONE
                    }
                    // Dispatch on the exact, case-sensitive screen name. For example, Dashboard
                    // calls loadDashboardAd with animated, while dashboard in lower case matches
                    // nothing and falls through to loadSplashAd.
                    when (screenName) {

                        "Viewer" -> {
                            // Viewer and InnerDashboard calls pass no animated flag; those methods
                            // render with animated false.
                            loadViewerAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName
                            )
                        }

                        "InnerDashboard" -> {
                            // InnerDashboard goes to its own slot and listener set.
                            loadInnerDashboardAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName
                            )
                        }

                        "onBoardOne" -> {
                            // Each onboarding screen has its own load method and slot, but all
                            // three share one clickability setting.
                            loadOnBoardOneAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName, animated
                            )
                        }

                        "onBoardTwo" -> {
                            // onBoardTwo forwards animated like the other onboarding calls.
                            loadOnBoardTwoAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName, animated
                            )
                        }

                        "onBoardThree" -> {
                            // onBoardThree forwards animated.
                            loadOnBoardThreeAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName, animated
                            )
                        }

                        "exitScreen" -> {
                            // exitScreen forwards animated; its cached render uses the general
                            // getNativeAdClick setting.
                            loadExitScreenAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName, animated
                            )
                        }

                        "Dashboard" -> {
                            // Dashboard forwards animated to loadDashboardAd.
                            loadDashboardAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName, animated
                            )
                        }

                        "Localize" -> {
                            // Localize forwards animated to loadLocalizeAd.
                            loadLocalizeAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName, animated
                            )
                        }

                        else -> {
                            // Every unmatched name, including Splash, sends a splash-style request
                            // with no cache check.
                            loadSplashAd(
                                this.activity!!, frameLayout, adMobId, theme, adLoadingView, adLayout, nativeAdCallBack, screenName
                            )
                        }
                    }
                } else {
                    // Offline: both containers are hidden and no request is made.
                    adLoadingView.visibility = View.GONE
                    adLayout.visibility = View.GONE
                }
            } else {
                // Purchased: both containers are hidden and no request is made.
                adLoadingView.visibility = View.GONE
                adLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Synchronous failures in init are printed and not rethrown, so construction still
            // completes and the containers keep whatever visibility was set before the failure.
            e.printStackTrace()
        }
    }


}
