/*
 * Shows a premium-purchase screen with one of four plan layouts, picked by a saved preference, and
 * starts Google Play Billing purchases when the user taps a plan. onCreate localizes and inflates
 * the layout, fills price labels from saved preferences, wires every tappable view to onClick, and
 * finally creates the four purchase managers with this activity as their listener. Those managers
 * report back through the listener overrides: the product callbacks store ProductDetails into the
 * offer fields that onClick needs, and the purchase callbacks write flags into AppPrefs.
 * Flag-clearing callbacks then recompute isAppPurchased, and the completion callbacks close the
 * screen with an "action" result of "true".
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import app.ui.binding.SortOptionsBinding as ActivitySpecialPremiumBinding
import com.android.billingclient.api.ProductDetails
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import base.BaseActivity
import app.billing.AppPrefs
import app.billing.PurchaseManager
import app.billing.TrialPurchaseManager
import app.billing.TrialPurchaseManager2
import app.billing.WeeklyAdRemovalPurchaseManager

class SpecialPremiumActivity : BaseActivity(), View.OnClickListener,
    WeeklyAdRemovalPurchaseManager.AdRemovalListener, PurchaseManager.PurchaseListener,
    TrialPurchaseManager.TrialListener, TrialPurchaseManager2.TrialListener {
    /**
     * Plan choice in layout four: true buys the one-time product, false buys the subscription held
     * in monthlyOffer. It starts false, so tapping confirm before choosing takes the subscription
     * path.
     */
    var isLifetimeSelected = false
    /**
     * Plan choice in layout three: true buys monthlyOffer through weeklyBilling, false buys
     * lifetimeOffer. It starts false, so confirming without a choice takes the lifetime path.
     */
    var isWeeklySelected = false

    lateinit var binding: ActivitySpecialPremiumBinding
    /**
     * Marks the lifetime option in layout four as chosen: it checks its radio button, swaps the
     * two background drawables, and hides the offer caption, which only goes with the other
     * option.
     */
    private fun selectLifetimePlan() {
        isLifetimeSelected = true
        binding.premiumFourWeeklyBtn.isChecked = false
        binding.premiumFourLifetimeBtn.isChecked = true
        binding.premiumFourOffer.visibility = View.INVISIBLE
        binding.premiumFourWeekly.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.unselectbg)
        binding.premiumFourLifeTime.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.premium_select_bg)
    }

    /**
     * Opposite of selectLifetimePlan for layout four: it checks the weekly radio button, shows the
     * offer caption and highlights the weekly row.
     */
    private fun selectMonthlyPlan() {
        isLifetimeSelected = false
        binding.premiumFourWeeklyBtn.isChecked = true
        binding.premiumFourLifetimeBtn.isChecked = false
        binding.premiumFourOffer.visibility = View.VISIBLE
        binding.premiumFourWeekly.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.premium_select_bg)
        binding.premiumFourLifeTime.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.unselectbg)
    }

    /**
     * Despite its name, this selects the lifetime row of layout three. It clears isWeeklySelected,
     * checks the lifetime radio button and hides the offer caption.
     */
    private fun selectWeeklyPlan() {
        isWeeklySelected = false
        binding.premiumThreeWeeklyBtn.isChecked = false
        binding.premiumThreeLifetimeBtn.isChecked = true
        binding.premiumThreeOffer.visibility = View.INVISIBLE
        binding.premiumThreeWeekly.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.unselectbg)
        binding.premiumThreeLifeTime.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.premium_select_bg)
    }

    /**
     * Selects the weekly row of layout three; isWeeklySelected is what the layout-three confirm
     * button reads.
     */
    private fun selectTrialPlan() {
        isWeeklySelected = true
        binding.premiumThreeWeeklyBtn.isChecked = true
        binding.premiumThreeLifetimeBtn.isChecked = false
        binding.premiumThreeOffer.visibility = View.VISIBLE
        binding.premiumThreeWeekly.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.premium_select_bg)
        binding.premiumThreeLifeTime.background = ContextCompat.getDrawable(this@SpecialPremiumActivity, R.drawable.unselectbg)
    }

    // Reports whether a cellular, Wi-Fi or Ethernet connection is available
    private fun isNetworkConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Q on, a network counts only if the active one has one of these three transports. On
        // older versions any connected active network counts.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val activeNetworkInfo = manager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    }

    /**
     * Dispatches every registered view by identity. Each purchase path needs three things: a
     * network, a ready manager, and a non-null offer from that manager's product callback. When no
     * network is found the user sees a toast. When the manager or offer is missing, nothing
     * happens and no message appears.
     */
    override fun onClick(v: View) {
        if (v === binding.preimumOneTrail) {
            if (isNetworkConnected()) {
                // Layout one's trial button buys weeklyOffer, which onProductSelected fills,
                // through monthlyBilling.
                if (monthlyBilling != null && monthlyBilling?.isClientReady == true) {
                    if (weeklyOffer != null) monthlyBilling?.purchaseProduct(weeklyOffer)
                }
            } else {
                Toast.makeText(this@SpecialPremiumActivity, getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
            }
        } else if (v === binding.preimumOneLifetime) {
            if (isNetworkConnected()) {
                if (lifetimeBilling != null && lifetimeBilling?.isPurchaseAvailable == true) {
                    if (lifetimeOffer != null) lifetimeBilling?.launchPurchase(lifetimeOffer)
                }
            } else {
                Toast.makeText(this@SpecialPremiumActivity, getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
            }
        } else if (v === binding.preimumTwoTrail) {
            if (isNetworkConnected()) {
                // Layout two's trial button checks the billing client itself, not just a flag,
                // before buying trialOffer.
                if (trialBilling != null && trialBilling?.isBillingClientNull == false && trialBilling?.billingClient?.isReady == true) {
                    if (trialOffer != null) trialBilling?.purchaseProduct(trialOffer)
                }
            } else {
                Toast.makeText(this@SpecialPremiumActivity, getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
            }
        } else if (v === binding.preimumTwoLifetime) {
            if (isNetworkConnected()) {
                if (lifetimeBilling != null && lifetimeBilling?.isPurchaseAvailable == true) {
                    if (lifetimeOffer != null) lifetimeBilling?.launchPurchase(lifetimeOffer)
                }
            } else {
                Toast.makeText(this@SpecialPremiumActivity, getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
            }
        } else if (v === binding.premiumThreeWeekly) {
            selectTrialPlan()
        } else if (v === binding.premiumThreeWeeklyBtn) {
            selectTrialPlan()
        } else if (v === binding.premiumThreeLifeTime) {
            // Tapping the lifetime row or its radio button in layout three both go through
            // selectWeeklyPlan, which selects lifetime.
            selectWeeklyPlan()
        } else if (v === binding.premiumThreeConfirm) {
            if (isNetworkConnected()) {
                // For example, after tapping the weekly row, isWeeklySelected is true and the
                // purchase goes to weeklyBilling with monthlyOffer. Otherwise lifetimeBilling is
                // used.
                if (isWeeklySelected) {
                    if (weeklyBilling != null && weeklyBilling?.isBillingReady == true) {
                        if (monthlyOffer != null) weeklyBilling?.purchaseProduct(monthlyOffer)
                    }
                } else {
                    if (lifetimeBilling != null && lifetimeBilling?.isPurchaseAvailable == true) {
                        if (lifetimeOffer != null) lifetimeBilling?.launchPurchase(lifetimeOffer)
                    }
                }
            } else {
                Toast.makeText(this@SpecialPremiumActivity, getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
            }
        } else if (v === binding.premiumThreeLifetimeBtn) {
            selectWeeklyPlan()
        } else if (v === binding.premiumFourLifetimeBtn) {
            selectLifetimePlan()
        } else if (v === binding.premiumFourWeeklyBtn) {
            selectMonthlyPlan()
        } else if (v === binding.premiumFourLifeTime) {
            selectLifetimePlan()
        } else if (v === binding.premiumFourWeekly) {
            selectMonthlyPlan()
        } else if (v === binding.premiumFourConfirm) {
            if (isNetworkConnected()) {
                if (isLifetimeSelected) {
                    if (lifetimeBilling != null && lifetimeBilling?.isPurchaseAvailable == true) {
                        if (lifetimeOffer != null) lifetimeBilling?.launchPurchase(lifetimeOffer)
                    }
                } else {
                    if (weeklyBilling != null && weeklyBilling?.isBillingReady == true) {
                        if (monthlyOffer != null) weeklyBilling?.purchaseProduct(monthlyOffer)
                    }
                }
            } else {
                Toast.makeText(this@SpecialPremiumActivity, getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
            }
        } else if (v === binding.bacKButton) {
            // Back button logic. On a first run it only clears the first-time flag and stays open.
            // Otherwise it finishes with action "false" if launchSource is empty. If launchSource
            // is not empty and LanguageControl is false, it either sets appIsFirstClick (for
            // "splashFirst", staying open) or finishes with action "false". With LanguageControl
            // true and a non-empty source, the tap does nothing.
            try {
                if (AppPrefs.getPrefInstance(this@SpecialPremiumActivity).isUserFirstTime) {
                    AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.edit().putBoolean("appIsUserFirstTime", false).apply()
                } else {
                    if (launchSource == "") {
                        val result = Intent()
                        result.putExtra("action", "false")
                        setResult(RESULT_OK, result)
                        finish()
                    } else if (!AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.getBoolean("LanguageControl", false)) {
                        if (launchSource == "splashFirst") {
                            AppPrefs.getPrefInstance(this@SpecialPremiumActivity).appIsFirstClick = true
                        } else {
                            val result = Intent()
                            result.putExtra("action", "false")
                            setResult(RESULT_OK, result)
                            finish()
                        }
                    }
                }
            } catch (e: NullPointerException) {
                // Any NullPointerException during the preference checks simply closes the screen,
                // with no result set here.
                finish()
            }
        }
    }

    /**
     * System back is swallowed, so the delayed bacKButton or a completed purchase are the only
     * ways this code closes the screen.
     */
    override fun onBackPressed() {

    }

    /**
     * This callback and the three like it below set one purchase flag plus isAppPurchased without
     * closing the screen. The flags are onBillingReady (lifetimePurchase), onTrialExpired
     * (premium2TrailPurchase), onTrialActivated (premium1TrailPurchase) and onAdRemovalPurchased
     * (weeklyPurchase).
     */
    override fun onBillingReady() {
        AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetimePurchase = true
        AppPrefs.getPrefInstance(this@SpecialPremiumActivity).isAppPurchased = true
    }

    /**
     * Each cancel or error callback clears only its own flag, then lets updatePremiumStatus decide
     * isAppPurchased from all the flags.
     */
    override fun onPurchaseCancelled() {
        // prefs is assigned near the end of onCreate; until then these safe calls write nothing.
        prefs?.premium2TrailPurchase = false
        updatePremiumStatus()
    }

    /**
     * onPurchaseCompleted, onLifetimePurchased, onAdRemovalExpired and onPurchaseDone all close
     * the screen the same way.
     */
    override fun onPurchaseCompleted() {
        finishWithResult()
    }

    override fun onTrialExpired() {
        prefs?.premium2TrailPurchase = true
        prefs?.isAppPurchased = true
    }

    override fun onPurchaseCancelled2() {
        AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetimePurchase = false
        updatePremiumStatus()
    }

    override fun onTrialActivated() {
        prefs?.premium1TrailPurchase = true
        prefs?.isAppPurchased = true
    }

    override fun onAdRemovalPurchased() {
        prefs?.weeklyPurchase = true
        prefs?.isAppPurchased = true
    }

    override fun onLifetimePurchased() {
        finishWithResult()
    }

    override fun onAdRemovalCancelled() {
        prefs?.weeklyPurchase = false
        updatePremiumStatus()
    }

    override fun onBillingError() {
        prefs?.premium1TrailPurchase = false
        updatePremiumStatus()
    }

    override fun onAdRemovalExpired() {
        finishWithResult()
    }

    override fun onPurchaseDone() {
        finishWithResult()
    }


    /**
     * Recomputes isAppPurchased in two passes. The first sets it true if any of the four purchase
     * flags is true. The second sets it false only if those four and weeklyBannerPurchase are all
     * false. For example, with only weeklyBannerPurchase true, neither pass writes, so the
     * previous value is kept.
     */
    private fun updatePremiumStatus() {
        if (!AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weeklyPurchase) {
            if (!AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetimePurchase) {
                if (!AppPrefs.getPrefInstance(this@SpecialPremiumActivity).premium1TrailPurchase) {
                    if (AppPrefs.getPrefInstance(this@SpecialPremiumActivity).premium2TrailPurchase) AppPrefs.getPrefInstance(this@SpecialPremiumActivity).isAppPurchased = true
                } else AppPrefs.getPrefInstance(this@SpecialPremiumActivity).isAppPurchased = true
            } else AppPrefs.getPrefInstance(this@SpecialPremiumActivity).isAppPurchased = true
        } else AppPrefs.getPrefInstance(this@SpecialPremiumActivity).isAppPurchased = true
        if (!AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weeklyPurchase
            && !AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetimePurchase
            && !AppPrefs.getPrefInstance(this@SpecialPremiumActivity).premium1TrailPurchase
            && !AppPrefs.getPrefInstance(this@SpecialPremiumActivity).premium2TrailPurchase
            && !AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weeklyBannerPurchase
        ) AppPrefs.getPrefInstance(this@SpecialPremiumActivity).isAppPurchased = false
    }

    /**
     * Returns RESULT_OK with "action" = "true" to the caller, the counterpart of the "false"
     * results set by the back button.
     */
    private fun finishWithResult() {
        try {
            val result = Intent()
            result.putExtra("action", "true")
            setResult(RESULT_OK, result)
            finish()
        } catch (e: NullPointerException) {
            e.message
        }
    }

    /**
     * Product details delivered by the manager callbacks. onClick reads them, and each stays null
     * until its callback runs, which blocks the matching purchase.
     */
    var lifetimeOffer: ProductDetails? = null
    var weeklyOffer: ProductDetails? = null
    var monthlyOffer: ProductDetails? = null
    var trialOffer: ProductDetails? = null
    /**
     * Purchase managers, all created at the end of onCreate with this activity passed as both
     * arguments. They stay null before that.
     */
    var lifetimeBilling: PurchaseManager? = null
    var weeklyBilling: WeeklyAdRemovalPurchaseManager? = null
    var monthlyBilling: TrialPurchaseManager? = null
    var trialBilling: TrialPurchaseManager2? = null

    var prefs: AppPrefs? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar flag so the status bar icons stay readable against colorPremium.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this@SpecialPremiumActivity, R.color.colorPremium)
        // The saved language is applied to the resources before inflation and before any getString
        // call, so the layout and the texts built below come out in that language.
        val languageNew = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).languageName
        AppPrefs.getPrefInstance(this@SpecialPremiumActivity).languageName = languageNew
        val myLocal = Locale(languageNew)
        val conf = resources.configuration
        conf.locale = myLocal
        resources.updateConfiguration(conf, resources.displayMetrics)
        binding = ActivitySpecialPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hide all premium layouts, then show the configured one
        binding.premiumOne.visibility = View.GONE
        binding.premiumTwo.visibility = View.GONE
        binding.premiumThree.visibility = View.GONE
        binding.premiumFour.visibility = View.GONE
        // premiumType picks the single visible layout. Values other than 1 to 4 fall back to
        // layout one.
        when (AppPrefs.getPrefInstance(this@SpecialPremiumActivity).premiumType) {
            1 -> binding.premiumOne.visibility = View.VISIBLE //weekly trail && lifetime
            2 -> binding.premiumTwo.visibility = View.VISIBLE
            3 -> binding.premiumThree.visibility = View.VISIBLE
            4 -> binding.premiumFour.visibility = View.VISIBLE //weekly&&lifetime
            else -> binding.premiumOne.visibility = View.VISIBLE
        }
        binding.topHeading.setText(Html.fromHtml(getString(R.string.premiumTxt)), TextView.BufferType.SPANNABLE)

        // Price captions are filled once here from saved preferences. Prices that the product
        // callbacks store later only show up the next time the screen is created.
        binding.premiumOneOffer.text = "''" + getString(R.string.three_day_start) + " " + AppPrefs.getPrefInstance(this@SpecialPremiumActivity).premiumOneOffer + " " + getString(R.string.three_day_end) + "''"
        binding.premiumTwoOffer.text = "''" + getString(R.string.three_day_start) + " " + AppPrefs.getPrefInstance(this@SpecialPremiumActivity).premiumOneOffer + " " + getString(R.string.three_day_end) + "''"

        binding.premiumThreeOffer.visibility = View.INVISIBLE

        binding.premiumThreeOffer.text = "''" + getString(R.string.after_7_day) + " " + AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weekly + " " + getString(R.string.billed) + "''"
        binding.premiumFourOffer.text = "''" + getString(R.string.after_7_day) + " " + AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weekly + " " + getString(R.string.billed) + "''"

        binding.preimumOneTrail.setOnClickListener(this)
        binding.preimumOneLifetime.setOnClickListener(this)
        binding.preimumTwoTrail.setOnClickListener(this)
        binding.preimumTwoLifetime.setOnClickListener(this)
        binding.premiumThreeWeekly.setOnClickListener(this)
        binding.premiumThreeLifeTime.setOnClickListener(this)
        binding.premiumThreeConfirm.setOnClickListener(this)
        binding.premiumFourLifeTime.setOnClickListener(this)
        binding.premiumFourWeekly.setOnClickListener(this)
        binding.premiumFourConfirm.setOnClickListener(this)
        binding.premiumFourWeeklyBtn.setOnClickListener(this)
        binding.premiumThreeLifetimeBtn.setOnClickListener(this)
        binding.premiumFourLifetimeBtn.setOnClickListener(this)
        binding.premiumFourWeeklyBtn.setOnClickListener(this)
        binding.premiumThreeWeeklyBtn.setOnClickListener(this)
        binding.bacKButton.setOnClickListener(this)
        binding.preimumOneLifetimeCost.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetime
        binding.preimumTwoLifetimeCost.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetime
        binding.premiumThreeLcost.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetime
        // Fallback texts are used when these keys have never been saved.
        binding.premiumThreeLTOffer.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.getString("_lifetime_off", "80%")
        binding.premiumThreeWeOffer.text = getString(R.string.best)
        binding.premiumthreeWeeklyCost.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.getString("WeeklyOffer", "\$50")
        binding.premiumFourLcost.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).lifetime
        binding.premiumFourWeeklyCost.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.getString("WeeklyOffer", "\$50")
        binding.premiumFourLTOffer.text = AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.getString("_lifetime_off", "80%")
        binding.premiumFourWeOffer.text = getString(R.string.best)
        // Setup color state list for RadioButtons
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked),  // Unchecked state
            intArrayOf(android.R.attr.state_checked) // Checked state
        )
        val colors = intArrayOf(
            ContextCompat.getColor(
                this@SpecialPremiumActivity,
                R.color.white
            ),  // Color for unchecked state
            ContextCompat.getColor(
                this@SpecialPremiumActivity,
                R.color.radio_color
            ) // Color for checked state
        )
        val colorStateList = ColorStateList(states, colors)
        // Apply color state list to all four radio buttons
        binding.premiumThreeLifetimeBtn.buttonTintList = colorStateList
        binding.premiumThreeWeeklyBtn.buttonTintList = colorStateList
        binding.premiumFourLifetimeBtn.buttonTintList = colorStateList
        binding.premiumFourWeeklyBtn.buttonTintList = colorStateList


        // Log to analytics
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SpecialPremiumActivity)
        val logParams = Bundle()
        try {
            // Analytics logging failures are printed and ignored so they cannot stop the screen
            // from starting.
            mFirebaseAnalytics.logEvent("ADR_SpecialPremiumActivity", logParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Handle intent extras
        launchSource = try {
            // getStringExtra returns null for a missing extra, and toString() then gives the text
            // "null", not "". So a launch without "not_p" takes the non-empty branches of the back
            // button logic.
            intent.getStringExtra("not_p").toString()
        } catch (e: NullPointerException) {
            ""
        }

        try {
            intent.getStringExtra("value")
        } catch (e: NullPointerException) {
        }

        val handler = Handler()

        // The back button appears only after 3000 ms.
        handler.postDelayed({ binding.bacKButton.visibility = View.VISIBLE }, 3000)

        // The managers are created last, after the views and launchSource are ready, because their
        // callbacks touch prefs, the offer fields and finish().
        prefs = AppPrefs.getPrefInstance(this@SpecialPremiumActivity)
        weeklyBilling = WeeklyAdRemovalPurchaseManager(this, this)
        lifetimeBilling = PurchaseManager(this, this)
        monthlyBilling = TrialPurchaseManager(this, this)
        trialBilling = TrialPurchaseManager2(this, this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Launch origin read from the "not_p" extra. It is compared with "" and "splashFirst" in the
     * back button logic.
     */
    var launchSource: String = ""

    /**
     * Stores the one-time purchase price under "_lifetime" when it is non-empty, and always keeps
     * the details as lifetimeOffer.
     */
    override fun onProductSelected2(details: ProductDetails?) {
        try {
            val title_weekly = details?.oneTimePurchaseOfferDetails?.formattedPrice
            if (title_weekly == null || title_weekly == "") {

            } else {
                val premiumOneOffer = title_weekly
                AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.edit().putString("_lifetime", premiumOneOffer).apply()
            }
            lifetimeOffer = details
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
    }

    override fun onProductSelected(details: ProductDetails?) {
        try {
            // Takes the second pricing phase of the first subscription offer. If there is only one
            // phase, getOrNull gives null, nothing is stored, and weeklyOffer is still assigned.
            // An empty offer list makes get(0) throw, which the catch absorbs, so weeklyOffer is
            // not assigned.
            val title_weekly2 = details?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            if (title_weekly2 == null || title_weekly2 == "") {
            } else {
                val premiumTwoOffer = title_weekly2
                AppPrefs.getPrefInstance(this@SpecialPremiumActivity).prefs.edit().putString("PremiumOneOffer", premiumTwoOffer).apply()
            }
            weeklyOffer = details
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
    }

    override fun onProductDetailsReady(v: ProductDetails?) {
        // Kept without any price extraction; onClick uses it only for layout two's trial button.
        trialOffer = v
    }

    override fun onAdRemovalProductReady(details: ProductDetails?) {
        try {
            // Phase 0 is always saved as weeklyOffer. weekly gets phase 1 when present and phase 0
            // otherwise. For example, with phases [A, B], weekly = B and weeklyOffer = A, while
            // with only [A] both are A. If phase 0 is missing too, toString() stores the text
            // "null".
            val value = details?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
            val title_weekly = details?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            if (title_weekly == null || title_weekly == "") {
                AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weekly = value.toString()
                AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weeklyOffer = value.toString()
            } else {
                AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weekly = title_weekly
                AppPrefs.getPrefInstance(this@SpecialPremiumActivity).weeklyOffer = value.toString()
            }
            // Despite the name, this subscription is what the confirm buttons of layouts three and
            // four send to weeklyBilling.
            monthlyOffer = details
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
    }
}
