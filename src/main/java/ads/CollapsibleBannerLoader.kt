/*
 * Decides whether a collapsible banner should be shown and, if so, starts loading one. It first
 * checks connectivity and then the hide flag, and either case can end the call early with views
 * hidden. After that it resets the shared AdBannerHelper state, creates a new AdView for the given
 * ad unit id and sends a request tagged with the collapse side. Load events go to a
 * CollapsibleAdListener, which receives the helper, an OnFailedListener and a
 * CollapseBannerAction, all built on the same loading view and frame.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Loader for collapsible banner ads.
 */
object CollapsibleBannerLoader {

    /**
     * Load a collapsible banner ad into the provided containers.
     */
    @JvmStatic
    fun loadCollapsibleBanner(
        activity: Activity,
        value: String,
        frame: FrameLayout,
        adLoadingView: ConstraintLayout,
        hideBanner: Boolean,
        adLayout: RelativeLayout,
        isAdaptive: Boolean = false
    ) {
        // --- Network availability check ---
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 29 and later, the active network counts only if it has cellular, Wi-Fi or
        // Ethernet transport, and null capabilities mean offline. Older releases use the connected
        // flag of NetworkInfo.
        val isInternetAvailable: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
        } else {
            val netInfo = cm.activeNetworkInfo
            netInfo != null && netInfo.isConnected
        }

        // The offline case hides all three views, adLayout included, and returns before any shared
        // ad state is touched.
        if (!isInternetAvailable) {
            // Hide loading, layout, and frame when there is no internet.
            Log.d("collapseBannerAds", "else: ")
            frame.visibility = View.GONE
            adLayout.visibility = View.GONE
            adLoadingView.visibility = View.GONE
            return
        }

        // --- Main flow for collapsible banner ---
        if (hideBanner) {
            Log.d("collapseBannerAds", "else: ")
            // Hiding by flag leaves adLayout as it is, unlike the offline case.
            frame.visibility = View.GONE
            adLoadingView.visibility = View.GONE
            return
        }

        // The reset runs before the adLoaded check below, so that check reads whatever state
        // resetAd leaves.
        AdBannerHelper.resetAd()

        // The placeholder shows only for a non-empty ad unit id, and an empty id also skips the
        // load below.
        adLoadingView.visibility = if (value != "") View.VISIBLE else View.GONE

        val helper: AdBannerHelper = AdBannerHelper.getInstance()
        val failedListener: OnFailedListener = OnFailedListener(adLoadingView, frame)
        val collapseBannerAction: CollapseBannerAction = CollapseBannerAction(adLoadingView, frame)

        Log.d("AdmobCollapsibleBanner", "adUnitId: $value")

        // Only proceed if an adUnitId is provided and no banner is already loaded
        if (value.length > 0 && !AdBannerHelper.adLoaded) {
            AdView(activity).also {
                // The AdView is stored in the helper before loading, and CollapseBannerAction
                // later reads it from there.
                AdBannerHelper.adView = it
                it.adUnitId = value

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.setAdSize(AdBannerHelper.getAdSize(activity, frame))
                } else {
                    it.setAdSize(AdBannerHelper.getAdSize(activity, frame))
                }

                // Configure the side the banner collapses towards
                val extras = Bundle()
                if (isAdaptive) {
                    // For example, the default isAdaptive = false sends "bottom" and true sends
                    // "top".
                    extras.putString("collapsible", "top")
                } else {
                    extras.putString("collapsible", "bottom")
                }

                val adRequest = AdRequest.Builder()
                    .a(extras)
                    .build()

                // The listener is assigned after loadAd is called on the same AdView.
                it.loadAd(adRequest)
                it.adListener = CollapsibleAdListener(
                    helper,
                    failedListener,
                    collapseBannerAction
                )
            }
        }
    }
}
