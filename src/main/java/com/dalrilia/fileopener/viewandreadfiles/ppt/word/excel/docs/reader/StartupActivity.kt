/*
 * Hosts the startup screen. On creation it applies the stored language, inflates the layout,
 * records which launch path the intent asked for, builds five billing managers with this activity
 * as their listener, and links two view-model streams to exiting the app and hiding the ad area.
 * The billing callbacks then write purchase flags and formatted prices into the shared AppPrefs
 * store. Callbacks that clear a flag call refreshEntitlements afterwards, so the combined
 * appPurchased flag is recomputed from all five purchase flags.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.billing.AppPrefs
import app.billing.PurchaseManager
import app.billing.TrialPurchaseManager
import app.billing.TrialPurchaseManager2
import app.billing.WeeklyAdRemovalPurchaseManager
import app.billing.WeeklyBannerPurchaseManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.databinding.ActivityStartupBinding
import com.android.billingclient.api.ProductDetails
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import viewmodel.FileListViewModel
import java.util.Locale

/**
 * Implements all five billing listener interfaces, so this one activity instance receives every
 * callback from the managers created in onCreate.
 */
class StartupActivity : AppCompatActivity(), WeeklyAdRemovalPurchaseManager.AdRemovalListener,
    PurchaseManager.PurchaseListener,
    TrialPurchaseManager.TrialListener, TrialPurchaseManager2.TrialListener,
    WeeklyBannerPurchaseManager.WeeklyBannerListener {
    /**
     * Holds the intent extra intentAction, or normal when the intent or the extra is missing.
     */
    lateinit var actionType: String
    lateinit var extraView: FileListViewModel
    companion object {
        const val TAG = "StartupActivity"
        /**
         * Static and process-wide; each onCreate overwrites it with itemView, itemSend or
         * decidedScreen.
         */
        @JvmField var actionScreen = ""
        @JvmField var sharedFilePath: String =""
        @JvmField var externalFilePath: String = ""
        @JvmField var selectedTab:Int = 0;
    }

    /**
     * The review client is created only when value is first read, not when the activity is
     * constructed.
     */
    @JvmField val reviewManager: Lazy<ReviewManager> = lazy { ReviewManagerFactory.create(this) }
    
    
    lateinit var binding : ActivityStartupBinding

    // The app counts as purchased while any of the tracked purchases is active.
    fun refreshEntitlements() {
        if (AppPrefs.getInstance(this).weeklyPurchase
            || AppPrefs.getInstance(this).lifetimePurchase
            || AppPrefs.getInstance(this).premium1TrailPurchase
            || AppPrefs.getInstance(this).premium2TrailPurchase
            || AppPrefs.getInstance(this).weeklyBannerPurchase)
        { AppPrefs.getInstance(this).appPurchased = true }

        // This test is the exact negation of the one above, so exactly one branch writes; with all
        // five flags false, appPurchased becomes false.
        if (!AppPrefs.getInstance(this).weeklyPurchase
            && !AppPrefs.getInstance(this).lifetimePurchase
            && !AppPrefs.getInstance(this).premium1TrailPurchase
            && !AppPrefs.getInstance(this).premium2TrailPurchase
            && !AppPrefs.getInstance(this).weeklyBannerPurchase)
        { AppPrefs.getInstance(this).appPurchased = false }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionType = intent?.getStringExtra("intentAction") ?: "normal"
        
        
        
        val sPrefs = AppPrefs.getInstance(this)
        val lang = sPrefs.languageName
        sPrefs.languageName = lang
        // The locale is built from the stored name's text, and that name was just read and written
        // back unchanged.
        val myLocale = Locale(lang.toString())
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        // The configuration is updated before the layout is inflated below, so the inflated views
        // resolve their strings in the chosen language.
        res.updateConfiguration(conf, dm)
        
        binding = ActivityStartupBinding.inflate(layoutInflater)
        setContentView(binding.root)


        extraView = ViewModelProvider(this)[FileListViewModel::class.java]

        try {
            // Any action other than itemView or itemSend, including the normal default, maps to
            // decidedScreen.
            when(actionType)
            {
                "itemView" ->
                {
                  actionScreen = "itemView"
                }
                "itemSend" ->
                {
                 actionScreen = "itemSend"
                }
                else ->
                {
                    actionScreen = "decidedScreen"
                }
            }
        }
        catch (e: Exception)
        {
            actionScreen = "decidedScreen"
            e.message
        }
        
        // Each manager gets this activity twice in its constructor and is not kept in a field;
        // whatever it reports comes back through the listener overrides below.
        PurchaseManager(this, this)
        WeeklyAdRemovalPurchaseManager(this, this)
        TrialPurchaseManager(this, this)
        TrialPurchaseManager2(this, this)
        WeeklyBannerPurchaseManager(this, this)
    
        try {
            // The cast throws a RuntimeException when the container is missing or is not a
            // NavHostFragment; the catch lets onCreate finish.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.dashboard_controller) as NavHostFragment
            navHostFragment.navController
        } catch (e: RuntimeException) {
            e.message
        }
        
        
        
    
        // Only the value exit acts; finishAffinity closes this activity and the activities below
        // it in the task that share its affinity.
        extraView.dataOne.observe(this, Observer {
            when (it) {
                "exit" -> {
                    finishAffinity()
                }
            }
        })
    
        // Every emission hides the ad layout, whatever its value.
        extraView.dataTwo.observe(this, Observer {
            binding.AdLayout.visibility = View.GONE
        })
    }
    
    
    override fun onPurchaseDone() { }
    
    /**
     * On a grant, setting appPurchased directly gives the same result a recompute would, because
     * one true flag is enough.
     */
    override fun onAdRemovalPurchased() {
        AppPrefs.getInstance(this).weeklyPurchase = true
        AppPrefs.getInstance(this).appPurchased = true
    }
    
    /**
     * Clearing one flag and then recomputing keeps the app marked purchased while any other flag
     * is still set.
     */
    override fun onAdRemovalCancelled() {
        AppPrefs.getInstance(this).weeklyPurchase = false
        refreshEntitlements()
    }
    
    override fun onAdRemovalExpired() { }
    
    override fun onTrialActivated() {
        AppPrefs.getInstance(this).premium1TrailPurchase = true
        AppPrefs.getInstance(this).appPurchased = true
    }
    override fun onBillingError() {
        AppPrefs.getInstance(this).premium1TrailPurchase = false
        refreshEntitlements()
    }
    override fun onTrialExpired() {
        AppPrefs.getInstance(this).premium2TrailPurchase = true
        AppPrefs.getInstance(this).appPurchased = true
    }
    
    /**
     * Clears only the lifetime flag, then recomputes the combined state.
     */
    override fun onPurchaseCancelled2() {
        AppPrefs.getInstance(this).lifetimePurchase = false
        refreshEntitlements()
    }
    
    override fun onPurchaseCompleted() { }
    override fun onPurchaseCancelled() {
        AppPrefs.getInstance(this).premium2TrailPurchase = false
        refreshEntitlements()
    }
    
    override fun onBannerPurchased() { }
    
    override fun onBannerExpired() {
        AppPrefs.getInstance(this).weeklyBannerPurchase = false
        refreshEntitlements()
    }
    
    override fun onBannerPurchaseStarted() {
        AppPrefs.getInstance(this).weeklyBannerPurchase = true
        AppPrefs.getInstance(this).appPurchased = true
    }
    
    override fun onBillingReady() {
        AppPrefs.getInstance(this).lifetimePurchase = true
        AppPrefs.getInstance(this).appPurchased = true
    }
    
    override fun onLifetimePurchased() { }
    
    
    override fun onProductSelected2(productDetails: ProductDetails?)
    {
            try {
            // Only one-time products carry oneTimePurchaseOfferDetails; for null details or a
            // subscription product the price is null, nothing is stored, and any earlier _lifetime
            // value stays.
            val lifetime = productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
            if (!lifetime.isNullOrEmpty())
            {
                AppPrefs.getInstance(this).prefs.edit().putString("_lifetime", lifetime).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onProductDetailsReady(productDetails: ProductDetails?){ }
    override fun onAdRemovalProductReady(productDetails: ProductDetails?)
    {
        try {
            // Reads the first offer's pricing phases, taking phase 1 as the weekly price and phase
            // 0 as the original. With phases [A, B], weekly gets B and weeklyOffer gets A. With a
            // single phase [A], both get A. An empty offer list makes get(0) throw, and the catch
            // below handles it.
            val weekly = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            val weeklyOriginal = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
        
            if (weekly.isNullOrEmpty()) { AppPrefs.getInstance(this).weekly = "$weeklyOriginal"
                AppPrefs.getInstance(this).weeklyOffer = "$weeklyOriginal" }
            else { AppPrefs.getInstance(this).weekly = weekly
                AppPrefs.getInstance(this).weeklyOffer = "$weeklyOriginal" }
        } catch (e: Exception) { e.printStackTrace() }
    }
    override fun onBannerProductReady(productDetails: ProductDetails?)
    {
        Log.d("09873","ProductDetails"+ productDetails)
        try {
        // Uses the same two-phase scheme as the weekly ad-removal product: phase 1 goes to
        // weeklyBannerPrice and phase 0 to weeklyBannerOff, with phase 0 filling both when phase 1
        // is absent.
        val bannerWeekly = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            val bannerWeeklyOriginal = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
            if (bannerWeekly.isNullOrEmpty()) { AppPrefs.getInstance(this).weeklyBannerPrice = "$bannerWeeklyOriginal"
                AppPrefs.getInstance(this).weeklyBannerOff = "$bannerWeeklyOriginal"
            } else { AppPrefs.getInstance(this).weeklyBannerPrice = bannerWeekly
                 AppPrefs.getInstance(this).weeklyBannerOff = "$bannerWeeklyOriginal" }
        } catch (e: Exception) { e.printStackTrace() }
    
    }

    override fun onProductSelected(productDetails: ProductDetails?) {
        try {
            // Takes the second pricing phase of the first offer; PremiumOneOffer is overwritten
            // only when that price is non-empty.
            val offerLifetime =            productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            Log.d("ChecKER","price" + offerLifetime)
            if (!offerLifetime.isNullOrEmpty())
            {
                AppPrefs.getInstance(this).prefs.edit().putString("PremiumOneOffer", offerLifetime).apply()
            }

            // TrialDays is written on every call, so an unmatched period replaces an earlier label
            // with the empty result.
            val countDownTxt =  parseTrialPeriod(productDetails)
            AppPrefs.getInstance(this).prefs.edit().putString("TrialDays", countDownTxt).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    // Turns the billing period of the first pricing phase into a trial length label.
    fun parseTrialPeriod(productDetails: ProductDetails?): String {
        // billingPeriod is an ISO 8601 duration, for example P1W maps to 7 days and P2W falls to
        // the else branch. get(0) throws on an empty list, which the try in onProductSelected
        // catches.
        val period =            productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod

        return when (period) {
            "P1W", "P7D" -> "7 days"
            "P1M"        -> "30 days"
            "P6D" -> "6 days"
            "P5D" -> "5 days"
            "P4D" -> "4 days"
            "P3D" -> "3 days"
            else -> ""
        }
    }
}
