/*
 * Builds the settings screen that the drawer opens. It wires its cards, back button and premium
 * button to one click handler, which sends the user to the store, a share sheet, a policy page, a
 * premium screen or an in-app rating dialog. Every guarded action checks and clears the shared
 * clickEnabled flag, then starts a coroutine that sets it back to true after 50 ms. The activity
 * captured in onAttach is used as the context for all of these actions. Back presses from the
 * system and from the back button both lead to navigateBack.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.drawer

import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ActionCallback
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import app.ui.binding.FragmentSettingBinding
import util.RatingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.billing.banner.ExitPopup
import app.billing.banner.StarDashboardListener as FifthStarClickListener
import app.billing.banner.RateStarsClickListener as FirstStarClickListener
import app.billing.banner.StarFeedbackListener as FourthStarClickListener
import app.billing.banner.RateSubmitListener as RateButtonClickListener
import app.billing.banner.LowRatingClickListener as SecondStarClickListener
import app.billing.banner.StarRatingListener as ThirdStarClickListener
import app.billing.AppPrefs
import settings.SettingsObserver
import helpers.StringUtils

class SettingFragment : Fragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingBinding
    lateinit var activity: Activity
    /**
     * Created fresh in onViewCreated and handed only to the rating dialog's rate-button listener.
     */
    private lateinit var exitPopup: ExitPopup

    // Blocks repeated taps until shortly after a click was handled
    var clickEnabled = true

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment is started. Only launches of SpecialPremiumActivity go through it, so only those
     * report a result to ActionCallback.
     */
    private val premiumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Intent, Any>, ActionCallback(this, 3))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the host context is not an Activity. It is set here so
        // that onViewCreated and the click handlers can use it.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate is not given the container, so the fragment manager attaches
        // the returned root itself.
        binding = FragmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation with whatever language name is currently stored in AppPrefs.
        SplashFragment.LocaleHelper.setLocale(activity, AppPrefs.getInstance(activity).languageName)

        binding.rateUsCard.setOnClickListener(this)
        binding.shareCard.setOnClickListener(this)
        binding.policyCard.setOnClickListener(this)
        binding.moreAppCard.setOnClickListener(this)
        binding.updateCard.setOnClickListener(this)
        binding.preItemCard.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.settingPremiumBtn.setOnClickListener(this)

        exitPopup = ExitPopup()

        // The header button and the premium card are always shown or hidden together, based on the
        // premium status at view creation time.
        if (StringUtils.isPremium(activity)) {
            binding.settingPremiumBtn.visibility = View.GONE
            binding.preItemCard.visibility = View.GONE
        } else {
            binding.settingPremiumBtn.visibility = View.VISIBLE
            binding.preItemCard.visibility = View.VISIBLE
        }

        // Tied to viewLifecycleOwner, so the back callback is removed when this view is destroyed
        // and does not pile up on the activity's dispatcher.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SettingsObserver(this@SettingFragment))
    }

    override fun onClick(view: View?) {
        // Matches the tapped view by equality against the bound views. A null view matches no
        // branch and does nothing.
        when (view) {
            binding.preItemCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    // A premiumType of 6 starts PremiumProTrialActivity directly with no result.
                    // Any other value, including an unset one, goes through premiumLauncher.
                    when (AppPrefs.getInstance(activity).premiumType) {
                        6 -> {
                            val intent = Intent(activity, PremiumProTrialActivity::class.java)
                            intent.putExtra("not_p", "")
                            intent.putExtra("value", "")
                            startActivity(intent)
                        }
                        else -> {
                            val intent = Intent(activity, SpecialPremiumActivity::class.java)
                            intent.putExtra("not_p", "")
                            intent.putExtra("value", "")
                            premiumLauncher.launch(intent)
                        }
                    }
                }
                // The reset is scheduled on every tap, including blocked ones. For example, taps
                // at 0 ms and 20 ms run the first branch once and schedule two resets at about 50
                // ms and 70 ms. The scope belongs to the fragment, not its view.
                lifecycleScope.launch {
                    delay(50)
                    clickEnabled = true
                }
            }

            binding.updateCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    try {
                        // Builds the store listing address from this app's package name and opens
                        // it with ACTION_VIEW.
                        val uri = "https://play.google.com/store/apps/details?id=" + activity.packageName
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        // If no app can handle the intent, startActivity throws
                        // ActivityNotFoundException, which the catch below absorbs.
                        startActivity(intent)
                    } catch (ignored: Exception) {
                        // Reading message has no effect, so a failed launch ends the tap without
                        // any feedback.
                        ignored.message
                    }
                }
                lifecycleScope.launch {
                    delay(50)
                    clickEnabled = true
                }
            }

            binding.moreAppCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    try {
                        // Opens the publisher's store page the same way the update card opens the
                        // listing.
                        val uri = "https://play.google.com/store/apps/developer?id=Example+Studio"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        startActivity(intent)
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                }
                lifecycleScope.launch {
                    delay(50)
                    clickEnabled = true
                }
            }

            binding.policyCard -> {
                if (clickEnabled) {
                    try {
                        val uri = "https://sites.google.com/view/example-policy"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        startActivity(intent)
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                    // Unlike the other branches, the flag is cleared after the launch attempt. It
                    // is still cleared when the attempt throws, because this line sits after the
                    // try/catch.
                    clickEnabled = false
                }
                lifecycleScope.launch {
                    delay(50)
                    clickEnabled = true
                }
            }

            binding.rateUsCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    val popup = exitPopup
                    val hostActivity = activity
                    // A new dialog is built on each allowed tap. No reference to it is kept in the
                    // fragment.
                    val alertDialog = Dialog(hostActivity)
                    // The title feature must be requested before setContentView adds content, or
                    // the window rejects the request.
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    alertDialog.setCancelable(true)
                    alertDialog.setContentView(R.layout.item_feedback_layout)
                    // A Dialog always owns a window, so the non-null assertion holds.
                    val window = alertDialog.window!!
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    window.setGravity(Gravity.CENTER)
                    // A zero ARGB colour is fully transparent, so only the drawn shape of the
                    // inflated layout shows.
                    window.setBackgroundDrawable(ColorDrawable(0))
                    alertDialog.show()
                    // The layout contains both an exit section and a rate button. Here exit is
                    // hidden and rate is shown, so the layout acts as a rating prompt.
                    val exit: LinearLayout = alertDialog.findViewById(R.id.exit)!!
                    val rateBtn: RelativeLayout = alertDialog.findViewById(R.id.feedback_rateBtn)!!
                    exit.visibility = View.GONE
                    rateBtn.visibility = View.VISIBLE
                    // Rating state shared by the star and rate button listeners
                    val selectedRating = RatingState()
                    // This has the same id as rateBtn above, so both names refer to the same view.
                    val feedbackRateBtn: RelativeLayout = alertDialog.findViewById(R.id.feedback_rateBtn)!!
                    val emoji: ImageView = alertDialog.findViewById(R.id.feedback_emoji)!!
                    val starLayout: RelativeLayout = alertDialog.findViewById(R.id.bottom_starRelativeLayout)!!
                    val feedbackText: TextView = alertDialog.findViewById(R.id.text_feedback2)!!
                    val star1: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star1)!!
                    val star2: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star2)!!
                    val star3: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star3)!!
                    val star4: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star4)!!
                    val star5: ImageView = alertDialog.findViewById(R.id.bottom_rate_us_star5)!!
                    starLayout.visibility = View.VISIBLE
                    // Each star gets its own listener class with the five stars passed in a
                    // different order, plus the shared RatingState. Each constructor's parameter
                    // order must be kept, or the wrong stars would be updated.
                    star1.setOnClickListener(
                        FirstStarClickListener(
                            hostActivity, star1, star3, star2, star4,
                            star5, emoji, feedbackRateBtn, feedbackText, selectedRating
                        )
                    )
                    star2.setOnClickListener(
                        SecondStarClickListener(
                            hostActivity, star3, star4, star5, star1,
                            star2, emoji, feedbackRateBtn, feedbackText, selectedRating
                        )
                    )
                    star3.setOnClickListener(
                        ThirdStarClickListener(
                            hostActivity, star4, star5, star3, star2,
                            star1, emoji, feedbackRateBtn, feedbackText, selectedRating
                        )
                    )
                    star4.setOnClickListener(
                        FourthStarClickListener(
                            hostActivity, star5, star2, star3, star4,
                            star1, emoji, feedbackRateBtn, feedbackText, selectedRating
                        )
                    )
                    // This listener takes its arguments in a different layout from the other four:
                    // the rating state first, emoji after the text, and a trailing 0.
                    star5.setOnClickListener(
                        FifthStarClickListener(
                            selectedRating, star2, hostActivity, star3, star4, star5,
                            star1, feedbackRateBtn, feedbackText, emoji, 0
                        )
                    )
                    // The rate button reads the same RatingState the stars wrote, and it is also
                    // given the dialog, the exit popup and the activity.
                    feedbackRateBtn.setOnClickListener(
                        RateButtonClickListener(selectedRating, alertDialog, popup, hostActivity)
                    )
                    // The cancel listener calls cancel() on the dialog interface it receives,
                    // which is this dialog.
                    alertDialog.setOnCancelListener { it.cancel() }
                }
                lifecycleScope.launch {
                    delay(50)
                    clickEnabled = true
                }
            }

            // Back is not guarded by clickEnabled, so repeated taps are filtered by the
            // destination check in navigateBack.
            binding.backBtn -> {
                navigateBack()
            }

            binding.settingPremiumBtn -> {
                if (clickEnabled) {
                    clickEnabled = false
                    // Premium status is checked again at tap time because it may have changed
                    // after onViewCreated set the visibility.
                    if (!StringUtils.isPremium(activity)) {
                        // Uses the same premiumType routing as the premium card, so both entry
                        // points open the same screen.
                        when (AppPrefs.getInstance(activity).premiumType) {
                            6 -> {
                                val intent = Intent(activity, PremiumProTrialActivity::class.java)
                                intent.putExtra("not_p", "")
                                intent.putExtra("value", "")
                                startActivity(intent)
                            }
                            else -> {
                                val intent = Intent(activity, SpecialPremiumActivity::class.java)
                                intent.putExtra("not_p", "")
                                intent.putExtra("value", "")
                                premiumLauncher.launch(intent)
                            }
                        }
                    }
                }
                lifecycleScope.launch {
                    delay(50)
                    clickEnabled = true
                }
            }

            binding.shareCard -> {
                if (clickEnabled) {
                    clickEnabled = false
                    try {
                        val uri = "https://play.google.com/store/apps/details?id=" + activity.packageName
                        // Shares plain text whose subject is the app name and whose body is a
                        // fixed promo line, a blank line, then the store link built above.
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "Check out this All Document Reader for Free, the ultimate universal Document Reader tool. Try NOW!" + "\n\n" + uri
                            )
                        }
                        // Wrapping the intent in a chooser makes the picker appear every time
                        // rather than reusing a default share target.
                        startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)))
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                }
                lifecycleScope.launch {
                    delay(50)
                    clickEnabled = true
                }
            }
        }
    }

    /**
     * Pops only while this fragment is still the current destination and attached. A second back
     * tap after the pop therefore finds a different destination and does nothing.
     * findNavController throws IllegalStateException when no NavController is found; that error
     * and any other are absorbed here.
     */
    fun navigateBack() {
        try {
            val act = findNavController()
            if (act.currentDestination?.id == R.id.settingFragment) {
                if (isAdded) act.popBackStack()
            }
        } catch (e: IllegalStateException) {
            e.message
        } catch (ignored: Exception) {
            ignored.message
        }
    }
}
