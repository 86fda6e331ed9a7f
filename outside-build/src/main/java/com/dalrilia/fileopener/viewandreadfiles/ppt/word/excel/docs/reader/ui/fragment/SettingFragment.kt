/*
 * Runs a settings screen whose cards lead to the premium screen, the app's store page, a developer
 * page, a policy page, a share chooser, or a star-rating dialog. onAttach stores the host Activity
 * and onCreateView inflates and binds the layout. q0 reads both of those lateinit fields, so it
 * relies on the two earlier steps having run; it sets the saved language, makes this fragment the
 * click listener for eight views and hides the premium entries for premium users. Every tap then
 * goes through onClick, which picks a branch by view and uses the shared clickEnabled flag to drop
 * repeated taps. Six of the eight branches pass an event name such as ADR_Menu_Share to
 * firebaseAnalytics.a.b.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import callbacks.settingObserver
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentSettingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.NavigationUtils
import popup.ExitPopup
import prefs.AppPreferences
import utils.AppUtils

/**
 * Serves as its own View.OnClickListener, so one onClick handles all eight registered views.
 */
class SettingFragment : Fragment(), View.OnClickListener {
    // Guards against repeated taps; re-enabled shortly after each click
    private var clickEnabled: Boolean = true
    /**
     * Assigned in q0 and read by the rate-us branch, which captures it as popup. Reading it before
     * q0 runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var exitPopup: ExitPopup

    private lateinit var binding: FragmentSettingBinding
    /**
     * Host Activity, used for intents, analytics, preferences and dialogs. It is set in onAttach,
     * before any view callback, so later methods can use it without a null check.
     */
    private lateinit var activity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is inflated with no parent and attachToRoot false, and then returned as the
        // fragment's view.
        val rootView = Q().inflate(R.layout.fragment_setting, null, false)
        // binding must be assigned here because q0 and onClick read its views, and the property is
        // lateinit.
        binding = FragmentSettingBinding.bind(rootView)
        return rootView
    }

    override fun onClick(v: View?) {
        // The when compares v against each bound view by equality. A null or unlisted view matches
        // no branch and nothing happens.
        when (v) {
            binding.backBtn -> popBackIfCurrent()

            binding.settingPremiumBtn -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                try {
                    // The same ADR_Home_Premium event is passed both before and after the guarded
                    // block. A failure in either call is printed and does not stop the branch.
                    firebaseAnalytics.a.b(null, "ADR_Home_Premium", bundle, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The guard closes clickEnabled first, so a second tap inside the 50 ms window
                // skips the launch. Premium users pass the guard but start nothing.
                if (clickEnabled) {
                    clickEnabled = false
                    if (!AppUtils.isPremiumUser(activity)) {
                        val i = Intent(activity, SpecialPremiumActivity::class.java)
                        // Both extras are sent as empty strings. A receiver can only tell that the
                        // key exists, not read any value from it.
                        i.putExtra("not_p", "")
                        i.putExtra("value", "")
                        premiumLauncher.a(i)
                    }
                }
                // The reset coroutine is launched even when the guard was already closed. Rapid
                // taps can therefore queue several resets, and the first one to finish reopens the
                // flag.
                lifecycleScope.launch { delay(50); clickEnabled = true }
                val firebaseAnalytics1 = FirebaseAnalytics.getInstance(activity)
                val bundle1 = Bundle()
                try {
                    firebaseAnalytics1.a.b(null, "ADR_Home_Premium", bundle1, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Unlike settingPremiumBtn, this branch does not check premium status. q0 hides the
            // card for premium users, so in practice it is only reachable by non-premium users.
            binding.preItemCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    val i = Intent(activity, SpecialPremiumActivity::class.java)
                    i.putExtra("not_p", "")
                    i.putExtra("value", "")
                    premiumLauncher.a(i)
                }
                lifecycleScope.launch { delay(50); clickEnabled = true }
            }

            binding.updateCard -> {
                if (clickEnabled) {
                    clickEnabled = false

                    val firebaseAnalytics1 = FirebaseAnalytics.getInstance(activity)
                    val bundle1 = Bundle()
                    try {
                        firebaseAnalytics1.a.b(null, "ADR_Menu_Check_For_Updates", bundle1, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        e.message
                    }

                }
                lifecycleScope.launch { delay(50); clickEnabled = true }
            }

            binding.moreAppCard -> {
                var intent: Intent
                var uri: Uri
                if (clickEnabled) {
                    clickEnabled = false
                    try {
                        // This opens a fixed developer page in the store. The analytics call after
                        // the guard runs even when the guard blocked the page from opening.
                        uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                        intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                }
                lifecycleScope.launch { delay(50); clickEnabled = true }
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                try {
                    firebaseAnalytics.a.b(null, "ADR_Menu_More_Apps", bundle, false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            binding.policyCard -> {
                var intent: Intent
                var uri: Uri
                // Here clickEnabled is set to false only after the start attempt, but it is still
                // inside the guard. Taps within the same 50 ms window are still dropped.
                if (clickEnabled) {
                    try {
                        uri = Uri.parse("https://sites.google.com/view/example-policy")
                        intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                    clickEnabled = false
                }
                lifecycleScope.launch { delay(50); clickEnabled = true }
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                try {
                    firebaseAnalytics.a.b(null, "ADR_Menu_Privacy", bundle, false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            binding.shareCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    try {
                        val url = "https://play.google.com/store/apps/details?id=" + activity.packageName
                        // Uses ACTION_SEND with a text/plain body containing the store URL,
                        // wrapped in a chooser titled with the app name so the user picks a target
                        // app.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Check out this All Document Reader for Free, the ultimate universal Document Reader tool. Try NOW!\n\n$url"
                        )
                        startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)))
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                }
                lifecycleScope.launch { delay(50); clickEnabled = true }
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                try {
                    firebaseAnalytics.a.b(null, "ADR_Menu_Share", bundle, false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }


            }

            binding.rateUsCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    val popup = exitPopup
                    // Builds the rating dialog by hand. setLayout(-1, -2) means MATCH_PARENT width
                    // and WRAP_CONTENT height, gravity 17 equals Gravity.CENTER, and
                    // ColorDrawable(0) gives a fully transparent background, so only the layout's
                    // own shapes show.
                    val alertDialog = Dialog(activity)
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    alertDialog.setCancelable(true)
                    alertDialog.setContentView(R.layout.item_feedback_layout)
                    val window = alertDialog.window
                    window!!.setLayout(-1, -2)
                    window.setGravity(17)
                    window.setBackgroundDrawable(ColorDrawable(0))
                    // The dialog is shown before the findViewById lookups. Each lookup expects its
                    // id to exist in item_feedback_layout, because the declared non-null types
                    // fail on a missing view.
                    alertDialog.show()

                    val exit: LinearLayout = alertDialog.findViewById(R.id.exit)
                    val feedbacksRateBtn: RelativeLayout = alertDialog.findViewById(R.id.feedback_rateBtn)
                    // In this dialog the exit row is hidden and the rate button is shown.
                    exit.visibility = View.GONE
                    feedbacksRateBtn.visibility = View.VISIBLE


                    // Local flag captured by the star listeners and the rate button. It decides
                    // whether the button moves on to the second dialog or just closes this one.
                    var isRated = false
                    val feedbackRateBtn: RelativeLayout = alertDialog.findViewById(R.id.feedback_rateBtn)
                    val feedbacksEmoji: ImageView = alertDialog.findViewById(R.id.feedback_emoji)
                    val ratingBarLayout: RelativeLayout = alertDialog.findViewById(R.id.bottom_starRelativeLayout)
                    val ratingText: TextView = alertDialog.findViewById(R.id.text_feedback2)
                    val ratingOne: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star1)
                    val ratingTwo: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star2)
                    val ratingThree: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star3)
                    val ratingFour: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star4)
                    val ratingFive: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star5)

                    ratingBarLayout.visibility = View.VISIBLE


                    // Resets all five stars so that only star one can be lit. Each star listener
                    // calls it first and then lights the stars up to its own position, so a lower
                    // rating after a higher one clears the extra stars.
                    fun updateImageView(isStarOne: Boolean) {
                        ratingOne.setImageResource(if (isStarOne) R.drawable.star_on else R.drawable.star_off)
                        ratingTwo.setImageResource(R.drawable.star_off)
                        ratingThree.setImageResource(R.drawable.star_off)
                        ratingFour.setImageResource(R.drawable.star_off)
                        ratingFive.setImageResource(R.drawable.star_off)
                    }

                    ratingOne.setOnClickListener {
                        updateImageView(true)
                        feedbackRateBtn.background = ContextCompat.getDrawable(activity, R.drawable.feedback_next_bg)
                        feedbacksEmoji.setImageResource(R.drawable.hate_emoji)
                        ratingText.text = activity.getString(R.string.rate_us_text1)
                        isRated = true
                        feedbackRateBtn.isEnabled = true
                    }
                    // Worked example: tapping star three runs updateImageView(true), lighting star
                    // one and clearing the rest. It then lights stars two and three, leaving stars
                    // four and five off.
                    ratingTwo.setOnClickListener {
                        updateImageView(true)
                        ratingTwo.setImageResource(R.drawable.star_on)
                        feedbackRateBtn.background = ContextCompat.getDrawable(activity, R.drawable.feedback_next_bg)
                        feedbacksEmoji.setImageResource(R.drawable.upset_emoji)
                        ratingText.text = activity.getString(R.string.rate_us_text1)
                        isRated = true
                        feedbackRateBtn.isEnabled = true
                    }
                    // Stars one to three share the feedback_next_bg background and rate_us_text1;
                    // only the emoji differs.
                    ratingThree.setOnClickListener {
                        updateImageView(true)
                        ratingTwo.setImageResource(R.drawable.star_on)
                        ratingThree.setImageResource(R.drawable.star_on)
                        feedbackRateBtn.background = ContextCompat.getDrawable(activity, R.drawable.feedback_next_bg)
                        feedbacksEmoji.setImageResource(R.drawable.cry_emoji)
                        ratingText.text = activity.getString(R.string.rate_us_text1)
                        isRated = true
                        feedbackRateBtn.isEnabled = true
                    }
                    ratingFour.setOnClickListener {
                        updateImageView(true)
                        ratingTwo.setImageResource(R.drawable.star_on)
                        ratingThree.setImageResource(R.drawable.star_on)
                        ratingFour.setImageResource(R.drawable.star_on)
                        // Stars four and five switch to the rate_btn background and use their own
                        // text strings, rate_us_text3 and rate_us_text4.
                        feedbackRateBtn.background = ContextCompat.getDrawable(activity, R.drawable.rate_btn)
                        feedbacksEmoji.setImageResource(R.drawable.like_emoji)
                        ratingText.text = activity.getString(R.string.rate_us_text3)
                        isRated = true
                        feedbackRateBtn.isEnabled = true
                    }
                    ratingFive.setOnClickListener {
                        updateImageView(true)
                        ratingTwo.setImageResource(R.drawable.star_on)
                        ratingThree.setImageResource(R.drawable.star_on)
                        ratingFour.setImageResource(R.drawable.star_on)
                        ratingFive.setImageResource(R.drawable.star_on)
                        feedbackRateBtn.background = ContextCompat.getDrawable(activity, R.drawable.rate_btn)
                        feedbacksEmoji.setImageResource(R.drawable.love_emoji)
                        ratingText.text = activity.getString(R.string.rate_us_text4)
                        isRated = true
                        feedbackRateBtn.isEnabled = true
                    }

                    // If no star was tapped, the button just dismisses the dialog. If a star was
                    // tapped, it cancels this dialog and opens item_feedback2_layout with the same
                    // window setup.
                    feedbackRateBtn.setOnClickListener {
                        if (isRated) {
                            alertDialog.cancel()
                            val ratedDialog = Dialog(activity)
                            ratedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            ratedDialog.setCancelable(true)
                            ratedDialog.setContentView(R.layout.item_feedback2_layout)
                            val window1 = ratedDialog.window
                            window1!!.setLayout(-1, -2)
                            window1.setGravity(17)
                            window1.setBackgroundDrawable(ColorDrawable(0))
                            ratedDialog.show()
                            val buttonExitF2: RelativeLayout = ratedDialog.findViewById(R.id.feedbackExit2)
                            buttonExitF2.setOnClickListener {
                                ratedDialog.cancel()
                                // The first dialog was already cancelled before ratedDialog
                                // opened. This dismiss on it follows that earlier cancel.
                                alertDialog.dismiss()
                            }
                            val googlePlayRedirect: RelativeLayout = ratedDialog.findViewById(R.id.play_store_Redirect)
                            googlePlayRedirect.setOnClickListener {
                                // The hand-off to ExitPopup runs only while
                                // ExitPopup.openRateUsDialogScreen is false. Before it, the
                                // captured popup's exitPopup is set to a fresh SettingFragment
                                // instance.
                                if (!ExitPopup.openRateUsDialogScreen) {
                                    popup.exitPopup = SettingFragment()
                                    ExitPopup.DisableExitDialog(activity, true)
                                }
                                ratedDialog.cancel()
                                alertDialog.dismiss()
                            }
                        } else {
                            alertDialog.dismiss()
                        }
                    }

                    alertDialog.setOnCancelListener { obj: DialogInterface -> obj.cancel() }
                }
                // The reset is scheduled 50 ms after the tap, not after the dialog closes, so the
                // card accepts taps again while the dialog is still open.
                lifecycleScope.launch { delay(50); clickEnabled = true }
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                try {
                    firebaseAnalytics.a.b(null, "ADR_Menu_Rate_Us", bundle, false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * View setup, which needs activity and binding to be set already. It applies the language
     * stored in AppPreferences before wiring the views.
     */
    override fun q0(view: View) {
        SplashFragment.adShownLiveData
        SplashFragment.LocaleUtils.setLocale(activity, AppPreferences.getInstance(activity).getLanguage())

        // All eight views route to this fragment's onClick, which tells them apart by identity.
        binding.rateUsCard.setOnClickListener(this)
        binding.shareCard.setOnClickListener(this)
        binding.policyCard.setOnClickListener(this)
        binding.moreAppCard.setOnClickListener(this)
        binding.updateCard.setOnClickListener(this)
        binding.preItemCard.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.settingPremiumBtn.setOnClickListener(this)
        // exitPopup is created in the same synchronous call that registers the listeners. No click
        // can be handled in between, so the rate-us branch always finds it initialized.
        exitPopup = ExitPopup()
        // Premium status is read once here, so the two premium views keep this visibility until q0
        // runs again.
        if (AppUtils.isPremiumUser(activity)) {
            binding.settingPremiumBtn.visibility = View.GONE
            binding.preItemCard.visibility = View.GONE

        } else {
            binding.settingPremiumBtn.visibility = View.VISIBLE
            binding.preItemCard.visibility = View.VISIBLE

        }
        z0().g_4.a(T(), settingObserver(this))
    }


    /**
     * Goes back only when the id read from the nav controller equals R.id.settingFragment and Y()
     * returns true. This keeps a late or repeated tap from going back from some other destination.
     */
    private fun popBackIfCurrent() {
        try {
            val navController = NavigationUtils.findNavController(this)
            val currentDestId = navController.e()?.h
            if (currentDestId == R.id.settingFragment && Y()) {
                navController.k()
            }
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Created as a property initializer, so it already exists when the fragment is constructed,
     * before any click reaches premiumLauncher.a. The lambda passed in is empty.
     */
    private val premiumLauncher = x0({ }, e.d_2())


    companion object {
        const val DEFAULT_FLAG = 0
    }

}
