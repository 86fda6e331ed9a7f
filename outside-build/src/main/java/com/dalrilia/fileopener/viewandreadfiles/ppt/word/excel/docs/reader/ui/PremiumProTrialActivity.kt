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
import androidx.lifecycle.u_2
import app.billing.AppPrefs
import app.billing.TrialPurchaseManager
import app.ui.binding.TrialProPremiumBinding
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import g.d_2
import m4.i_2

/**
 * Paywall for the trial product. It handles its own button clicks and the TrialPurchaseManager
 * callbacks.
 */
class PremiumProTrialActivity: d_2(),
    View.OnClickListener,
    TrialPurchaseManager.TrialListener {

    var binding: TrialProPremiumBinding? = null
    var billingManager: TrialPurchaseManager? = null
    var productDetails : i_2? = null
    var preferences: AppPrefs? = null
    companion object {
        const val INITIAL_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onProductSelected(productDetails: i_2?) {
        try {
            Log.d("098Check", "productDetailsFetchedTrial"+productDetails)
            // Index 1 of the first offer's pricing phases is read as the trial price and index 0
            // as the regular price. getOrNull keeps a single-phase offer from throwing. An empty
            // offer list throws on get(0) and is swallowed below.
            val trialPricing: i_2.b_2? = productDetails?.h?.get(0)?.b?.a?.getOrNull(1)
            val regularPricing: i_2.b_2? = productDetails?.h?.get(0)?.b?.a?.getOrNull(0)
            // Falls back to the first pricing phase when the second one has no price
            if(trialPricing?.a.isNullOrEmpty()){
                if(preferences!=null){
                    AppPrefs.setPremiumOneTrialPrice(regularPricing?.a.toString())
                }
            }
            else{
                if(preferences!=null){
                    AppPrefs.setPremiumOneTrialPrice(trialPricing?.a!!)
                }
            }

            // The text reads the stored price back from AppPrefs, not the local values.
            binding?.trialOfferText?.text = "${if(preferences!=null) AppPrefs.getPremiumOneTrialPrice() else null}/week after FREE ${getTrialPeriodText(productDetails)} trial"

            // This is assigned last, so if any step above throws, productDetails stays null and
            // purchase clicks do nothing.
            this.productDetails = productDetails
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Clears the trial flag, then recomputes the overall purchased flag from all five purchase
     * flags. It is true if any flag is set and false if none is.
     */
    override fun onBillingError() {
        if(preferences!=null){
            AppPrefs.setPremium1TrailPurchase(false)
        }
        if(preferences!=null && (AppPrefs.getWeeklyPurchase() || AppPrefs.getLifetimePurchase() || AppPrefs.getPremium1TrailPurchase() || AppPrefs.getPremium2TrailPurchase() || AppPrefs.getWeeklyBannerPurchase())){
            AppPrefs.setAppPurchased(true)
        }
        if(preferences!=null && !AppPrefs.getWeeklyPurchase() && !AppPrefs.getLifetimePurchase() && !AppPrefs.getPremium1TrailPurchase() && !AppPrefs.getPremium2TrailPurchase() && !AppPrefs.getWeeklyBannerPurchase()){
            AppPrefs.setAppPurchased(false)
        }
    }

    /**
     * Maps the first pricing phase's ISO 8601 billing period to display text. For example, "P1W"
     * and "P7D" both give "7 days" and "P1M" gives "30 days". Unknown periods give an empty
     * string.
     */
    fun getTrialPeriodText(productDetails: i_2?): String {
        return when(productDetails?.h?.get(0)?.b?.a?.get(0)?.b){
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
     * Sets both the trial flag and the overall purchased flag.
     */
    override fun onTrialActivated() {
        if(preferences!=null)
        {
            AppPrefs.setPremium1TrailPurchase(true)
        }
        if(preferences!=null){
            AppPrefs.setAppPurchased(true)
        }
    }
    /**
     * Returns the same result and extras as the close buttons.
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
            // A connection counts only when the active network has cellular, Wi-Fi or Ethernet
            // transport. Q and above use NetworkCapabilities; older versions use NetworkInfo.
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
                // If the client is not ready or product details have not arrived yet, a tap only
                // logs.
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
                // Same connectivity check and purchase path as continueButton.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firstTime: u_2<Boolean>? = SplashFragment.firstLoadState
        // AppPrefs is initialised before the language is read, and the locale is applied before
        // inflating so the layout uses the chosen language.
        AppPrefs.getInstance(this)
        SplashFragment.setLocale(this, AppPrefs.getLanguageName())
        binding = TrialProPremiumBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        this.preferences = AppPrefs.getInstance(this)
        this.billingManager = TrialPurchaseManager(this, this)
        try {
            var s :String?=intent.getStringExtra("not_p")
        }catch (e:NullPointerException){
        }
        try {
            var detail :String?=intent.getStringExtra("value")
        }catch (e:NullPointerException){
        }
        binding?.closeButton?.setOnClickListener(this)

        binding?.closeLeftButton?.setOnClickListener(this)
        binding?.continueButton?.setOnClickListener(this)
        binding?.startTrialButton?.setOnClickListener(this)
        // Two seconds after creation, the trial button is clicked in code, taking the same path as
        // a tap. performClick runs the listener even when the button is INVISIBLE. After onDestroy
        // the null binding makes this a no-op.
        Handler(Looper.getMainLooper()).postDelayed({ binding?.startTrialButton?.performClick() }, 2000)
        // The "PremiumAnimatedBtn" pref picks which purchase button is shown. The default false
        // shows the trial button.
        val PremiumBtnAnimated =
            preferences != null && AppPrefs.prefs.getBoolean("PremiumAnimatedBtn", false)
        if (PremiumBtnAnimated) {
            binding?.startTrialButton?.visibility = View.INVISIBLE
            binding?.continueButton?.visibility = View.VISIBLE
        } else {
            binding?.startTrialButton?.visibility = View.VISIBLE
            binding?.continueButton?.visibility = View.INVISIBLE
        }
        // This initial text uses the stored price and "TrialDays" until onProductSelected replaces
        // it.
        binding?.trialOfferText?.text = "${if (preferences != null) AppPrefs.getPremiumOneTrialPrice() else null}/week after FREE ${if (preferences != null) AppPrefs.prefs.getString("TrialDays", "") else null} trial"
    }

    override fun onDestroy() {
        // Once cleared, late callbacks reach no views, because every access uses a safe call.
        binding = null
        super.onDestroy()
    }
}
