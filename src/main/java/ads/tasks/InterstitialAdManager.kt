/*
 * Decides for each ad request whether to show an interstitial, show it after a short loader delay,
 * or end the request at once through the callback's onAdFinished. showAdIfAllowed checks its gates
 * in order: the purchase flag, the network transport, and then either the time-based rules or the
 * plain path. Both paths read and reset InterstitialManager.loadState before handing off to
 * showInterstitialAd. showInterstitialAd and showBackPressAd share one shape: an empty ad unit
 * ends the request, a ready ad is shown now or after 1500 ms, and a missing ad shows a loader and
 * posts a runnable for 2500 ms later. The companion's lastAdTime and adCounter are process-wide
 * and shared by every instance.
 */
package ads.tasks

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import app.billing.AppPrefs
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialFullScreenCallback
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager

class InterstitialAdManager {

    /**
     * Shared pacing state. In this file lastAdTime holds an elapsedRealtime() stamp in
     * milliseconds and is set only when no ad object was ready. adCounter counts requests that
     * found an ad object, and nothing here resets it.
     */
    companion object {
        @JvmField
        var lastAdTime: Long = 0
        @JvmField
        var adCounter: Int = 0
        /**
         * Returns whether enough time has passed since lastAdTime. Once adCounter reaches the
         * stored timeBaseAdCounter, the required gap doubles. Example: with a timer of 30000, a
         * counter limit of 3 and lastAdTime at 100000, the ad is due from 130000 when adCounter is
         * 2, but only from 160000 when it is 3. Because lastAdTime starts at 0, the first check
         * passes once the device has been up longer than the timer.
         */
        @JvmStatic
        fun isTimeBaseAdDue(
            activity: Activity
        ): Boolean {
            Log.d("InterstitialAdClass", "adCounter: $adCounter")
            return if (adCounter >= AppPrefs.getPrefInstance(activity).timeBaseAdCounter) {
                // The stored timer is compared with an elapsedRealtime() difference, so it counts
                // as milliseconds here.
                val totalTimeToPass =
                    AppPrefs.getPrefInstance(activity).timeBaseAdTimer + AppPrefs.getPrefInstance(activity).timeBaseAdTimer
                SystemClock.elapsedRealtime() - lastAdTime >= totalTimeToPass
            } else {
                SystemClock.elapsedRealtime() - lastAdTime >=
                        AppPrefs.getPrefInstance(activity).timeBaseAdTimer
            }
        }
    }
    /**
     * Every branch either hands off to showInterstitialAd or calls onAdFinished(fragment) at once,
     * so the caller always gets a path forward. lambda is only passed on, as showInterstitialAd's
     * loader callback.
     */
    fun showAdIfAllowed(
        fragment: String,
        context: Activity,
        adUnit: String,
        ctaEnabled: Boolean,
        lambda: (Boolean) -> Unit,
        intersCallBack: InterstitialManager.AdmobAdCallback,
        i: String
    ) {

        // Purchased users fall through to the final else and get onAdFinished straight away.
        if (!AppPrefs.getPrefInstance(context).appPurchased) {
           val cm = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On Android 10 and later, only cellular, Wi-Fi or Ethernet transports count, and a
            // null network or null capabilities yields false. The check looks at the transport
            // only and does not test whether internet access is validated.
            val isConnected = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val network = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                // Older releases use the deprecated NetworkInfo, and having no active network
                // gives false.
                @Suppress("DEPRECATION")
                val networkInfo = cm.activeNetworkInfo
                networkInfo?.isConnected == true
            }

            if (isConnected) {
                // timeBaseAd chooses between the paced path, which may consult isTimeBaseAdDue,
                // and the plain path, which tries to show on every request.
                val timeBaseAd = AppPrefs.getPrefInstance(context).timeBaseAd
                Log.d("InterstitialAdClass", "TimeBase$i")
                if (timeBaseAd) {
                    Log.d("InterstitialAdClass", "TimeBase$i")
                    // The three listed values of i skip the time check and go straight to the
                    // loadState test; any other value must also pass isTimeBaseAdDue.
                    when (i) {
                        "DashboardF" , "ActLocalization" , "Splash" -> {
                            // loadState is cleared in both branches, so a 404 skips exactly
                            // one request and the next one tries to show again.
                            if (com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager.loadState == 404) {
                                com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager.loadState =
                                    0
                                intersCallBack.onAdFinished(fragment)
                            } else {
                                com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager.loadState =
                                    0
                                showInterstitialAd(
                                    context,
                                    fragment,
                                    ctaEnabled,
                                    lambda,
                                    intersCallBack,
                                    adUnit
                                )

                            }

                        }
                        else -> {
                            // This is the same one-shot 404 handling as above, reached only when
                            // the pacing window allows it.
                            if (isTimeBaseAdDue(context)) {
                                if (com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager.loadState == 404) {
                                    Log.d("InterstitialAdClass","TimeBase - hasSixtySecondsPassed if ")
                                    com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager.loadState = 0
                                    intersCallBack.onAdFinished(fragment)
                                } else {
                                    Log.d("InterstitialAdClass","TimeBase - hasSixtySecondsPassed else")
                                    com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager.loadState = 0
                                    showInterstitialAd(
                                        context, fragment, ctaEnabled, lambda, intersCallBack, adUnit
                                    )
                                }
                            } else {
                                // Not enough time has passed since the last ad, so skip it
                                intersCallBack.onAdFinished(fragment)
                                Log.d("InterstitialAdClass","TimeBase-Less than 60 seconds have passed since the last reset")
                            }
                        }
                    }
                } else {
                    Log.d("InterstitialAdClass","Normal")
                    // The plain path uses the same one-shot 404 skip as the paced path.
                    if (InterstitialManager.loadState == 404) {
                        Log.d("InterstitialAdClass","Normal 404")
                        InterstitialManager.loadState = 0
                        intersCallBack.onAdFinished(fragment)
                    } else {
                        Log.d("InterstitialAdClass","Normal else")
                        InterstitialManager.loadState = 0
                        showInterstitialAd(
                            context, fragment, ctaEnabled, lambda, intersCallBack ,adUnit
                        )
                    }
                }
            } else {
                // With no usable transport, the request ends without touching loadState or the
                // pacing state.
                intersCallBack.onAdFinished(fragment)

            }

        } else {
            intersCallBack.onAdFinished(fragment)
        }
    }


    /**
     * Shows the ad held in InterstitialManager.interstitialAd. loaderCallback receives true on the
     * paths that wait before acting and false on the paths that act at once.
     */
    fun showInterstitialAd(
        context: Activity,
        fragment: String,
        ctaEnabled: Boolean,
        loaderCallback: (Boolean) -> Unit,
        callbackAdmob: InterstitialManager.AdmobAdCallback,
        adUnit: String
    ) {
        if (adUnit.isNotEmpty() && adUnit != "") {
            Log.d("InterstitialAdClass", "isEmpty else")
            if (InterstitialManager.interstitialAd != null) {
                Log.d("InterstitialAdClass", "isEmpty != null")
                // With ctaEnabled, DelayedAdRunnable is posted to run 1500 ms later. The
                // no-argument Handler binds to the calling thread's Looper, so this must run on a
                // thread that has one, such as the main thread.
                if (ctaEnabled) {
                    loaderCallback(true)
                    android.os.Handler().postDelayed(
                        DelayedAdRunnable(
                            this,
                            loaderCallback,
                            context,
                            fragment,
                            callbackAdmob
                        ),
                        1500
                    )
                } else {
                    loaderCallback(false)
                    // isShowing is set before show(). If the ad is gone by now, the request ends
                    // through onAdFinished instead.
                    InterstitialManager.interstitialAd?.let {
                        InterstitialManager.isShowing = true
                        it.show(context)
                    } ?: run {
                        Log.d("IntAds", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.")
                        callbackAdmob.onAdFinished(fragment)
                    }
                    // The full-screen callback is attached after show() on the same ad object and
                    // is tagged Other with the screen name. With no ad, the safe call does
                    // nothing.
                    InterstitialManager.interstitialAd?.fullScreenContentCallback =
                        InterstitialFullScreenCallback(
                            context,
                            callbackAdmob,
                            "Other",
                            fragment
                        )
                }
                // adCounter grows on both ready-ad branches, including the delayed one, whether or
                // not the ad later appears.
                adCounter++
            } else {
                Log.d("InterstitialAdClass", "showInterstitialAdFragment= null")
                // With no ad loaded yet, lastAdTime is stamped now, which restarts the pacing
                // window, and InterstitialShowRunnable runs 2500 ms later.
                loaderCallback(true)
                lastAdTime = SystemClock.elapsedRealtime()

                android.os.Handler().postDelayed(
                    InterstitialShowRunnable(
                        loaderCallback,
                        context,
                        fragment,
                        callbackAdmob
                    )  , 2500
                )
            }
        } else {
            // With an empty ad unit, the loader callback gets false and the request ends at once.
            Log.d("InterstitialAdClass", "isEmpty if")
            loaderCallback(false)
            callbackAdmob.onAdFinished(fragment)
        }
    }

    /**
     * Back-press variant of showInterstitialAd that drives a RelativeLayout loader directly and
     * reports onAdFinished with the fixed tag backPress. It takes no screen name and applies none
     * of the purchase, network or pacing checks.
     */
    fun showBackPressAd(
        ctaEnabled: Boolean,
        cvLoader: RelativeLayout,
        context: Activity,
        callbackAdmob: InterstitialManager.AdmobAdCallback,
        adUnit: String
    ) {
            if (adUnit.isNotEmpty() && adUnit != "") {

                if (InterstitialManager.interstitialAd != null) {
                    // This is the same 1500 ms delay, handled by LoaderVisibilityRunnable, which
                    // receives this manager and the loader view.
                    if (ctaEnabled) {
                        cvLoader.visibility = View.VISIBLE
                        android.os.Handler().postDelayed(
                            LoaderVisibilityRunnable(
                                this, cvLoader, context, callbackAdmob
                            ), 1500
                        )
                    } else {
                        InterstitialManager.interstitialAd?.let {
                            InterstitialManager.isShowing = true
                            it.show(context)
                        } ?: run {
                            Log.d("IntAds", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.")
                            callbackAdmob.onAdFinished("backPress")
                        }
                        // Tagged AllViewer with the screen name backPress, and again attached
                        // after show().
                        InterstitialManager.interstitialAd?.fullScreenContentCallback =
                            InterstitialFullScreenCallback(
                                context,
                                callbackAdmob,
                                "AllViewer",
                                "backPress"
                            )
                    }
                    adCounter++
                } else {
                    // When the ad is missing, the loader is shown, the pacing window restarts and
                    // AdTaskRunnable runs after 2500 ms; the loader view is not passed to it.
                    cvLoader.visibility = View.VISIBLE
                    lastAdTime = SystemClock.elapsedRealtime()

                    android.os.Handler().postDelayed(
                        AdTaskRunnable(context, callbackAdmob) , 2500
                    )
                }
            } else {
                Log.d("InterstitialAdClass", "isEmpty if")
                // With an empty ad unit, the loader is hidden and the request ends at once.
                cvLoader.visibility = View.GONE
                callbackAdmob.onAdFinished("backPress")

            }
        }

    }
