/*
 * Shows a subscription-trial offer and starts its purchase. Once the view exists, the fragment
 * creates a TrialPurchaseManager with itself as listener, and that manager reports product
 * details, trial activation, purchase completion and billing errors back through the overridden
 * callbacks. onProductSelected saves the offer price, writes the offer text and keeps the
 * ProductDetails, which the two purchase buttons later pass to purchaseProduct after a
 * connectivity check. Purchase outcomes go into AppPrefs flags. Closing, a finished purchase or a
 * dismissed ad each leave through BannerAppNavigator.navigationFromTrialProFragment, passing the
 * callSource read from the "callFrom" argument.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment

import com.android.billingclient.api.ProductDetails
import app.onboard.OnBoardBackCallback as BackPressCallback
import app.ui.binding.TrialProPremiumBinding
import app.billing.banner.AppNavigator as BannerAppNavigator
import app.billing.ActionRunnable2
import app.billing.AppPrefs
import app.billing.ForwardingListener
import app.billing.TrialPurchaseManager
import viewmodel.FileListViewModel

class TrialProPremiumFragment : Fragment(), View.OnClickListener,
    TrialPurchaseManager.TrialListener, InterstitialManager.AdmobAdCallback {

    /**
     * Scoped to the host activity by activityViewModels, so purchaseError written here is the same
     * LiveData other fragments of that activity see.
     */
    val viewModel: FileListViewModel by activityViewModels()
    /**
     * Set in onCreateView; every other access goes through ?. so callbacks arriving without a view
     * do nothing to the UI.
     */
    @JvmField var binding: TrialProPremiumBinding? = null
    /**
     * Assigned in onAttach, so it must not be read before the fragment is attached.
     */
    private lateinit var activity: Activity
    var billingManager: TrialPurchaseManager? = null
    /**
     * Stays null until onProductSelected succeeds, and while null the purchase buttons do nothing.
     */
    var productDetails: ProductDetails? = null
    @JvmField var prefs: AppPrefs? = null
    /**
     * Holds "splashAD" when opened from the splash ad path, which makes the close buttons go
     * through onAdDismissed instead.
     */
    var callSource = ""
    companion object {
        const val NO_VALUE = 0
    }

    @SuppressLint("UseKtx")
    override fun onProductSelected(productDetails: ProductDetails?) {
        // Any exception while reading the offer is printed and swallowed, and productDetails is
        // then left unchanged.
        try {
            Log.d("098Check", "productDetailsFetchedTrial$productDetails")
            // The second pricing phase is the price after the first phase. For example, phases
            // [free trial, "$2.99"] give "$2.99". With a single phase getOrNull(1) is null and
            // price1 is used.
            val price2 =
                productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            val price1 =
                productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice

            if (price2.isNullOrEmpty()) {
                // If price1 is also null, toString() stores the text "null".
                prefs?.setPremiumOneTrialPrice(price1.toString())
            } else {
                prefs?.setPremiumOneTrialPrice(price2)
            }


            // Reads the price back from prefs rather than using price1 or price2, so the text
            // shows what was just saved.
            val checkPrice = if (prefs != null) prefs?.getPremiumOneTrialPrice() else null
            // For example, a stored "$2.99" with a "P3D" first phase gives "$2.99/week after FREE
            // 3 days trial".
            binding?.trialOfferText?.text =
                "$checkPrice" + "/week after FREE ${formatTrialPeriod(productDetails)} trial"
            this.productDetails = productDetails
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBillingError() {
        // Clears the trial flag, then sets the overall purchased flag true if any of the five
        // purchase flags is still set, and false if none are.
        prefs?.setPremium1TrailPurchase(false)
        if (prefs != null && (prefs!!.getWeeklyPurchase() || prefs!!.getLifetimePurchase() || prefs!!.getPremium1TrailPurchase() || prefs!!.getPremium2TrailPurchase() || prefs!!.getWeeklyBannerPurchase())) {
            prefs?.setAppPurchased(true)
        }
        if (prefs != null && (!prefs!!.getWeeklyPurchase() && !prefs!!.getLifetimePurchase() && !prefs!!.getPremium1TrailPurchase() && !prefs!!.getPremium2TrailPurchase() && !prefs!!.getWeeklyBannerPurchase())) {
            prefs?.setAppPurchased(false)
        }

    }

    private fun formatTrialPeriod(productDetails: ProductDetails?): String {
        // The first phase's billingPeriod is an ISO 8601 duration taken as the trial length;
        // get(0) throws on an empty list, which onProductSelected catches.
        val trialPeriod =
            productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod
        // Both "P1W" and "P7D" read as "7 days" and "P1M" as "30 days"; any other period gives an
        // empty string, leaving "FREE  trial" in the text.
        return when (trialPeriod) {

            "P1W", "P7D" -> "7 days"
            "P3D" -> "3 days"
            "P4D" -> "4 days"
            "P5D" -> "5 days"
            "P6D" -> "6 days"
            "P1M" -> "30 days"
            else -> ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val firstLoadState = SplashFragment.firstLoadState
        // The locale is set from the saved language name before the layout is inflated.
        SplashFragment.LocaleHelper.setLocale(activity, AppPrefs.getPrefInstance(activity).getLanguageName())
        binding = TrialProPremiumBinding.inflate(layoutInflater)
        return binding!!.rootView
    }

    override fun onTrialActivated() {
        // A started trial counts as a purchase, so the overall purchased flag is set as well.
        prefs?.setPremium1TrailPurchase(true)
        prefs?.setAppPurchased(true)

    }

    override fun onAdShowed(message: String?) {
        // Observers of the shared purchaseError, including the ForwardingListener registered in
        // onViewCreated, receive true.
        viewModel.purchaseError.value = true
    }

    override fun onPurchaseDone() {
        BannerAppNavigator.navigationFromTrialProFragment(
            AppPrefs.getPrefInstance(activity),
            this@TrialProPremiumFragment,
            callSource, activity, viewModel
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            // With the "splashAD" source the close goes through onAdDismissed, which navigates
            // with "splash"; otherwise the current callSource is passed.
            binding?.closeButton -> if (callSource == "splashAD") {
                onAdDismissed("splash")
            } else {
                BannerAppNavigator.navigationFromTrialProFragment(
                    AppPrefs.getPrefInstance(activity), this@TrialProPremiumFragment,
                    callSource, activity, viewModel
                )
            }

            binding?.closeLeftButton -> if (callSource == "splashAD") {
                onAdDismissed("splash")
            } else {
                BannerAppNavigator.navigationFromTrialProFragment(
                    AppPrefs.getPrefInstance(activity), this@TrialProPremiumFragment,
                    callSource, activity, viewModel
                )
            }

            binding?.continueButton -> {

                // On API 29 and above the active network counts if it has a cellular, Wi-Fi or
                // Ethernet transport; older versions use activeNetworkInfo.isConnected, and a
                // missing network means offline.
                val connMgr =
                    activity.getSystemService("connectivity") as ConnectivityManager
                var isNetworkAvailable = false
                if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                    val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                    if (networkCapabilities != null) {
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            isNetworkAvailable = true
                        }
                    } else {
                        isNetworkAvailable = false
                    }
                } else {
                    val networkInfo = connMgr.activeNetworkInfo
                    isNetworkAvailable = networkInfo?.isConnected ?: false
                }
                if (!isNetworkAvailable) {
                    Toast.makeText(
                        activity, activity.getString(R.string.not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The purchase starts only if the billing client is ready and product details
                    // are loaded; otherwise only a log line is written and the user sees nothing.
                    if (billingManager != null && billingManager!!.isClientReady()) {
                        if (productDetails != null) {
                            Log.d("TAGPremium", "onClick:skuDetailListweekly $productDetails")
                            billingManager!!.purchaseProduct(productDetails!!)
                        }
                    } else {
                        Log.d("TAGPremium", "onClick:not Ready")
                    }
                }
            }

            // Same check and purchase as continueButton; only one of the two buttons is visible at
            // a time.
            binding?.startTrialButton -> {
                val connMgr2 =
                    activity.getSystemService("connectivity") as ConnectivityManager
                var isNetworkAvailable2 = false
                if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                    val networkCapabilities2 = connMgr2.getNetworkCapabilities(connMgr2.activeNetwork)
                    if (networkCapabilities2 != null) {
                        if (networkCapabilities2.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities2.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || networkCapabilities2.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            isNetworkAvailable2 = true
                        }
                    } else {
                        isNetworkAvailable2 = false
                    }
                } else {
                    val networkInfo2 = connMgr2.activeNetworkInfo
                    isNetworkAvailable2 = networkInfo2?.isConnected ?: false
                }
                if (!isNetworkAvailable2) {
                    Toast.makeText(
                        activity, activity.getString(R.string.not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (billingManager != null && billingManager!!.isClientReady()) {
                        if (productDetails != null) {
                            Log.d("TAGPremium", "onClick:skuDetailListweekly $productDetails")
                            billingManager!!.purchaseProduct(productDetails!!)
                        }
                    } else {
                        Log.d("TAGPremium", "onClick:not Ready")
                    }
                }
            }
        }
    }

    @SuppressLint("UseKtx")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // prefs and billingManager are created only once the view exists, so billing callbacks
        // can't arrive before this point.
        prefs = AppPrefs.getPrefInstance(activity)
        billingManager = TrialPurchaseManager(activity, this)
        try {
            val bundle = arguments
            // A missing bundle or key makes toString() give "null", which matches no source check;
            // the catch keeps a null from stopping setup.
            callSource = bundle?.getString("callFrom").toString()
        } catch (_: NullPointerException) {
        }
        binding?.closeButton?.setOnClickListener(this)
        binding?.closeLeftButton?.setOnClickListener(this)
        binding?.continueButton?.setOnClickListener(this)
        binding?.startTrialButton?.setOnClickListener(this)
        val handler = Handler(Looper.getMainLooper())
        // Runs ActionRunnable2 with code 4 on the main thread after 2000 ms.
        handler.postDelayed(ActionRunnable2(this, 4), 2000)
        // The "PremiumAnimatedBtn" flag picks which purchase button shows; INVISIBLE keeps the
        // hidden button's layout space.
        if (prefs != null && AppPrefs.prefs.getBoolean("PremiumAnimatedBtn", false) == true) {
            binding?.startTrialButton?.visibility = View.INVISIBLE
            binding?.continueButton?.visibility = View.VISIBLE
        } else {
            binding?.startTrialButton?.visibility = View.VISIBLE
            binding?.continueButton?.visibility = View.INVISIBLE
        }

        val checkPrice = if (prefs != null) prefs?.getPremiumOneTrialPrice() else null
        // Before product details arrive, the text uses the saved price and the "TrialDays" pref;
        // an unset "TrialDays" leaves that part empty.
        val checkTrial =
            if (prefs != null) AppPrefs.prefs.getString("TrialDays", "") else null
        binding?.trialOfferText?.text = "$checkPrice" + "/week after FREE ${checkTrial} trial"

        // Registered with viewLifecycleOwner, so the back callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())

        // Bound to the view lifecycle, so the observer stops with the view and a new view
        // registers a fresh one.
        viewModel.purchaseError.observe(viewLifecycleOwner, ForwardingListener(this@TrialProPremiumFragment, 4))

    }

    /**
     * The value argument is ignored; navigation always uses the "splash" source.
     */
    override fun onAdDismissed(value: String) {
        BannerAppNavigator.navigationFromTrialProFragment(
            AppPrefs.getPrefInstance(activity), this@TrialProPremiumFragment,
            "splash", activity, viewModel
        )
    }

    /**
     * Only calls super and adds no behavior.
     */
    override fun onStart() {
        super.onStart()
    }
}
