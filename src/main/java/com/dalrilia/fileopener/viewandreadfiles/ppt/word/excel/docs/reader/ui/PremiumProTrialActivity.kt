/*
 * Shows a subscription paywall, starts a free-trial subscription purchase through
 * TrialPurchaseManager and records the outcome in AppPrefs. onCreate applies the locale, inflates
 * the layout, creates the billing manager with this activity as its listener, and fills the offer
 * text from stored values. The manager then calls back through onProductSelected,
 * onTrialActivated, onBillingError and onPurchaseDone. onProductSelected keeps the product in
 * productDetails, which the two purchase buttons need before they can start a purchase. The
 * preferences field serves only as a null check; every value is read and written through the
 * AppPrefs.instance singleton.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.billing.AppPrefs
import app.billing.ForwardingRunnable
import app.billing.TrialPurchaseManager
import app.ui.binding.TrialProPremiumBinding
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import androidx.appcompat.app.AppCompatActivity as d_2
import com.android.billingclient.api.ProductDetails as i_2

class PremiumProTrialActivity: d_2(),
    View.OnClickListener,
    TrialPurchaseManager.TrialListener {

    /**
     * Cleared in onDestroy; the safe calls elsewhere then skip UI updates from callbacks that
     * arrive later.
     */
    @JvmField var binding: TrialProPremiumBinding? = null
    /**
     * Created in onCreate; a purchase starts only while its isClientReady is true.
     */
    var billingManager: TrialPurchaseManager? = null
    /**
     * Set only by onProductSelected; while it is null, the purchase buttons do nothing.
     */
    var productDetails : i_2? = null
    @JvmField var preferences: AppPrefs? = null
    companion object {
        const val INITIAL_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onProductSelected(productDetails: i_2?) {
        try {
            Log.d("098Check", "productDetailsFetchedTrial"+productDetails)
            // Phase 1 is read with getOrNull, so a product with a single pricing phase leaves this
            // null instead of throwing.
            val trialPricing: i_2.PricingPhase? = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)
            val regularPricing: i_2.PricingPhase? = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)
            // Falls back to the first pricing phase when the second one has no price
            if(trialPricing?.formattedPrice.isNullOrEmpty()){
                if(preferences!=null){
                    AppPrefs.instance.setPremiumOneTrialPrice(regularPricing?.formattedPrice.toString())
                }
            }
            else{
                if(preferences!=null){
                    AppPrefs.instance.setPremiumOneTrialPrice(trialPricing?.formattedPrice!!)
                }
            }

            // Example: a stored price of "$2.99" and a billing period of "P3D" give "$2.99/week
            // after FREE 3 days trial".
            binding?.trialOfferText?.text = "${if(preferences!=null) AppPrefs.instance.getPremiumOneTrialPrice() else null}/week after FREE ${getTrialPeriodText(productDetails)} trial"

            this.productDetails = productDetails
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Clears the trial flag, then recomputes the app-wide purchased flag from the five purchase
     * flags. The two checks below are exact opposites, so when preferences is set exactly one of
     * them runs. For example, a lifetime purchase keeps the app purchased, while no flags at all
     * mark it unpurchased.
     */
    override fun onBillingError() {
        if(preferences!=null){
            AppPrefs.instance.setPremium1TrailPurchase(false)
        }
        if(preferences!=null && (AppPrefs.instance.getWeeklyPurchase() || AppPrefs.instance.getLifetimePurchase() || AppPrefs.instance.getPremium1TrailPurchase() || AppPrefs.instance.getPremium2TrailPurchase() || AppPrefs.instance.getWeeklyBannerPurchase())){
            AppPrefs.instance.setAppPurchased(true)
        }
        if(preferences!=null && !AppPrefs.instance.getWeeklyPurchase() && !AppPrefs.instance.getLifetimePurchase() && !AppPrefs.instance.getPremium1TrailPurchase() && !AppPrefs.instance.getPremium2TrailPurchase() && !AppPrefs.instance.getWeeklyBannerPurchase()){
            AppPrefs.instance.setAppPurchased(false)
        }
    }

    /**
     * Maps the ISO 8601 billing period of the first offer's first pricing phase to a day count.
     * P1W and P7D both give "7 days", and P1M counts as 30 days. Any other period, or a null
     * product, gives an empty string. get(0) throws on an empty list, and the catch in
     * onProductSelected absorbs that.
     */
    fun getTrialPeriodText(productDetails: i_2?): String {
        return when(productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod){
            "P1W" -> "7 days"
            "P7D" -> "7 days"
            "P3D" -> "3 days"
            "P4D" -> "4 days"
            "P5D" -> "5 days"
            "P6D" -> "6 days"
            "P1M" -> "30 days"
            else->""
        }
    }
    /**
     * Marks the trial as bought and the app as purchased; this does not close the screen, which
     * onPurchaseDone does.
     */
    override fun onTrialActivated() {
        if(preferences!=null)
        {
            AppPrefs.instance.setPremium1TrailPurchase(true)
        }
        if(preferences!=null){
            AppPrefs.instance.setAppPurchased(true)
        }
    }
    /**
     * Closes the paywall with the same RESULT_OK and action "false" extra that the close buttons
     * return.
     */
    override fun onPurchaseDone() {
        val mIntent = Intent()
        mIntent.putExtra("action", "false")
        setResult(RESULT_OK, mIntent)
        finish()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
    /**
     * Both close buttons finish with the same result. continueButton and startTrialButton run the
     * same purchase path, and onCreate makes only one of the two visible.
     */
    override fun onClick(v: View?) {
        if (v == binding?.closeButton) {
            val mIntent = Intent()
            mIntent.putExtra("action", "false")
            setResult(RESULT_OK, mIntent)
            finish()
        }else if (v == binding?.closeLeftButton) {
            val mIntent = Intent()
            mIntent.putExtra("action", "false")
            setResult(RESULT_OK, mIntent)
            finish()
        } else if (v == binding?.continueButton) {
            // On Q and later, a network counts as connected only if it offers cellular, Wi-Fi or
            // Ethernet transport, so a Bluetooth-only link fails the check. Older releases use
            // activeNetworkInfo instead.
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isConnected = networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                isConnected = networkInfo != null && networkInfo.isConnected
            }
            // Without a ready client or a fetched product, the tap is only logged or ignored; the
            // user can tap again after onProductSelected has run.
            if (isConnected) {
                if (billingManager != null && billingManager!!.isClientReady) {
                    if (null != productDetails) {
                        Log.d("TAGPremium", "onClick:skuDetailListweekly $productDetails")
                       billingManager!!.purchaseProduct(productDetails!!)
                    }
                } else {
                    Log.d("TAGPremium", "onClick:not Ready")
                }
            } else {
                android.widget.Toast.makeText(
                    this,
                    getString(R.string.not_connected),
                   android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        } else if (v == binding?.startTrialButton) {
                // Runs the same connectivity check and purchase steps as continueButton.
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                var isConnected = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    isConnected = networkCapabilities != null && (
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    isConnected = networkInfo != null && networkInfo.isConnected
                }
                if (isConnected) {
                    if (billingManager != null && billingManager!!.isClientReady) {
                        if (null != productDetails) {
                            Log.d("TAGPremium", "onClick:skuDetailListweekly $productDetails")
                           billingManager!!.purchaseProduct(productDetails!!)
                        }
                    } else {
                        Log.d("TAGPremium", "onClick:not Ready")
                    }
                } else {
                    android.widget.Toast.makeText(
                        this,
                        getString(R.string.not_connected),
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * AppPrefs.getInstance(this) is called before AppPrefs.instance is first read for the
     * language. The locale is applied before inflating, so the inflated text uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firstTime: MutableLiveData<Boolean>? = SplashFragment.firstLoadState
        AppPrefs.getInstance(this)
        SplashFragment.LocaleHelper.setLocale(this, AppPrefs.instance.getLanguageName())
        binding = TrialProPremiumBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        this.preferences = AppPrefs.getInstance(this)
        // Passes this activity twice; it implements TrialListener, whose callbacks are the
        // overrides above.
        this.billingManager = TrialPurchaseManager(this, this)
        try {
            var s :String?=intent.getStringExtra("not_p")
        }catch (e:NullPointerException){
        }
        try {
            var detail :String?=intent.getStringExtra("value")
        }catch (e:NullPointerException){
        }
        // All four buttons share onClick, which tells them apart by comparing the view against
        // each binding field.
        binding?.closeButton?.setOnClickListener(this)

        binding?.closeLeftButton?.setOnClickListener(this)
        binding?.continueButton?.setOnClickListener(this)
        binding?.startTrialButton?.setOnClickListener(this)
        // Two seconds after creation the close button (or the left one, by "PremiumCrossLeft") is
        // shown. After onDestroy the null binding makes this a no-op.
        Handler(Looper.getMainLooper()).postDelayed(ForwardingRunnable(this, 2), 2000)
        // The PremiumAnimatedBtn flag picks which purchase button is visible; INVISIBLE keeps the
        // hidden button's space in the layout.
        val PremiumBtnAnimated =
            preferences != null && AppPrefs.prefs.getBoolean("PremiumAnimatedBtn", false)
        if (PremiumBtnAnimated) {
            binding?.startTrialButton?.visibility = View.INVISIBLE
            binding?.continueButton?.visibility = View.VISIBLE
        } else {
            binding?.startTrialButton?.visibility = View.VISIBLE
            binding?.continueButton?.visibility = View.INVISIBLE
        }
        // Sets the initial offer text from stored values, which onProductSelected replaces once
        // product details arrive. For example, a TrialDays value of "3 days" ends the text with
        // "FREE 3 days trial".
        binding?.trialOfferText?.text = "${if (preferences != null) AppPrefs.instance.getPremiumOneTrialPrice() else null}/week after FREE ${if (preferences != null) AppPrefs.prefs.getString("TrialDays", "") else null} trial"
    }

    /**
     * The binding is cleared before super.onDestroy, so billing callbacks that arrive late skip
     * their text updates.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
