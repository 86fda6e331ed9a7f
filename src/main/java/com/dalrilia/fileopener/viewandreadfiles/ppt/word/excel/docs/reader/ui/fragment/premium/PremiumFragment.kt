/*
 * Shows a paywall in one of four layouts, chosen by a stored setting, fills its price and offer
 * labels from saved preferences, and sends taps on its cards and buttons to one of four billing
 * managers. When the view is set up, the fragment registers itself as the listener of all four
 * managers. Their callbacks hand back ProductDetails objects, which are cached in fields, write
 * formatted prices to preferences and record purchase flags. Purchase taps first check for a
 * cellular, Wi‑Fi or Ethernet network, and start a flow only when the matching manager is ready
 * and its product has arrived. Several completion callbacks and the back button leave the screen
 * through AppNavigator, using the stored callFrom value.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.p_2
import androidx.viewbinding.ViewBindings
import app.billing.AppPrefs
import app.billing.ForwardingCallback
import app.billing.PurchaseManager
import app.billing.TrialPurchaseManager
import app.billing.TrialPurchaseManager2
import app.billing.WeeklyAdRemovalPurchaseManager
import app.onboard.OnBoardBackCallback as BackPressCallback
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import app.ui.binding.SortOptionsBinding
import com.android.billingclient.api.ProductDetails as i_2
import app.billing.banner.AppNavigator
import viewmodel.FileListViewModel
import java.util.Locale

/**
 * A screen that displays premium subscription options to the user.
 */
