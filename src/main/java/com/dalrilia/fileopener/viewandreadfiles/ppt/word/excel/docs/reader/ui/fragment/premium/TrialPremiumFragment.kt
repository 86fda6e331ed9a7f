/*
 * Shows a subscription trial offer and starts its purchase through TrialPurchaseManager, whose
 * listener callbacks land back in this class. The manager reports product details to
 * onProductSelected, which formats the offer text and stores the details that the continue button
 * later purchases. The billing callbacks keep the purchase flags in AppPrefs in step, while the
 * close buttons, a finished purchase and a dismissed ad all leave through
 * navigationFromTrialPremiumFragment. onAttach must run first because `activity` is read by every
 * later step.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.o_2
import androidx.fragment.app.p_2
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.ADUnit
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import app.billing.AppPrefs
import app.billing.TrialPurchaseManager
import app.ui.binding.TrialPremiumBinding
import app.billing.banner.AppNavigator.navigationFromTrialPremiumFragment
import app.onboard.OnBoardBackCallback as ProgressObserver
import com.android.billingclient.api.ProductDetails
import viewmodel.FileListViewModel

class TrialPremiumFragment : p_2(), TrialPurchaseManager.TrialListener,
    View.OnClickListener,  InterstitialManager.AdmobAdCallback {

    /**
     * Set in onCreateView and read null-safely everywhere, so view access after the binding is
     * gone does nothing.
     */
    private var _binding: TrialPremiumBinding? = null
    private var trialManager: TrialPurchaseManager? = null
    /**
     * Filled only by onProductSelected and the continue button purchases only when it is non-null.
     */
    private var productDetails: ProductDetails? = null
    private var appPrefs: AppPrefs? = null
    private lateinit var activity: Activity
    val viewModel: FileListViewModel by activityViewModels()
    /**
     * Holds the "callFrom" argument; the value "splashAD" makes the close buttons go through
     * onAdDismissed.
     */
    private var callFrom = ""

    /**
     * Receives the fetched product and builds the offer line from the first offer's pricing
     * phases.
     */
    override fun onProductSelected(productDetails: ProductDetails?) {
        try {
            Log.d("098Check", "productDetailsFetchedTrial$productDetails")
            var priceWeekly: String? = null
            var price: String? = null

            // Phase 1 is the recurring price after the trial and is preferred; phase 0's price is
            // used only when phase 1 is missing or empty, e.g. phases [P3D trial, "$4.99" P1W]
            // give "$4.99/week after FREE 3 days trial".
            if (productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)!=null){
                priceWeekly = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            }
            if (productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)!=null){
                price = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
            }

            if (!priceWeekly.isNullOrEmpty()){
                appPrefs?.premiumOneTrialPrice = priceWeekly
            }else{
                appPrefs?.premiumOneTrialPrice = price.toString()
            }

            _binding?.trialOffer?.text =
                appPrefs?.premiumOneTrialPrice +"/week" + " after FREE ${getTrialDuration(productDetails)}" + " trial"
            this.productDetails = productDetails
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the trial flag, then recomputes the overall purchased flag from the five purchase
     * flags, so another active purchase keeps the app marked as purchased.
     */
    override fun onBillingError() {
        appPrefs?.premium1TrailPurchase = false
        if (appPrefs != null && (appPrefs!!.isWeeklyPurchase() || appPrefs!!.lifetimePurchase || appPrefs!!.premium1TrailPurchase || appPrefs!!.premium2TrailPurchase|| appPrefs!!.bannerWeeklyPurchase)) {
            appPrefs!!.setAppPurchased(true)
        }
        if (appPrefs != null && !appPrefs!!.isWeeklyPurchase() && !appPrefs!!.lifetimePurchase && !appPrefs!!.premium1TrailPurchase && !appPrefs!!.premium2TrailPurchase && !appPrefs!!.bannerWeeklyPurchase) {
            appPrefs!!.setAppPurchased(false)
        }
    }

    /**
     * Maps phase 0's ISO 8601 billing period to display text, e.g. "P1W" and "P7D" both become "7
     * days", and any other period gives an empty string.
     */
    private fun getTrialDuration(productDetails: ProductDetails?): String {
        val trialDuration = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod

        return when (trialDuration) {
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
        // The cast requires the fragment to be hosted by an Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the saved language before inflating, so the layout's strings use that locale.
        val langCode = AppPrefs.getInstance(activity).languageName
        SplashFragment.LocaleHelper.setLocale(activity, langCode)
        val binding = TrialPremiumBinding.inflate(layoutInflater)
        _binding = binding

        return binding.root
    }

    /**
     * Setting adCompleted fires the observer registered in q0, which loads and shows the trial
     * interstitial.
     */
    override fun onAdShowed(adUnitId: String?) {
        viewModel.adCompleted.value = true
    }

    /**
     * Marks the trial as bought and the app as purchased in AppPrefs.
     */
    override fun onTrialActivated() {
        if (appPrefs != null) {
            appPrefs!!.premium1TrailPurchase = true
        }
        if (appPrefs != null) {
            appPrefs!!.setAppPurchased(true)
        }
    }

    override fun onPurchaseDone() {
        navigationFromTrialPremiumFragment(AppPrefs.getInstance(activity), this, callFrom, activity, viewModel)
    }

    override fun f0() {
        S = true
    }

    /**
     * Both close buttons behave the same; the continue button runs a connectivity check before
     * purchasing.
     */
    override fun onClick(view: View?) {
        if (view === _binding?.close) {
            if(callFrom == "splashAD"){
                onAdDismissed("splash")
            }else{
                navigationFromTrialPremiumFragment(AppPrefs.getInstance(activity), this, callFrom, activity, viewModel)
            }
        } else if (view === _binding?.closeLeft) {
            if(callFrom == "splashAD"){
                onAdDismissed("splash")
            }else{
                navigationFromTrialPremiumFragment(AppPrefs.getInstance(activity), this, callFrom, activity, viewModel)
            }
        } else if (view === _binding?.continueBtn) {
            var result = false
            val cm =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q the active network's transports are checked, where cellular, Wi-Fi or
            // Ethernet count as connected; older versions use the deprecated activeNetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (networkCapabilities != null) {
                    result = (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
            } else {
                val actNw = cm.activeNetworkInfo
                result = actNw != null && actNw.isConnected
            }
            if (result) {
                // When the billing client is not ready, or no product has arrived yet, the click
                // only logs and nothing is purchased.
                if (trialManager != null && trialManager!!.isClientReady()) {
                    if (productDetails != null) {
                        Log.d("TAGPremium", "onClick:skuDetailListweekly $productDetails")
                        trialManager!!.purchaseProduct(productDetails!!)
                    }
                } else {
                    Log.d("TAGPremium", "onClick:not Ready")
                }
            } else {
                o_2.r(activity, R.string.not_connected, activity, DEFAULT_STATE)
            }
        }
    }

    /**
     * Creates AppPrefs and TrialPurchaseManager, reads callFrom, wires the buttons and sets up
     * back handling and the ad observer.
     */
    override fun q0(view: View) {
        appPrefs = AppPrefs.getInstance(activity)
        trialManager = TrialPurchaseManager(activity, this)
        // When the argument is absent, getString returns null and toString() turns it into the
        // text "null", so callFrom is not "splashAD".
        callFrom = try {
            arguments?.getString("callFrom").toString()
        } catch (e: NullPointerException) {
            ""
        }

        _binding?.apply {
            close.setOnClickListener(this@TrialPremiumFragment)
            closeLeft.setOnClickListener(this@TrialPremiumFragment)
            continueBtn.setOnClickListener(this@TrialPremiumFragment)
        }
        // Clicks continue automatically after 2000 ms; it only starts a purchase if the client is
        // ready and product details have arrived by then.
        Handler(Looper.getMainLooper()).postDelayed({ startTrial() }, 2000)

        // Shows the cached price and trial days until onProductSelected replaces the text with
        // fetched values.
        _binding?.trialOffer?.text = "${appPrefs?.premiumOneTrialPrice}"+"/week" + " after FREE ${appPrefs?.trialDays} trial"
        z0().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ProgressObserver())

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; the ad
        // shows only if it is already loaded when the value changes.
        viewModel.adCompleted.observe(viewLifecycleOwner) {
            InterstitialManager.getInstance().loadInterstitialAd(activity, ADUnit.TRIAL_INTERSTITIAL, viewLifecycleOwner)
            if (InterstitialManager.getInstance().isAdLoaded(ADUnit.TRIAL_INTERSTITIAL)){
                InterstitialManager.getInstance().showInterstitialAd(requireActivity())
            }
        }
    }

    /**
     * Goes through performClick so the same connectivity and readiness checks as a user tap apply.
     */
    private fun startTrial() {
        _binding?.continueBtn?.performClick()
    }

    /**
     * Always navigates as if called from "splash", whatever value is passed in.
     */
    override fun onAdDismissed(value: String) {
        navigationFromTrialPremiumFragment(AppPrefs.getInstance(activity), this, "splash", activity, viewModel)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