class PremiumFragment : p_2(),
    View.OnClickListener,
    WeeklyAdRemovalPurchaseManager.AdRemovalListener,
    PurchaseManager.PurchaseListener,
    TrialPurchaseManager.TrialListener,
    TrialPurchaseManager2.TrialListener,
    InterstitialManager.AdmobAdCallback {

    /**
     * Assigned in d0 and read by q0, onClick and the four select helpers, so none of those may run
     * before d0 has built the view.
     */
    private lateinit var binding: SortOptionsBinding

    /**
     * Set in b0 by casting the incoming Context, so a Context that is not an Activity throws
     * ClassCastException there. Every later method uses it for preferences, strings, drawables and
     * system services.
     */
    private lateinit var hostActivity : Activity

    /**
     * Shared with the hosting activity through activityViewModels. q0 observes its showInterAd
     * value, onAdShowed sets that value to true, and the model is passed to AppNavigator whenever
     * the screen is left.
     */
    val viewModel: FileListViewModel by activityViewModels()
    /**
     * Assigned in q0 before the managers are built. Callbacks that write through appPrefs?. do
     * nothing while it is still null, while other callbacks call AppPrefs.getInstance directly.
     */
    private var appPrefs: AppPrefs? = null
    /**
     * Launches lifetimeProduct after isPurchaseAvailable() succeeds. This field and the three
     * manager fields below stay null until q0 runs, so the ?.let guards in onClick skip any tap
     * that arrives earlier.
     */
    private var purchaseManager: PurchaseManager? = null

    /**
     * Buys adRemovalProduct when the weekly choice is confirmed on layout three or four, and only
     * while isBillingReady is true.
     */
    private var weeklyAdRemovalManager: WeeklyAdRemovalPurchaseManager? = null
    /**
     * Buys trialProduct from the layout-one trial card, and only while isClientReady is true.
     */
    private var trialPurchaseManager: TrialPurchaseManager? = null
    /**
     * Buys trialProduct2 from the layout-two trial card, but only if its billing client is
     * non-null and its c() call returns true.
     */
    private var trialPurchaseManager2: TrialPurchaseManager2? = null
    /**
     * Filled by onProductSelected. While it is null, a tap on the layout-one trial card passes the
     * network check and then does nothing.
     */
    private var trialProduct: i_2? = null
    /**
     * Filled by onProductDetailsReady and used only by the layout-two trial card.
     */
    private var trialProduct2: i_2? = null
    /**
     * Filled by onAdRemovalProductReady and bought by either confirm button when the weekly option
     * is selected.
     */
    private var adRemovalProduct: i_2? = null
    /**
     * Filled by onProductSelected2 and bought by the lifetime cards of layouts one and two, and by
     * either confirm button when lifetime is selected.
     */
    private var lifetimeProduct: i_2? = null
    /**
     * Layout-four choice: selectLifetimeOption sets it to true and selectTrialOption sets it to
     * false. It starts false, so a confirm tap before any choice buys adRemovalProduct.
     */
    private var isLifetimeSelected: Boolean = false
    /**
     * Layout-three choice: selectWeeklyOption sets it to true and selectPremiumOption sets it to
     * false. It starts false, so a confirm tap before any choice buys lifetimeProduct.
     */
    private var isWeeklySelected: Boolean = false


    /**
     * Overwritten in q0 from the "callFrom" argument and handed to AppNavigator on exit. The back
     * button gives the value "splashAD" its own path.
     */
    private var callFrom = ""

    /**
     * Calls the superclass first, then keeps the given Context as hostActivity for every later
     * method.
     */
    override fun b0(context: Context) {
        super.b0(context)
        hostActivity = context as Activity

    }

     /**
      * Applies the saved language, inflates fragment_premium, checks that every listed view
      * exists, and wraps the views this class uses in a SortOptionsBinding whose root is returned.
      */
     override fun d0(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs before inflation, so any locale this call sets is already in effect when the
        // layout's strings are resolved.
        SplashFragment.LocaleHelper.setLocale(hostActivity, AppPrefs.getInstance(hostActivity).languageName)
        // Inflated with a null parent and attachToRoot false, so no layout params are taken from
        // container; the caller attaches the returned root itself.
        val rootView = Q().inflate(R.layout.fragment_premium, null, false)

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun <T : View> requiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Views that are only checked and not kept must still exist; the first one missing throws
        // before the binding is built.
        requiredView<RelativeLayout>(R.id.adLayout)
        val bacKButton = requiredView<ImageView>(R.id.bacKButton)
        requiredView<ImageView>(R.id.bottomImageView)
        requiredView<TextView>(R.id.contiBtn)
        requiredView<ImageView>(R.id.enhance)
        requiredView<TextView>(R.id.enhanceTxt)
        requiredView<ConstraintLayout>(R.id.iconsLayout)
        requiredView<TextView>(R.id.lifePur)
        requiredView<TextView>(R.id.lifePurtwo)
        requiredView<ImageView>(R.id.lockOpen)
        requiredView<TextView>(R.id.lockOpenTxt)
        requiredView<TextView>(R.id.med)
        requiredView<TextView>(R.id.medTwo)
        requiredView<RelativeLayout>(R.id.mid_round2)
        requiredView<RelativeLayout>(R.id.mid_round3)
        requiredView<ImageView>(R.id.noads)
        requiredView<TextView>(R.id.noadsTxt)
        val preimumOneLifetime = requiredView<ConstraintLayout>(R.id.preimumOneLifetime)
        val preimumOneLifetimeCost = requiredView<TextView>(R.id.preimumOne_lifetime_cost)
        val preimumOneTrail = requiredView<ConstraintLayout>(R.id.preimumOneTrail)
        requiredView<TextView>(R.id.preimumOneTrailTxt)
        val preimumTwoLifetime = requiredView<ConstraintLayout>(R.id.preimumTwoLifetime)
        val preimumTwoLifetimeCost = requiredView<TextView>(R.id.preimumTwoLifetimeCost)
        val preimumTwoTrail = requiredView<ConstraintLayout>(R.id.preimumTwoTrail)
        requiredView<TextView>(R.id.preimumTwoTrailTxt)
        requiredView<ConstraintLayout>(R.id.premiumChanger)
        val premiumFour = requiredView<ConstraintLayout>(R.id.premiumFour)
        val premiumFourConfirm = requiredView<ConstraintLayout>(R.id.premiumFour_confirm)
        val premiumFourLTOffer = requiredView<TextView>(R.id.premiumFourLTOffer)
        val premiumFourLcost = requiredView<TextView>(R.id.premiumFour_Lcost)
        val premiumFourLifeTime = requiredView<ConstraintLayout>(R.id.premiumFour_lifeTime)
        val premiumFourLifetimeBtn = requiredView<RadioButton>(R.id.premiumFour_lifetime_btn)
        val premiumFourOffer = requiredView<TextView>(R.id.premiumFourOffer)
        val premiumFourWeOffer = requiredView<TextView>(R.id.premiumFourWeOffer)
        val premiumFourWeekly = requiredView<ConstraintLayout>(R.id.premiumFour_weekly)
        val premiumFourWeeklyBtn = requiredView<RadioButton>(R.id.premiumFour_weekly_btn)
        val premiumFourWeeklyCost = requiredView<TextView>(R.id.premiumFour_weekly_cost)
        requiredView<ConstraintLayout>(R.id.premiumIcon)
        val premiumOne = requiredView<ConstraintLayout>(R.id.premiumOne)
        requiredView<TextView>(R.id.premiumOneBText)
        val premiumOneOffer = requiredView<TextView>(R.id.premiumOneOffer)
        val premiumThree = requiredView<ConstraintLayout>(R.id.premiumThree)
        val premiumThreeConfirm = requiredView<ConstraintLayout>(R.id.premiumThree_confirm)
        val premiumThreeLTOffer = requiredView<TextView>(R.id.premiumThreeLTOffer)
        val premiumThreeLcost = requiredView<TextView>(R.id.premiumThree_Lcost)
        val premiumThreeLifeTime = requiredView<ConstraintLayout>(R.id.premiumThree_lifeTime)
        val premiumThreeLifetimeBtn = requiredView<RadioButton>(R.id.premiumThree_lifetime_btn)
        val premiumThreeOffer = requiredView<TextView>(R.id.premiumThreeOffer)
        val premiumThreeWeOffer = requiredView<TextView>(R.id.premiumThreeWeOffer)
        val premiumThreeWeekly = requiredView<ConstraintLayout>(R.id.premiumThree_weekly)
        val premiumThreeWeeklyBtn = requiredView<RadioButton>(R.id.premiumThree_weekly_btn)
        val premiumTwo = requiredView<ConstraintLayout>(R.id.premiumTwo)
        requiredView<TextView>(R.id.premiumTwoBText)
        val premiumTwoOffer = requiredView<TextView>(R.id.premiumTwoOffer)
        val premiumthreeWeeklyCost = requiredView<TextView>(R.id.premiumthree_weekly_cost)
        requiredView<ImageView>(R.id.read)
        requiredView<TextView>(R.id.readTxt)
        val topHeading = requiredView<TextView>(R.id.topHeading)
        requiredView<TextView>(R.id.yearlySub)

        // Arguments are positional and must follow the order of SortOptionsBinding's constructor.
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = SortOptionsBinding(
            rootView as ConstraintLayout,
            bacKButton,
            preimumOneLifetime,
            preimumOneLifetimeCost,
            preimumOneTrail,
            preimumTwoLifetime,
            preimumTwoLifetimeCost,
            preimumTwoTrail,
            premiumFour,
            premiumFourConfirm,
            premiumFourLTOffer,
            premiumFourLcost,
            premiumFourLifeTime,
            premiumFourLifetimeBtn,
            premiumFourOffer,
            premiumFourWeOffer,
            premiumFourWeekly,
            premiumFourWeeklyBtn,
            premiumFourWeeklyCost,
            premiumOne,
            premiumOneOffer,
            premiumThree,
            premiumThreeConfirm,
            premiumThreeLTOffer,
            premiumThreeLcost,
            premiumThreeLifeTime,
            premiumThreeLifetimeBtn,
            premiumThreeOffer,
            premiumThreeWeOffer,
            premiumThreeWeekly,
            premiumThreeWeeklyBtn,
            premiumTwo,
            premiumTwoOffer,
            premiumthreeWeeklyCost,
            topHeading
        )
        return binding.root
    }

    /**
     * Clears AppOpenManager.isExternalActivityOpen after the existing flag write, undoing the true
     * that q0 sets when the view is set up.
     */
    override fun f0() {
        // marks the lifecycle call as handled
        S = true
        AppOpenManager.isExternalActivityOpen = false
    }


    /**
     * Styles the status bar, picks the layout, fills the texts, registers click listeners, reads
     * the arguments, schedules a purchase-state refresh, creates the billing managers, and finally
     * hooks the view model and back press.
     */
    override fun q0(view: View) {

        // Stays true while this screen is showing; f0 sets it back to false.
        AppOpenManager.isExternalActivityOpen = true
        val window: Window = hostActivity.window
        // Assigning the field replaces any other systemUiVisibility flags set earlier on the decor
        // view, leaving only the light status bar flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(hostActivity, R.color.colorPremium)


        // Built with the tag "Premium" and the result is discarded; the back button does the same
        // with "Premium_close".
        AppNavigator(hostActivity, "Premium")
        // The saved language is read, written back unchanged and applied to the activity's
        // resource configuration, so getString calls below return text in that language.
        val languageCode = AppPrefs.getInstance(hostActivity).languageName
        AppPrefs.getInstance(hostActivity).languageName = languageCode
        // The Locale is built from the stored code alone, so a value such as "fr" gives a locale
        // with no country.
        val locale = Locale(languageCode)
        val config: Configuration = hostActivity.resources.configuration
        config.locale = locale
        hostActivity.resources.updateConfiguration(config, hostActivity.resources.displayMetrics)


        // All four cards are hidden first, so exactly one is visible after the when below.
        binding.premiumOne.visibility = View.GONE
        binding.premiumTwo.visibility = View.GONE
        binding.premiumThree.visibility = View.GONE
        binding.premiumFour.visibility = View.GONE

        // Values 1 to 4 show premiumOne to premiumFour. Any other value, for example 0 or 7, falls
        // back to premiumOne.
        when (AppPrefs.getInstance(hostActivity).premiumSplashType) {
            1 -> {
                binding.premiumOne.visibility = View.VISIBLE
            }

            2 -> {
                binding.premiumTwo.visibility = View.VISIBLE
            }

            3 -> {
                binding.premiumThree.visibility = View.VISIBLE
            }

            4 -> {
                binding.premiumFour.visibility = View.VISIBLE
            }

            else -> {
                binding.premiumOne.visibility = View.VISIBLE

            }
        }


        // premiumTxt holds HTML markup. On API 24 and later it is parsed with flag 0; older
        // versions use the one-argument form.
        val text =  hostActivity.getString(R.string.premiumTxt)
        val body = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, 0)
        } else {
            Html.fromHtml(text)
        }
        // The SPANNABLE buffer type keeps the styling spans produced by fromHtml.
        binding.topHeading.setText(body, TextView.BufferType.SPANNABLE)

        // Each offer line is start text, a stored price and end text, wrapped in two apostrophes
        // on each side. Layout two reuses the premiumOneOffer price. Prices are read here once, so
        // a price that billing stores later is not shown until the view is set up again.
        binding.premiumOneOffer.text = "''" + hostActivity.getString(R.string.three_day_start) + " " + AppPrefs.getInstance(hostActivity).premiumOneOffer + " " + hostActivity.getString(R.string.three_day_end) + "''"
        binding.premiumTwoOffer.text = "''" + hostActivity.getString(R.string.three_day_start) + " " + AppPrefs.getInstance(hostActivity).premiumOneOffer + " " + hostActivity.getString(R.string.three_day_end) + "''"
        // Layout three's offer line starts hidden. selectWeeklyOption shows it and
        // selectPremiumOption hides it again.
        binding.premiumThreeOffer.visibility = View.INVISIBLE
        binding.premiumThreeOffer.text = "''" + hostActivity.getString(R.string.after_7_day) + " " + AppPrefs.getInstance(hostActivity).weekly + " " + hostActivity.getString(R.string.billed) + "''"
        // Layout four's offer line starts visible with the weekly text; selectLifetimeOption hides
        // it and selectTrialOption rebuilds it.
        binding.premiumFourOffer.text = "''" + hostActivity.getString(R.string.after_7_day) + " " + AppPrefs.getInstance(hostActivity).weekly + " " + hostActivity.getString(R.string.billed) + "''"


        // Every view registered here shares onClick, which tells the views apart by reference.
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

        // Lifetime prices come from AppPrefs.lifetime. As with the offer lines, they are not
        // refreshed when onProductSelected2 stores a newer price.
        binding.preimumOneLifetimeCost.text = (AppPrefs.getInstance(hostActivity).lifetime)
        binding.preimumTwoLifetimeCost.text = (AppPrefs.getInstance(hostActivity).lifetime)
        binding.premiumThreeLcost.text = (AppPrefs.getInstance(hostActivity).lifetime)

        // If "_lifetime_off" has never been stored, the label shows the default "80%".
        binding.premiumThreeLTOffer.text = (AppPrefs.getInstance(hostActivity).prefs.getString("_lifetime_off", "80%"))
        binding.premiumThreeWeOffer.text = hostActivity.getString(R.string.best)


        // If "WeeklyOffer" has never been stored, the label shows the default "$50".
        binding.premiumthreeWeeklyCost.text = AppPrefs.getInstance(hostActivity).prefs.getString("WeeklyOffer", "$50")

        binding.premiumFourLcost.text = AppPrefs.getInstance(hostActivity).lifetime

        binding.premiumFourWeeklyCost.text = AppPrefs.getInstance(hostActivity).prefs.getString("WeeklyOffer", "$50")

        binding.premiumFourLTOffer.text = AppPrefs.getInstance(hostActivity).prefs.getString("_lifetime_off", "80%")

        binding.premiumFourWeOffer.text = hostActivity.getString(R.string.best)


        // Define logic to change ring color
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_checked)    // checked
        )

        // Define colors for each state
        val colors = intArrayOf(
            ContextCompat.getColor(hostActivity, R.color.white), // unchecked color
            ContextCompat.getColor(hostActivity, R.color.radio_color)  // checked color
        )

        // All four radio buttons share one list, so each shows a white ring when unchecked and
        // radio_color when checked.
        val colorStateList = ColorStateList(states, colors)
        // Apply color state list to RadioButtons
        binding.premiumThreeLifetimeBtn.buttonTintList = colorStateList
        binding.premiumThreeWeeklyBtn.buttonTintList = colorStateList
        binding.premiumFourLifetimeBtn.buttonTintList = colorStateList
        binding.premiumFourWeeklyBtn.buttonTintList = colorStateList


        // callFrom splashDialog
        var from = ""
        try {
            // With no arguments, or no "callFrom" key, the safe call yields null, and toString()
            // turns that into the text "null" rather than an empty string. That text then reaches
            // AppNavigator as callFrom.
            from = arguments?.getString("callFrom").toString()
        } catch (e: NullPointerException) {
        }
        callFrom = from
        try {
            arguments?.getString("value")
        } catch (e: NullPointerException) {
        }


        // On the main thread, 3000 ms after setup, appPurchased is recomputed from the five stored
        // purchase flags.
        Handler(Looper.getMainLooper()).postDelayed({
            updatePremiumState()
        }, 3000)


        // Assigned before the managers are constructed, so any callback they make, even from
        // inside their constructors, finds appPrefs already set.
        appPrefs = AppPrefs.getInstance(hostActivity)


        // Each manager gets the activity and this fragment as its listener. Their product-ready
        // callbacks fill the product fields that onClick needs before any purchase can start.
        weeklyAdRemovalManager = WeeklyAdRemovalPurchaseManager(
            hostActivity,
            this
        )

        purchaseManager = PurchaseManager(
            hostActivity,
            this
        )

        trialPurchaseManager = TrialPurchaseManager(
            hostActivity,
            this
        )
        trialPurchaseManager2 = TrialPurchaseManager2(
            hostActivity,
            this
        )

        // Changes to showInterAd, including the true written by onAdShowed, are delivered to a
        // ForwardingCallback built from this fragment and the value 5.
        viewModel.showInterAd.observe(T(), ForwardingCallback(this, 5))
        // A BackPressCallback is added to the back-press dispatcher, tied to the same lifecycle
        // owner as the observer above.
        z0().onBackPressedDispatcher.addCallback(T(), BackPressCallback())
    }

    // Helper to update premium state after UI timeout
    private fun updatePremiumState() {
        // If any purchase flag is set, set appPurchased true; otherwise set to false.
        val anyPurchased =
            AppPrefs.getInstance(hostActivity).weeklyPurchase ||
                    AppPrefs.getInstance(hostActivity).lifetimePurchase ||
                    AppPrefs.getInstance(hostActivity).premium1TrailPurchase ||
                    AppPrefs.getInstance(hostActivity).premium2TrailPurchase ||
                    AppPrefs.getInstance(hostActivity).weeklyBannerPurchase

        // Example: if only weeklyBannerPurchase is true, appPurchased becomes true. If all five
        // flags are false, appPurchased is set to false, clearing any earlier true.
        if (anyPurchased) AppPrefs.getInstance(hostActivity).appPurchased = true
        if (!(anyPurchased)) AppPrefs.getInstance(hostActivity).appPurchased = false
    }

    // Leaves the premium screen towards the screen given by `callFrom`
    private fun navigateNext() {
        // A NullPointerException during navigation is printed and swallowed, so the user stays on
        // this screen.
        try {
            AppNavigator.navigationFromPremiumFragment(
                AppPrefs.getInstance(hostActivity),
                this@PremiumFragment,
                callFrom,
                hostActivity,
                viewModel
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }


    /**
     * Matching uses reference equality against binding views, and only the first branch that
     * matches runs. Views not listed here are ignored.
     */
    override fun onClick(v: View) {

        if (v === binding.preimumOneTrail) {

            // On API 29 and later, a network counts as connected only if it has cellular, Wi‑Fi or
            // Ethernet transport, so a null network or null capabilities read as offline. Older
            // versions use activeNetworkInfo.isConnected. The same check is repeated in each
            // purchase branch.
            val connectivityManager =
                hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected == true
            }

            // When offline, only a short toast is shown and no billing call is made.
            if (!isConnected) {
                Toast.makeText(
                    hostActivity,
                    hostActivity.getString(R.string.not_connected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // If the manager is missing, its client is not ready or trialProduct has not
                // arrived, nothing happens and the user gets no message.
                trialPurchaseManager?.let { mgr ->
                    if (mgr.isClientReady && trialProduct != null) {
                        mgr.purchaseProduct(trialProduct!!)
                    }
                }

                // Runs whether or not a purchase was launched. It re-reads the stored offer price,
                // so a value saved since setup now appears on the layout-one card.
                binding.premiumOneOffer.text = "''" + hostActivity.getString(R.string.three_day_start) + " " + AppPrefs.getInstance(hostActivity).premiumOneOffer + " " + hostActivity.getString(R.string.three_day_end) + "''"
            }


        } else if (v === binding.preimumOneLifetime) {

            val connectivityManager =
                hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected == true
            }

            if (!isConnected) {
                Toast.makeText(
                    hostActivity,
                    hostActivity.getString(R.string.not_connected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The lifetime cards on layouts one and two, and the lifetime choice on layouts
                // three and four, all buy lifetimeProduct through purchaseManager.
                purchaseManager?.let { mgr ->
                    if (mgr.isPurchaseAvailable() && lifetimeProduct != null) {
                        mgr.launchPurchase(lifetimeProduct!!)
                    }
                }
            }


        } else if (v === binding.preimumTwoTrail) {

            val connectivityManager =
                hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected == true
            }

            if (!isConnected) {
                Toast.makeText(
                    hostActivity,
                    hostActivity.getString(R.string.not_connected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Three conditions must all hold: a non-null billing client, c() returning true
                // and trialProduct2 present. Otherwise the tap does nothing.
                trialPurchaseManager2?.let { mgr ->
                    if (!mgr.isBillingClientNull() && mgr.billingClient?.c() == true && trialProduct2 != null) {
                        mgr.purchaseProduct(trialProduct2!!)
                    }
                }
            }


        } else if (v === binding.preimumTwoLifetime) {

            val connectivityManager =
                hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected == true
            }

            if (!isConnected) {
                Toast.makeText(
                    hostActivity,
                    hostActivity.getString(R.string.not_connected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                purchaseManager?.let { mgr ->
                    if (mgr.isPurchaseAvailable() && lifetimeProduct != null) {
                        mgr.launchPurchase(lifetimeProduct!!)
                    }
                }
            }


        } else if (v === binding.premiumThreeWeekly) {

            // The card and its radio button run the same helper, so tapping either one moves the
            // selection.
            selectWeeklyOption()

        } else if (v === binding.premiumThreeWeeklyBtn) {

            selectWeeklyOption()


        } else if (v === binding.premiumThreeLifeTime) {

            // Layout three's lifetime choice uses selectPremiumOption, while layout four uses
            // selectLifetimeOption. Each of these writes a different flag.
            selectPremiumOption()


        } else if (v === binding.premiumThreeConfirm) {

            val connectivityManager =
                hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected == true
            }

            if (!isConnected) {
                Toast.makeText(
                    hostActivity,
                    hostActivity.getString(R.string.not_connected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // True buys adRemovalProduct through the weekly manager; false, the starting
                // value, buys lifetimeProduct.
                if(isWeeklySelected){
                    weeklyAdRemovalManager?.let { mgr ->
                        if (mgr.isBillingReady && adRemovalProduct != null) {
                            mgr.purchaseProduct(adRemovalProduct!!)
                        }
                    }
                }else{
                    purchaseManager?.let { mgr ->
                        if (mgr.isPurchaseAvailable() && lifetimeProduct != null) {
                            mgr.launchPurchase(lifetimeProduct!!)
                        }
                    }
                }

            }


        } else if (v === binding.premiumThreeLifetimeBtn) {

            selectPremiumOption()

        } else if (v === binding.premiumFourLifetimeBtn) {

            selectLifetimeOption()

        } else if (v === binding.premiumFourWeeklyBtn) {

            // Choosing the weekly card on layout four only clears isLifetimeSelected, so its
            // confirm button then buys adRemovalProduct.
            selectTrialOption()


        } else if (v === binding.premiumFourLifeTime) {

            selectLifetimeOption()


        } else if (v === binding.premiumFourWeekly) {

            selectTrialOption()


        } else if (v === binding.premiumFourConfirm) {

            val connectivityManager =
                hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected == true
            }

            if (!isConnected) {
                Toast.makeText(
                    hostActivity,
                    hostActivity.getString(R.string.not_connected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Example: after a tap on premiumFourLifeTime, the flag is true and
                // lifetimeProduct is bought. With no tap yet, it is false and adRemovalProduct is
                // bought.
                if(isLifetimeSelected){
                    purchaseManager?.let { mgr ->
                        if (mgr.isPurchaseAvailable() && lifetimeProduct != null) {
                            mgr.launchPurchase(lifetimeProduct!!)
                        }
                    }
                }else{
                    weeklyAdRemovalManager?.let { mgr ->
                        if (mgr.isBillingReady && adRemovalProduct != null) {
                            mgr.purchaseProduct(adRemovalProduct!!)
                        }
                    }
                }
            }


        } else if (v === binding.bacKButton) {

            AppNavigator(hostActivity, "Premium_close")
            try {
                // "splashAD" goes through onAdDismissed, which navigates with "splash". Any other
                // value, including "null" from missing arguments, is passed on unchanged.
                if (callFrom == "splashAD") {
                    onAdDismissed("splash")
                } else {
                    AppNavigator.navigationFromPremiumFragment(
                        AppPrefs.getInstance(hostActivity),
                        this@PremiumFragment,
                        callFrom,
                        hostActivity,
                        viewModel
                    )
                }
            } catch (ignored: NullPointerException) {
            }
        }
    }

    /**
     * The two radio buttons are kept in step by hand, checking one and unchecking the other. The
     * selected card gets premium_select_bg and the other gets unselectbg.
     */
    private fun selectLifetimeOption() {

        isLifetimeSelected = true
        binding.premiumFourWeeklyBtn.isChecked = false
        binding.premiumFourLifetimeBtn.isChecked = true
        binding.premiumFourOffer.visibility = View.INVISIBLE

        // Update card backgrounds
        binding.premiumFourWeekly.background = ContextCompat.getDrawable(hostActivity, R.drawable.unselectbg)
        binding.premiumFourLifeTime.background = ContextCompat.getDrawable(hostActivity, R.drawable.premium_select_bg)

    }

    /**
     * Rebuilds the offer text from AppPrefs.weekly, which onAdRemovalProductReady may have updated
     * since setup, and then shows it.
     */
    private fun selectTrialOption() {
        isLifetimeSelected = false
        binding.premiumFourWeeklyBtn.isChecked = true
        binding.premiumFourLifetimeBtn.isChecked = false
        binding.premiumFourOffer.text = "''" + hostActivity.getString(R.string.after_7_day) + " " + AppPrefs.getInstance(hostActivity).weekly + " " + hostActivity.getString(R.string.billed) + "''"
        binding.premiumFourOffer.visibility = View.VISIBLE
        // Update card backgrounds
        binding.premiumFourWeekly.background = ContextCompat.getDrawable(hostActivity, R.drawable.premium_select_bg)
        binding.premiumFourLifeTime.background = ContextCompat.getDrawable(hostActivity, R.drawable.unselectbg)

    }

    /**
     * Layout-three counterpart of selectLifetimeOption: it clears isWeeklySelected, hides the
     * offer line and swaps the card backgrounds.
     */
    private fun selectPremiumOption() {

        isWeeklySelected = false
        binding.premiumThreeWeeklyBtn.isChecked = false
        binding.premiumThreeLifetimeBtn.isChecked = true
        binding.premiumThreeOffer.visibility = View.INVISIBLE
        // Update card backgrounds
        binding.premiumThreeWeekly.background = ContextCompat.getDrawable(hostActivity, R.drawable.unselectbg)
        binding.premiumThreeLifeTime.background = ContextCompat.getDrawable(hostActivity, R.drawable.premium_select_bg)

    }

    /**
     * Shows premiumThreeOffer with the text set in q0 and does not rebuild it, unlike
     * selectTrialOption.
     */
    private fun selectWeeklyOption() {


        isWeeklySelected = true
        binding.premiumThreeWeeklyBtn.isChecked = true
        binding.premiumThreeLifetimeBtn.isChecked = false
        binding.premiumThreeOffer.visibility = View.VISIBLE

        // Update card backgrounds
        binding.premiumThreeWeekly.background = ContextCompat.getDrawable(hostActivity, R.drawable.premium_select_bg)
        binding.premiumThreeLifeTime.background = ContextCompat.getDrawable(hostActivity, R.drawable.unselectbg)

    }

    /**
     * The true value reaches the showInterAd observer that q0 registered.
     */
    override fun onAdShowed(s: String) {
        viewModel.showInterAd.value = true
    }

    /**
     * The argument is ignored and navigation always uses "splash", whatever callFrom holds.
     */
    override fun onAdDismissed(value: String) {
        AppNavigator.navigationFromPremiumFragment(
            AppPrefs.getInstance(hostActivity),
            this@PremiumFragment,
            "splash",
            hostActivity,
            viewModel
        )

    }

    // Purchase Manager callbacks

    override fun onProductSelected(product: i_2?) {

        // Reads the second pricing phase of the first subscription offer. If there is only one
        // phase, getOrNull(1) gives null, nothing is stored, and the product is still cached. An
        // empty offer list makes get(0) throw; the exception is printed and trialProduct stays
        // unchanged.
        try {
            val price = product?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice
            if (!price.isNullOrEmpty()) {
                AppPrefs.getInstance(hostActivity).prefs.edit().putString("PremiumOneOffer", price).apply()
            }
            trialProduct = product
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Only one-time products have oneTimePurchaseOfferDetails. For any other product the price is
     * null and nothing is stored, but the product is still cached.
     */
    override fun onProductSelected2(product: i_2?) {

        try {
            val price = product?.oneTimePurchaseOfferDetails?.formattedPrice
            if (!price.isNullOrEmpty()) {
                AppPrefs.getInstance(hostActivity).prefs.edit().putString("_lifetime", price).apply()
            }
            lifetimeProduct = product
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Example: with phases "A" then "B", weekly becomes "B" and weeklyOffer becomes "A". With only
     * "A", both become "A". With no offer details, both receive the text "null" from toString().
     */
    override fun onAdRemovalProductReady(product: i_2?) {
        try {
            val weeklyOffer = product?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(1)?.formattedPrice

            val weekly = product?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice

            if (weeklyOffer.isNullOrEmpty()) {
                AppPrefs.getInstance(hostActivity).weekly = weekly.toString()
                AppPrefs.getInstance(hostActivity).weeklyOffer =  weekly.toString()
            } else {
                AppPrefs.getInstance(hostActivity).weekly = weeklyOffer
                AppPrefs.getInstance(hostActivity).weeklyOffer = weekly.toString()
            }
            adRemovalProduct = product
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cached as given, with no price read or stored.
     */
    override fun onProductDetailsReady(product: i_2?) {
        trialProduct2 = product
    }

    /**
     * onPurchaseDone, onLifetimePurchased, onPurchaseCompleted and onAdRemovalExpired all leave
     * the screen through navigateNext.
     */
    override fun onPurchaseDone() {
        navigateNext()
    }

    override fun onLifetimePurchased() {
        navigateNext()
    }

    /**
     * Clears only the lifetime flag and then recomputes. If another purchase flag is still true,
     * appPurchased stays true.
     */
    override fun onPurchaseCancelled2() {
        AppPrefs.getInstance(hostActivity).lifetimePurchase = false
        updatePremiumState()
    }

    /**
     * Sets both flags directly and does not call updatePremiumState.
     */
    override fun onBillingReady() {
        AppPrefs.getInstance(hostActivity).lifetimePurchase = true
        AppPrefs.getInstance(hostActivity).appPurchased = true
    }

    /**
     * If appPrefs is still null, the flag write is skipped, but updatePremiumState still runs
     * through AppPrefs.getInstance.
     */
    override fun onBillingError() {
        appPrefs?.premium1TrailPurchase = false
        updatePremiumState()
    }

    /**
     * Writes through appPrefs?., so this does nothing if it is called before q0 has assigned
     * appPrefs.
     */
    override fun onTrialActivated() {
        appPrefs?.premium1TrailPurchase = true
        appPrefs?.appPurchased = true
    }

    override fun onPurchaseCompleted() {
        navigateNext()
    }

    /**
     * Clears the layout-two trial flag and recomputes. appPurchased stays true if any other
     * purchase flag is set.
     */
    override fun onPurchaseCancelled() {
        appPrefs?.premium2TrailPurchase = false
        updatePremiumState()
    }

    /**
     * Sets premium2TrailPurchase and appPurchased directly, without recomputing.
     */
    override fun onTrialExpired() {
        appPrefs?.premium2TrailPurchase = true
        appPrefs?.appPurchased = true
    }

    /**
     * Sets weeklyPurchase and appPurchased directly, without recomputing.
     */
    override fun onAdRemovalPurchased() {
        appPrefs?.weeklyPurchase = true
        appPrefs?.appPurchased = true
    }

    /**
     * Clears the weekly flag and recomputes, so appPurchased becomes false only if the other four
     * flags are also false.
     */
    override fun onAdRemovalCancelled() {
        appPrefs?.weeklyPurchase = false
        updatePremiumState()
    }

    override fun onAdRemovalExpired() {
        navigateNext()
    }
}
