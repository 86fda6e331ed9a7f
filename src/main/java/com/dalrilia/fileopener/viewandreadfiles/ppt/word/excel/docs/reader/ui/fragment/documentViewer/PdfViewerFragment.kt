/*
 * Opens a PDF file named by the fragment arguments and lets the user page through it, jump to a
 * page, rotate, switch between vertical and horizontal paging, toggle page-by-page and dark mode,
 * print and share. Viewer settings live in the activity's shared preferences named after app_name,
 * and both loaders read them whenever they build a configurator, so each setting change is saved
 * first and then followed by a reload at the current page. onViewCreated must run before any
 * action, because it sets the file, dialogs and listeners that handleMenuAction uses. Back presses
 * go through showBackInterstitial, which may defer navigateBack to onAdDismissed, while the
 * activity-scoped adLoaded and isAdShowing flags decide whether back is ignored.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer

import ads.CollapsibleBannerLoader
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.BannerAdManager as BannerAdLoader
import app.billing.banner.FileHelper
import app.pdfviewer.callbacks.DarkModeToggleListener
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity as SubscriptionActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding.ViewerScreenBinding as FragmentPdfViewerBinding
import binding.BottomLayoutBinding as ViewTypeBinding
import ads.tasks.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.nativead.NativeAdLoader
import helpers.StringUtils.isPremium
import app.billing.AppPrefs as AppPreferences
import app.filelist.FilePrintAdapter as PdfDocumentAdapter
import toast.showToast
import app.billing.banner.PdfScrollHandle as ActivityLinkHandler
import viewmodel.FileViewModel
import java.io.File

/**
 * Implements the listener interfaces itself, so the PDF configurators, the interstitial manager,
 * the native ad loader and every toolbar button call back into this one instance.
 */
class PdfViewerFragment : Fragment(), OnPageChangeListener,
    OnLoadCompleteListener,
    InterstitialManager.AdmobAdCallback, View.OnClickListener,
    NativeAdLoader.NativeAdCallback {

    /**
     * Scoped to the activity, so adLoaded and isAdShowing are shared with the activity and its
     * other fragments.
     */
    private val viewModel by activityViewModels<FileViewModel>()

    /**
     * Assigned in onCreateView. Every view access goes through it, so nothing may touch it before
     * the view exists.
     */
    lateinit var binding: FragmentPdfViewerBinding
    /**
     * Inflated in onViewCreated and used as the bottom sheet content. The viewModeBtn action syncs
     * its switches and swipe buttons from preferences each time the sheet opens.
     */
    lateinit var bottomLayoutBind: ViewTypeBinding
    /**
     * Stays -1 until the first page callback. Until then 1..pageCount is empty, so every page
     * number typed into the search is rejected.
     */
    var pageCount: Int = -1
    /**
     * Zero-based page picked in the search dialog. It is kept as a Double because both loaders
     * take a Double page, and onViewCreated resets it to 0.0.
     */
    private var selectedPage: Double = 0.0
    /**
     * Created in onViewCreated around bottomLayoutBind.root and shown only by the viewModeBtn
     * action.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Set in onAttach. Preferences, dialogs, ads, window flags and orientation all go through this
     * reference.
     */
    lateinit var activity: Activity
    /**
     * Built once per view in onViewCreated. The searchByPageNoBtn action rewires its buttons and
     * text watcher on every opening.
     */
    lateinit var searchDialog: Dialog
    /**
     * Null until onViewCreated reads the arguments. navigateBack dereferences it with !!.
     */
    private var isExternal: Boolean? = null

    /**
     * Replaced in onViewCreated by the "filePath" argument. The share action checks this path
     * rather than file, and onDestroy clears it.
     */
    var filePath: String? = " "
    /**
     * Read from the "filename" argument. The title uses toString, so a missing argument shows the
     * text "null".
     */
    var fileName: String? = " "
    /**
     * Set by pageEventListener when the PDF library reports a load error. Once true, the print
     * button shows the not-supported toast instead of printing, and nothing in this fragment sets
     * it back.
     */
    private var unsupportedFile = false
    /**
     * This field and the next four are looked up in search_by_page_no_layout during onViewCreated,
     * with !!, so a missing id fails there.
     */
    private lateinit var confirmBtn: MaterialCardView
    private lateinit var cancelBtn: MaterialCardView
    private lateinit var errorText: TextView
    lateinit var searchEditText: EditText
    lateinit var clearBtn: ImageView
    /**
     * Holds the current watcher so that reopening the dialog can remove it first. Otherwise each
     * opening would stack another watcher on the same field.
     */
    private var searchTextWatcher: TextWatcher? = null

    /**
     * Exposed as a plain Java field. file below delegates to it through a property reference, so
     * writing either one changes both.
     */
    @JvmField var pdfFile: File? = null
    /**
     * Every reader uses file!!, so the actions that reload, print or search throw if onViewCreated
     * has not assigned it.
     */
    private var file: File? by this::pdfFile
    /**
     * Cleared by a share tap and set back 500 ms later by a coroutine in the share action.
     */
    private var shareAvailable = true

    /**
     * Created in onViewCreated and used only for ad type 1.
     */
    private lateinit var bannerAdvancebanner: BannerAdLoader
    /**
     * The same listener is passed to every configurator, so a load failure in any layout marks the
     * file unsupported.
     */
    private val pageEventListener = OnErrorListener { unsupportedFile = true }
    var adClosed = false
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created. The result is ignored.
     */
    @JvmField val purchaseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    /**
     * Handed to the interstitial manager, which reports through it into isAdShowing. That flag
     * makes showBackInterstitial ignore back presses while it is true.
     */
    private val adClosedCallback: (Boolean) -> Unit = { load ->
        viewModel.isAdShowing.value = load
    }

    /**
     * requestedOrientation applies to the whole activity, so landscape is undone here or the next
     * screen would stay rotated. The ad flags are reset so the next viewer starts without a
     * pending ad state.
     */
    fun navigateBack() {
        // Clears the ad-loaded state so the next screen does not see this viewer's ad as loaded.
        viewModel.adLoaded.value = false
        // Resets the shared flag, so the next viewer's document taps wait again for its collapsing
        // banner to close.
        collapsibleBannerClosed = false
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // An external open navigates to the dashboard with adLoad set, and clears
        // StartupActivity.externalFilePath first. Otherwise the viewer pops back.
        if (isExternal!!) {
            // The value is the string "true", not a Boolean, so the dashboard has to read it with
            // getString.
            val navBundle = Bundle().apply { putString("adLoad", "true") }
            StartupActivity.externalFilePath = ""
            try {
                // findNavController throws IllegalStateException when the fragment has no
                // NavController. The catches below turn that, and any other exception, into no
                // navigation at all.
                val navController = findNavController()
                val currentDest = navController.currentDestination
                // The destination check makes a second call harmless, for example when back is
                // tapped and an ad is dismissed close together. Navigating with this action from
                // any other destination throws, so only the viewer itself may navigate.
                if (currentDest != null && currentDest.id == R.id.pdfViewerFragment && isAdded) {
                    navController.navigate(R.id.action_pdfViewerFragment_to_dashboardFragment, navBundle)
                }
            } catch (tr: IllegalStateException) {
                // The message is only read. The exception is dropped, so the user stays on the
                // viewer with no feedback.
                tr.message
            } catch (e: Exception) {
                e.message
            }
        } else {
            try {
                // Same destination guard as the external branch, so a second call while already
                // leaving does not pop an extra screen.
                val navController = findNavController()
                val currentDest = navController.currentDestination
                if (currentDest != null && currentDest.id == R.id.pdfViewerFragment && isAdded) {
                    // navigateUp pops to the previous destination on the back stack.
                    navController.navigateUp()
                }
            } catch (tr: IllegalStateException) {
                tr.message
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Every method uses this reference, so the host must be an Activity and nothing may run before
     * attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that is not an Activity throws ClassCastException here, during attach.
        activity = context as Activity
    }

    /**
     * Back is ignored while an ad is showing. With interstitials disabled, or for premium users,
     * it navigates at once. Otherwise the ad manager gets this fragment as callback, and
     * onAdDismissed finishes the navigation.
     */
    fun showBackInterstitial() {
        // A null value counts as not showing, because only an exact true returns early.
        if (viewModel.isAdShowing.value == true) return
        // timeBaseAd is checked first, so with it off even non-premium users navigate without any
        // ad.
        if (AppPreferences.getPrefInstance(activity).timeBaseAd) {
            if (!isPremium(activity)) {
                // The two timing preferences are read again on every back press, so changes to
                // them take effect without reopening the viewer.
                InterstitialAdManager().showAdIfAllowed(
                    "backPress",
                    activity,
                    AppPreferences.getPrefInstance(activity).timeBaseInterstitial,
                    AppPreferences.getPrefInstance(activity).timeBaseInterstitialLoading,
                    adClosedCallback,
                    this,
                    "PdfViewer"
                )
            } else {
                navigateBack()
            }
        } else {
            navigateBack()
        }
    }

    /**
     * Dispatches string action keys from onClick, the switch listeners, the dialog buttons and
     * handleAction. A key not listed here does nothing, because the when has no else branch.
     */
    private fun handleMenuAction(action: String) {
        when (action) {

            "searchCancelBtn" -> {
                // Dismissing keeps the typed text. On the next opening setSelectAllOnFocus selects
                // it, so new typing replaces it.
                searchDialog.dismiss()
            }

            "searchConfirmBtn" -> {
                // Empty input only shows a toast. Text that is not a number, or is outside
                // 1..pageCount, shows the error label instead. With 12 pages, "12" jumps to index
                // 11.0, while "13" or "abc" is rejected.
                val input = searchEditText.text
                if (input.isNotEmpty()) {
                    // pageCount is read when this coroutine runs, after the click handler returns,
                    // so the most recent page callback sets the accepted range.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // toIntOrNull does not trim, so " 5" gives null and is rejected. A number
                        // too large for Int also gives null.
                        val pageNo = input.toString().toIntOrNull()
                        if (pageNo != null && pageNo in 1..pageCount) {
                            // Converted to the zero-based index the loaders expect.
                            selectedPage = (pageNo - 1).toDouble()
                            // The direction is read at confirm time, so the jump keeps whatever
                            // layout is active.
                            if (activity.getSharedPreferences(
                                    activity.getString(R.string.app_name),
                                    Context.MODE_PRIVATE
                                ).getBoolean("isHorizontal", false)
                            ) loadPdfHorizontal(selectedPage, file!!)
                            else loadPdfVertical(selectedPage, file!!)
                            // The dialog closes only after a valid jump. On an error it stays open
                            // with the label visible.
                            searchDialog.dismiss()
                        } else {
                            // The afterTextChanged watcher hides this label again as soon as the
                            // user edits the field.
                            errorText.setText(R.string.viewer_invalid_page)
                            errorText.visibility = View.VISIBLE
                        }
                    }
                } else {
                    showToast(
                        activity,
                        R.string.please_enter_input_page_number,
                        activity,
                        0
                    )
                }
            }

            "rotatePdf" -> {
                // Analytics logging failures are printed and swallowed, so the rotate still
                // happens.
                FirebaseAnalytics.getInstance(activity).apply {
                    val params = Bundle()
                    try {
                        // The params bundle is empty. Only the event name is recorded.
                        logEvent("ADR_PDF_Viewer_Rotate_Btn", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Any requested orientation other than landscape, including unspecified, switches
                // to landscape. Only landscape switches back to portrait.
                activity.requestedOrientation =
                    if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            "swipeVertical" -> {
                // The direction is saved before reloading so later reloads, such as dark-mode
                // changes, keep the same direction.
                activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("isHorizontal", false)
                    .apply()
                // The current page is read before the reload so the new layout opens where the
                // reader was.
                val currentPage = binding.pdfView.currentPage.toDouble()
                // The page captured above is used, so a page change during the coroutine's
                // dispatch delay is not picked up.
                lifecycleScope.launch(Dispatchers.Main) {
                    loadPdfVertical(currentPage, file!!)
                }
            }

            "searchByPageNoBtn" -> {
                // The page search button logs its own event before the file check, so the event is
                // recorded even when the dialog does not open.
                FirebaseAnalytics.getInstance(activity).apply {
                    val params = Bundle()
                    try {
                        logEvent("ADR_PDF_Viewer_Page_Btn", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The dialog only opens for a file that still exists, because a confirmed page
                // reloads from it.
                if (file!!.exists()) {
                    // A Dialog has a window once constructed, so !! only asserts that.
                    // ALWAYS_VISIBLE asks for the keyboard when the dialog appears.
                    searchDialog.window!!
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    searchEditText.apply {
                        setSelectAllOnFocus(true)
                        // Together with requestFocus this makes the keyboard appear without an
                        // extra tap on the field.
                        showSoftInputOnFocus = (true)
                        requestFocus()
                        // Shows the valid range, for example "(1-12)".
                        hint =
                            activity.getString(R.string.enter_page_number) + "(1-$pageCount)"
                    }

                    // The clear button starts hidden on each opening and reappears only when the
                    // field gains focus.
                    clearBtn.visibility = View.GONE
                    // Setting a new focus listener replaces the one from the previous opening, so
                    // they do not stack.
                    searchEditText.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) clearBtn.visibility = View.VISIBLE
                    }
                    searchTextWatcher?.let { searchEditText.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        // Any edit clears an earlier out-of-range error.
                        override fun afterTextChanged(s: Editable?) {
                            errorText.visibility = View.GONE
                            errorText.text = ""
                        }
                    }
                    // Stored so the next opening can remove this exact instance.
                    searchTextWatcher = watcher
                    // From here on, every edit, including clear() from the clear button, runs
                    // afterTextChanged.
                    searchEditText.addTextChangedListener(watcher)

                    // Clears the input and the error together and hides itself until the field
                    // regains focus.
                    clearBtn.setOnClickListener {
                        errorText.visibility = View.GONE
                        errorText.text = ""
                        searchEditText.text.clear()
                        clearBtn.visibility = View.GONE
                    }
                    // setOnClickListener replaces the previous listener, so repeated openings
                    // leave one handler per button.
                    cancelBtn.setOnClickListener {
                        handleMenuAction("searchCancelBtn")
                    }
                    // Confirm re-enters this method with "searchConfirmBtn", which validates
                    // against pageCount.
                    confirmBtn.setOnClickListener {
                        handleMenuAction("searchConfirmBtn")
                    }

                    // The dialog is cancelable, so back or an outside tap closes it without a
                    // jump.
                    searchDialog.show()
                } else showToast(
                    activity,
                    R.string.file_does_not_exists,
                    activity,
                    1
                )
            }

            "darkModeTrue" -> {
                // Saved with apply, which writes memory first, so the loader's read just below
                // already sees true.
                activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("isDarkMode", true)
                    .apply()
                // Dark mode is only read when a configurator is built, so the document is reloaded
                // at the current page to apply it.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Unlike the swipe actions, the page is read inside the coroutine, just before
                    // the reload.
                    val currentPage = binding.pdfView.currentPage.toDouble()
                    if (activity.getSharedPreferences(
                            activity.getString(R.string.app_name),
                            Context.MODE_PRIVATE
                        ).getBoolean("isHorizontal", false)
                    ) loadPdfHorizontal(currentPage, file!!)
                    else loadPdfVertical(currentPage, file!!)
                }
            }

            "swipeHorizontal" -> {
                // Mirror of swipeVertical. The direction is saved before the reload so later
                // reloads stay horizontal.
                activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("isHorizontal", true)
                    .apply()
                // Read before launching, so the horizontal layout opens at the page the vertical
                // one showed.
                val currentPage = binding.pdfView.currentPage.toDouble()
                lifecycleScope.launch(Dispatchers.Main) {
                    // The horizontal loader also shows the page counter card, which the vertical
                    // loader hides.
                    loadPdfHorizontal(currentPage, file!!)
                }
            }

            "viewModeBtn" -> {
                // Assigning isChecked fires the check listener set in onViewCreated whenever the
                // value actually changes. For pageByPageSwitchBtn that listener rewrites
                // isPageByPage and reloads the document, so opening the sheet can trigger a
                // reload.
                bottomLayoutBind.nightSwitchBtn.isChecked =
                    activity.getSharedPreferences(
                        activity.getString(R.string.app_name),
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("isDarkMode", false)
                bottomLayoutBind.pageByPageSwitchBtn.isChecked =
                    activity.getSharedPreferences(
                        activity.getString(R.string.app_name),
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("isPageByPage", false)

                // The saved direction decides which swipe option looks selected. Horizontal gets
                // the selected text, icon tint and background, and vertical gets the unselected
                // ones.
                if (activity.getSharedPreferences(
                        activity.getString(R.string.app_name),
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("isHorizontal", false)
                ) {
                    // getColorStateList returns a state list, so the text colour follows any
                    // states defined in that colour resource.
                    bottomLayoutBind.horTextView.setTextColor(
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.selected_imageView
                        )
                    )
                    bottomLayoutBind.verTextView.setTextColor(
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.unselected_imageView
                        )
                    )
                    // SRC_IN keeps the icon's shape and replaces its colours with the given one.
                    bottomLayoutBind.verImageView.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.unselected_imageView
                        ), PorterDuff.Mode.SRC_IN
                    )
                    // Tints the compound drawable on horTextView. verTextView has no such tint
                    // call, and its icon is coloured through verImageView.
                    TextViewCompat.setCompoundDrawableTintList(
                        bottomLayoutBind.horTextView,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity,
                                R.color.selected_imageView
                            )
                        )
                    )
                    // backgroundTintList colours the card background while keeping its shape.
                    bottomLayoutBind.swipeVertical.backgroundTintList =
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.unselected
                        )
                    bottomLayoutBind.swipeHorizontal.backgroundTintList =
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.selected
                        )

                } else {
                    // Vertical selected: the same six calls with selected and unselected swapped.
                    bottomLayoutBind.horTextView.setTextColor(
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.unselected_imageView
                        )
                    )
                    bottomLayoutBind.verTextView.setTextColor(
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.selected_imageView
                        )
                    )
                    TextViewCompat.setCompoundDrawableTintList(
                        bottomLayoutBind.horTextView,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity,
                                R.color.unselected_imageView
                            )
                        )
                    )
                    bottomLayoutBind.verImageView.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.selected_imageView
                        ), PorterDuff.Mode.SRC_IN
                    )
                    bottomLayoutBind.swipeVertical.backgroundTintList =
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.selected
                        )
                    bottomLayoutBind.swipeHorizontal.backgroundTintList =
                        ContextCompat.getColorStateList(
                            activity,
                            R.color.unselected
                        )
                }

                // Listeners are reassigned on every opening. Each replaces the last, so a tap
                // still triggers one reload.
                bottomLayoutBind.swipeVertical.setOnClickListener {
                    handleMenuAction("swipeVertical")
                }
                bottomLayoutBind.swipeHorizontal.setOnClickListener {
                    handleMenuAction("swipeHorizontal")
                }

                // The sheet shows the state synced above. Switch changes inside it act through
                // their own listeners.
                bottomSheetDialog.show()
            }

            "pdfViewerPrintBtn" -> {
                // Print is reached only while unsupportedFile is false, because onClick checks
                // that first.
                FirebaseAnalytics.getInstance(activity).apply {
                    val params = Bundle()
                    try {
                        logEvent("ADR_PDF_Viewer_Print_Btn", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A zero-length file gets the not-supported toast instead of a print job. Printing
                // defaults to ISO A4, and exceptions from the print framework are swallowed.
                if (file!!.length() > 0) {
                    // The print service is looked up by its Context constant and cast to
                    // PrintManager.
                    val printManager =
                        (activity.getSystemService(Context.PRINT_SERVICE)) as PrintManager
                    try {
                        // The adapter gets the absolute path, so it reads the file directly rather
                        // than the view's rendered pages.
                        val printAdapter = PdfDocumentAdapter(file!!.absolutePath)
                        // "Document" is the job name shown by the print framework.
                        printManager.print(
                            "Document",
                            printAdapter,
                            PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
                        )

                    } catch (tr2: RuntimeException) {
                        // The cause is only read. A failed print job leaves no message for the
                        // user.
                        tr2.cause
                    } catch (tr2: Exception) {
                        tr2.cause
                    }
                } else {
                    showToast(
                        activity,
                        R.string.file_not_supported,
                        activity,
                        0
                    )
                }
            }

            "pdfViewerShareBtn" -> {
                FirebaseAnalytics.getInstance(activity).apply {
                    val params = Bundle()
                    try {
                        logEvent("ADR_Viewer_Share_Btn", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // guards against repeated share taps until the coroutine below re-enables it 500 ms later
                if (shareAvailable) {
                    shareAvailable = false
                    // The check uses filePath, which comes from the same argument as file, and
                    // reports a missing file with a toast.
                    if (File(filePath!!).exists()) {
                        FileHelper().shareFile(activity, filePath!!)
                    } else {
                        showToast(
                            activity,
                            R.string.file_does_not_exists,
                            activity,
                            1
                        )
                    }
                }
                // A delay starts on every tap, ignored or not. With taps at 0 and 300 ms, the
                // first delay ends at 500 ms and sets the flag back to true.
                lifecycleScope.launch {
                    delay(500)
                    shareAvailable = true
                }
            }

            "darkModeFalse" -> {
                // Mirror of darkModeTrue. The setting is saved before the reload so the new
                // configurator is built with nightMode(false).
                activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("isDarkMode", false)
                    .apply()
                // Reload at the current page in the saved direction, so only the colours change.
                lifecycleScope.launch(Dispatchers.Main) {
                    val currentPage = binding.pdfView.currentPage.toDouble()
                    if (activity.getSharedPreferences(
                            activity.getString(R.string.app_name),
                            Context.MODE_PRIVATE
                        ).getBoolean("isHorizontal", false)
                    ) loadPdfHorizontal(currentPage, file!!)
                    else loadPdfVertical(currentPage, file!!)
                }
            }

        }
    }

    /**
     * true hides the bars and enters immersive fullscreen; false restores them. Callers pass
     * bottomLayout.isVisible, so a tap flips the current state. The slides last 500 ms and move by
     * the views' current heights. fillAfter keeps the end position.
     */
    private fun toggleToolbars(hideOrShow: Boolean) {
        // The toolbar is set to GONE before either branch runs. The show branch sets it back to
        // VISIBLE further down.
        binding.pdfViewerToolbar.visibility = View.GONE
        if (hideOrShow) {
            // This is an assignment, so any earlier systemUiVisibility flags, such as
            // LAYOUT_STABLE from onViewCreated, are replaced.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // The attributes are written back with setAttributes, because changing the copy alone
            // does not update the window.
            val attributes = activity.window.attributes
            // OR-ing keeps the window flags already set.
            attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or attributes.flags
            activity.window.attributes = attributes
            // Slides up by the toolbar's own height. A 56 px toolbar moves from 0 to -56 over the
            // 500 ms.
            val toolbarAnimation: Animation = TranslateAnimation(
                0.0f, 0.0f, 0.0f, -binding.pdfViewerToolbar.height.toFloat()
            )
            toolbarAnimation.duration = 500
            toolbarAnimation.fillAfter = true
            binding.pdfViewerToolbar.startAnimation(toolbarAnimation)
            binding.pdfViewerToolbar.visibility = View.GONE
            // The rotate button is hidden at once without an animation, and reappears the same
            // way.
            binding.rotatePdf.visibility = View.GONE
            // A positive Y delta moves the bottom layout down out of view by its own height.
            val bottomAnimation: Animation = TranslateAnimation(
                0.0f, 0.0f, 0.0f, binding.bottomLayout.height.toFloat()
            )
            bottomAnimation.duration = 500
            bottomAnimation.fillAfter = true
            binding.bottomLayout.startAnimation(bottomAnimation)
            binding.bottomLayout.visibility = View.GONE
        } else {
            // Leaving fullscreen lets the status bar show again.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // The host activity must be a g.d_2, or this cast throws ClassCastException.
            if ((activity as AppCompatActivity).supportActionBar != null) {
                (activity as AppCompatActivity).supportActionBar
            }
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears the immersive and hide-navigation flags
            // set when hiding.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            // Starts one toolbar height above and slides back to 0, the reverse of the hide
            // animation.
            val toolbarAnimation: Animation = TranslateAnimation(
                0.0f, 0.0f, -binding.pdfViewerToolbar.height.toFloat(), 0.0f
            )
            toolbarAnimation.duration = 500
            toolbarAnimation.fillAfter = true
            binding.pdfViewerToolbar.startAnimation(toolbarAnimation)
            binding.pdfViewerToolbar.visibility = View.VISIBLE
            binding.rotatePdf.visibility = View.VISIBLE
            // The bottom layout slides up from one layout height below to its resting place.
            val bottomAnimation: Animation = TranslateAnimation(
                0.0f, 0.0f, binding.bottomLayout.height.toFloat(), 0.0f
            )
            bottomAnimation.duration = 500
            bottomAnimation.fillAfter = true
            binding.bottomLayout.startAnimation(bottomAnimation)
            binding.bottomLayout.visibility = View.VISIBLE
        }
    }

    // Loads the document with horizontal paging and shows the page counter card
    fun loadPdfHorizontal(page: Double, file: File) {
        // Four variants chosen by isPageByPage and isDarkMode, all fitting to width. In every
        // branch here j is true, while the vertical loader sets it false. t is true exactly in the
        // dark-mode branches.
        val fitPolicy = FitPolicy.WIDTH
        // The counter card is shown only for horizontal paging. onPageChanged keeps its text up to
        // date.
        binding.textCountLayout.visibility = View.VISIBLE
        // The page-by-page preference is read fresh on every load, so a switch change only takes
        // effect through one of the reload actions.
        if (activity.getSharedPreferences(
                activity.getString(R.string.app_name),
                Context.MODE_PRIVATE
            ).getBoolean("isPageByPage", false)
        ) {
            if (activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                ).getBoolean("isDarkMode", false)
            ) {
                // fromFile returns a configurator. Nothing renders until load() runs at the end of
                // the chain.
                val configurator = binding.pdfView.fromFile(file)
                // The page is truncated to Int, so 3.0 becomes 3.
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                // Routes page changes to onPageChanged, which updates pageCount and the labels.
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(0)
                configurator.swipeHorizontal(true)
                // Snap and auto spacing stay off in all eight variants across both loaders.
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                // pageFling is the only setting that changes with page-by-page. It is true here
                // and false in the two continuous branches below.
                configurator.pageFling(true)
                // Errors on single pages are ignored. Only a whole-document error reaches
                // pageEventListener.
                configurator.onPageError { _, _ -> }
                // Completion goes to loadComplete in this fragment.
                configurator.onLoad(this)
                configurator.onError(pageEventListener)
                // Dark variant. The light branch below differs only in nightMode(false).
                configurator.nightMode(true)
                configurator.load()
            } else {
                // Light page-by-page variant, otherwise identical to the dark one above.
                val configurator = binding.pdfView.fromFile(file)
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(0)
                configurator.swipeHorizontal(true)
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                configurator.pageFling(true)
                configurator.onPageError { _, _ -> }
                configurator.onLoad(this)
                configurator.onError(pageEventListener)
                configurator.nightMode(false)
                configurator.load()
            }
        } else {
            if (activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                ).getBoolean("isDarkMode", false)
            ) {
                // Continuous dark variant, with pageFling false. Here nightMode is set before
                // onError, and that order does not change the configuration.
                val configurator = binding.pdfView.fromFile(file)
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(0)
                configurator.swipeHorizontal(true)
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                configurator.pageFling(false)
                configurator.onPageError { _, _ -> }
                configurator.onLoad(this)
                configurator.nightMode(true)
                configurator.onError(pageEventListener)
                configurator.load()
            } else {
                // Continuous light variant, with the same settings as the dark one except
                // nightMode(false).
                val configurator = binding.pdfView.fromFile(file)
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(0)
                configurator.swipeHorizontal(true)
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                configurator.pageFling(false)
                configurator.onPageError { _, _ -> }
                configurator.onLoad(this)
                configurator.nightMode(false)
                configurator.onError(pageEventListener)
                configurator.load()
            }
        }
    }

    // Loads the document with vertical scrolling and hides the page counter card
    fun loadPdfVertical(page: Double, file: File) {
        // Same four-way choice as the horizontal loader, but with j false and a link handler set
        // in every branch. Only the light, continuous variant uses n = 15; all others use 0.
        val fitPolicy = FitPolicy.WIDTH
        // The counter card is hidden for vertical scrolling. Each branch below installs a scroll
        // handle instead.
        binding.textCountLayout.visibility = View.GONE
        if (activity.getSharedPreferences(
                activity.getString(R.string.app_name),
                Context.MODE_PRIVATE
            ).getBoolean("isPageByPage", false)
        ) {
            if (activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                ).getBoolean("isDarkMode", false)
            ) {
                // Vertical page-by-page dark variant. swipeHorizontal(false) gives vertical
                // scrolling.
                val configurator = binding.pdfView.fromFile(file)
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(0)
                configurator.swipeHorizontal(false)
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                configurator.pageFling(true)
                configurator.onPageError { _, _ -> }
                configurator.onLoad(this)
                // A new handle is built from the activity on every load, so each reload gets its
                // own instance.
                configurator.scrollHandle(ActivityLinkHandler(activity))
                configurator.onError(pageEventListener)
                configurator.nightMode(true)
                configurator.load()
            } else {
                // Vertical page-by-page light variant.
                val configurator = binding.pdfView.fromFile(file)
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(0)
                configurator.swipeHorizontal(false)
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                configurator.pageFling(true)
                configurator.onPageError { _, _ -> }
                configurator.onLoad(this)
                configurator.scrollHandle(ActivityLinkHandler(activity))
                configurator.nightMode(false)
                configurator.onError(pageEventListener)
                configurator.load()
            }
        } else {
            if (activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                ).getBoolean("isDarkMode", false)
            ) {
                // Vertical continuous dark variant, with pageFling false and spacing 0.
                val configurator = binding.pdfView.fromFile(file)
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(0)
                configurator.swipeHorizontal(false)
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                configurator.pageFling(false)
                configurator.onPageError { _, _ -> }
                configurator.onLoad(this)
                configurator.scrollHandle(ActivityLinkHandler(activity))
                configurator.nightMode(true)
                configurator.onError(pageEventListener)
                configurator.load()
            } else {
                // Vertical continuous light variant. Of all eight variants, it is the only one
                // with gaps between pages.
                val configurator = binding.pdfView.fromFile(file)
                configurator.defaultPage(page.toInt())
                configurator.enableSwipe(true)
                configurator.enableDoubletap(true)
                configurator.onPageChange(this)
                configurator.enableAnnotationRendering(true)
                configurator.spacing(15)
                configurator.swipeHorizontal(false)
                configurator.pageSnap(false)
                configurator.autoSpacing(false)
                configurator.pageFitPolicy(fitPolicy)
                configurator.fitEachPage(true)
                configurator.pageFling(false)
                configurator.onPageError { _, _ -> }
                configurator.onLoad(this)
                configurator.scrollHandle(ActivityLinkHandler(activity))
                configurator.onError(pageEventListener)
                configurator.nightMode(false)
                configurator.load()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root gets no
        // layout params from the parent here.
        binding = FragmentPdfViewerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored path when the fragment is destroyed.
        filePath = ""
    }

    /**
     * Sets adLoaded, which the observer in onViewCreated turns into isAdShowing = false.
     */
    override fun onAdShowed(value: String?) {
        viewModel.adLoaded.value = true
    }


    /**
     * Taps on the document toggle the bars immediately unless the viewer ad type is 2 with a
     * collapsing banner unit set. In that case, while online, the bars toggle only after
     * collapsibleBannerClosed is true. Offline they always toggle.
     */
    override fun onClick(view: View?) {
        // Compared by reference against the bound views, so only these exact views are handled.
        if (view == binding.pdfView) {
            // The ad type decides whether taps on the document wait for the collapsing banner.
            val adType = AppPreferences.getPrefInstance(activity).viewerSmallAdControl
            // Types 0 and 1, and any other value except 2, toggle at once.
            if (adType != 2) {
                toggleToolbars(binding.bottomLayout.isVisible)
                return
            }
            if (AppPreferences.getPrefInstance(activity).viewCollapsing == "") {
                // With an empty collapsing unit id, no collapsing banner was loaded in
                // onViewCreated, so there is nothing to wait for.
                if (AppPreferences.getPrefInstance(activity).viewerSmallAdControl == 2) {
                    toggleToolbars(binding.bottomLayout.isVisible)
                    return
                }
            }
            // Connectivity is checked only for type 2 with a unit id, because only then can a
            // collapsing banner be showing.
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android 10 a network counts as connected only if it has cellular, Wi-Fi or
            // Ethernet transport. Older versions use activeNetworkInfo.
            val isConnected =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ))
                } else {
                    // Below Android 10 the fallback asks the active network info whether it is
                    // connected.
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && networkInfo.isConnected
                }

            // Online with type 2, a tap does nothing until collapsibleBannerClosed becomes true.
            // For example, if the flag is still false, the bars stay as they are.
            if (isConnected) {
                if (collapsibleBannerClosed) {
                    toggleToolbars(binding.bottomLayout.isVisible)
                }
            } else {
                // Offline no collapsing banner can load, so taps toggle the bars at once.
                toggleToolbars(binding.bottomLayout.isVisible)
            }

        } else
            when (view) {
                binding.pdfViewerShareBtn -> handleMenuAction("pdfViewerShareBtn")
                // The toolbar back button takes the same ad path as the system back callback.
                binding.pdfViewerBackBtn -> showBackInterstitial()
                binding.searchByPageNoBtn -> handleMenuAction("searchByPageNoBtn")
                binding.rotatePdf -> handleMenuAction("rotatePdf")
                binding.pdfViewerPrintBtn -> {
                    // Print is blocked for files the PDF library failed to load.
                    if (!unsupportedFile) handleMenuAction("pdfViewerPrintBtn") else
                        showToast(
                            activity,
                            R.string.file_not_supported,
                            activity,
                            0
                        )
                }
                binding.viewModeBtn -> {
                    handleMenuAction("viewModeBtn")
                }
            }

    }

    /**
     * page is zero-based, as the label adds one. Page 0 of 12 shows "1/12". The count is stored
     * for the page search range, and the label hides itself 1000 ms after being shown.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        // Stored on every callback, so the search range follows the document currently loaded.
        this.pageCount = pageCount
        try {
            // Page 1 and the general case both show the label and hide it after 1000 ms. Only page
            // equal to pageCount hides it at once.
            if (page == 1) {
                binding.pageNo.visibility = View.VISIBLE
                // Each callback queues its own hide. After changes at 0 and 800 ms, the first hide
                // at 1000 ms removes the second label after only 200 ms.
                binding.pageNo.postDelayed({
                    binding.pageNo.visibility = View.INVISIBLE
                }, 1000)
            } else if (page == pageCount) {
                binding.pageNo.visibility = View.INVISIBLE
            } else {
                binding.pageNo.visibility = View.VISIBLE
                binding.pageNo.postDelayed({
                    binding.pageNo.visibility = View.INVISIBLE
                }, 1000)
            }
            // Both labels get the same one-based text.
            val pageText = (page + 1).toString() + "/" + pageCount
            binding.pageNo.text = pageText
            binding.textCountHorizontal.text = pageText
        } catch (e: Exception) {
            // Exceptions are dropped, so a failed label update leaves pageCount stored but the
            // labels unchanged.
            e.cause
        }
    }

    override fun loadComplete(nbPages: Int) {
        // Reads the document metadata inside catches, and the result is not stored.
        try {
            binding.pdfView.documentMeta
        } catch (tr: NullPointerException) {
            tr.cause
        } catch (tr: IllegalStateException) {
            tr.cause
        } catch (e: Exception) {
            e.cause
        }
    }

    /**
     * Shared by all instances and kept across fragment recreation for the life of the process.
     * navigateBack resets collapsibleBannerClosed.
     */
    companion object {
        @JvmField var collapsibleBannerClosed = false
        /**
         * Only onViewCreated reads it and sets it false, so the forced portrait happens once per
         * process.
         */
        var isFirstLaunch: Boolean = true
        @JvmField var isLoaded = false
        @JvmField var companionFlag = false
        @JvmField var isViewerActive = false
    }

    /**
     * Public entry to the private dispatcher, taking the same action keys.
     */
    fun handleAction(action: String) = handleMenuAction(action)

    /**
     * Starts the intent with the fragment's startActivity, so no result comes back here, unlike
     * purchaseLauncher.
     */
    fun launchPremiumScreen(intent: Intent) = startActivity(intent)

    fun onAdShown() {
        // Clears isAdShowing, so back presses are handled again.
        viewModel.isAdShowing.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val window: Window = activity.window
        // Assignment, not OR. The assignment three lines below replaces this value, so only
        // LAYOUT_STABLE remains of these two.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Both bars get the same navigation_bar_color.
        window.statusBarColor = ContextCompat.getColor(activity, R.color.navigation_bar_color)
        window.navigationBarColor = ContextCompat.getColor(activity, R.color.navigation_bar_color)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing 0 with the APPEARANCE_LIGHT_STATUS_BARS mask clears that flag, giving light
            // status bar icons on API 30 and later.
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
        // Portrait is forced only for the first viewer opened in the process. The flag lives in
        // the companion object, so later viewers keep the current orientation.
        if (isFirstLaunch) {
            // requestedOrientation is set on the activity, so it also applies to the screens that
            // follow this viewer.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            isFirstLaunch = false
        }

        // Non-premium users get the premium button, which opens SubscriptionActivity through
        // purchaseLauncher.
        if (isPremium(activity)) {
            binding.premiumBtnMainAct.visibility = View.GONE
        } else binding.premiumBtnMainAct.visibility = View.VISIBLE

        FirebaseAnalytics.getInstance(activity).apply {
            val params = Bundle()
            try {
                // Logged each time the view is created, including recreations of the same
                // fragment.
                logEvent("ADR_Open_PDF_Viewer", params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // All seven views share onClick, which tells them apart by reference.
        binding.pdfView.setOnClickListener(this)
        binding.pdfViewerShareBtn.setOnClickListener(this)
        binding.pdfViewerBackBtn.setOnClickListener(this)
        binding.searchByPageNoBtn.setOnClickListener(this)
        binding.rotatePdf.setOnClickListener(this)
        binding.pdfViewerPrintBtn.setOnClickListener(this)
        binding.viewModeBtn.setOnClickListener(this)

        bannerAdvancebanner = BannerAdLoader()
        if (!isPremium(activity)) {
            // Ad type 0 shows a native ad, 1 a banner and 2 a collapsing banner. An empty unit id
            // hides that container instead of loading.
            when (AppPreferences.getPrefInstance(activity).viewerSmallAdControl) {
                0 -> {
                    if (AppPreferences.getPrefInstance(activity).viewNative != "") {
                        binding.bottomAd.visibility = View.VISIBLE
                        try {
                            // This fragment is passed as the native ad callback. Construction
                            // errors are printed, and the container stays visible.
                            NativeAdLoader(
                                activity,
                                binding.viewerNative,
                                AppPreferences.getPrefInstance(activity).viewNative,
                                AppPreferences.getPrefInstance(activity).viewerCTA,
                                binding.viewNativeLoading.view,
                                binding.bottomAd,
                                this, "Viewer"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else binding.bottomAd.visibility = View.GONE
                }

                1 -> {
                    if (AppPreferences.getPrefInstance(activity).viewBanner != "") {
                        binding.bottomBannerAd.visibility = View.VISIBLE
                        // Banner loading gets its own loading view and container. The tag
                        // "fileViewer" differs from the native ad's "Viewer".
                        bannerAdvancebanner.loadBannerForScreen(
                            activity,
                            binding.viewerBanner,
                            AppPreferences.getPrefInstance(activity).viewBanner,
                            binding.bannerLoading.view,
                            binding.bottomBannerAd,
                            this, "fileViewer"
                        )
                    } else binding.bottomBannerAd.visibility = View.GONE
                }

                2 -> {
                    if (AppPreferences.getPrefInstance(activity).viewCollapsing != "") {
                        binding.bottomCollapsingBanner.visibility = View.VISIBLE
                        // Inside the non-premium branch, so the isPremium argument is false here.
                        CollapsibleBannerLoader.loadCollapsibleBanner(
                            activity,
                            AppPreferences.getPrefInstance(activity).viewCollapsing,
                            binding.viewerCollapsingBanner,
                            binding.collapsingBannerLoading.view,
                            isPremium(activity),
                            binding.bottomCollapsingBanner
                        )
                    } else binding.bottomCollapsingBanner.visibility = View.GONE
                }
            }
        } else binding.viewerBanner.visibility = View.GONE
        // filePath!! below throws if the "filePath" argument is missing.
        filePath = arguments?.getString("filePath")
        // The key is "filename" in lowercase, unlike the camel-case "filePath".
        fileName = arguments?.getString("filename")
        arguments?.getString("fileUriPath")
        arguments?.getBoolean("fileIsFile")
        // Goes through the launcher registered at construction. Its result is ignored.
        binding.premiumBtnMainAct.setOnClickListener {
            purchaseLauncher.launch(Intent(activity, SubscriptionActivity::class.java))
        }
        // Missing key gives false, but a null arguments bundle leaves isExternal null, and
        // navigateBack's !! then throws NullPointerException.
        isExternal = arguments?.getBoolean("isExternal", false)
        binding.pdfViewerTitle.text = fileName.toString()
        // Built from the raw argument path with no resolution step, so a relative path resolves
        // against the process working directory.
        file = File(filePath!!)
        // Loads from page 0 in the saved direction, only when the file exists and is readable.
        // Otherwise only a toast is shown.
        if (file!!.exists() && file!!.canRead()) {
            try {
                if (file!!.canRead()) {
                    // Launched on the main dispatcher, so the first load runs after onViewCreated
                    // returns and the dialogs below are built.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (activity.getSharedPreferences(
                                activity.getString(R.string.app_name),
                                Context.MODE_PRIVATE
                            ).getBoolean("isHorizontal", false)
                        ) loadPdfHorizontal(0.0, file!!)
                        else loadPdfVertical(0.0, file!!)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the check or the launch shows the missing-file toast.
                showToast(activity, R.string.file_does_not_exists, activity, 1)
            }
        } else showToast(activity, R.string.file_does_not_exists, activity, 1)

        // Inflated without a parent; its root becomes the bottom sheet content below.
        bottomLayoutBind = ViewTypeBinding.inflate(layoutInflater)

        // The saved dark-mode state is applied before the check listener is attached below. If the
        // order were swapped, restoring the switch would run darkModeTrue and reload the document
        // during setup.
        if (activity.getSharedPreferences(
                activity.getString(R.string.app_name),
                Context.MODE_PRIVATE
            ).getBoolean("isDarkMode", false)
        )
            binding.nightSwitchBtn22.isChecked = true
        // Set after the restore above, so only user changes from here on save dark mode and
        // reload.
        binding.nightSwitchBtn22.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                handleMenuAction("darkModeTrue")
            else
                handleMenuAction("darkModeFalse")
        }

        // Persists page-by-page first, then reloads through the swipe action matching the saved
        // direction. That action also rewrites isHorizontal with its unchanged value.
        bottomLayoutBind.pageByPageSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Saved before the reload so the loader's read of isPageByPage sees the new value.
                activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                    .edit().putBoolean("isPageByPage", true).apply()
            } else {
                activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                    .edit().putBoolean("isPageByPage", false).apply()
            }
            // Reloads through the swipe action, which keeps the current page.
            if (activity.getSharedPreferences(
                    activity.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                ).getBoolean("isHorizontal", false)
            ) handleMenuAction("swipeHorizontal")
            else handleMenuAction("swipeVertical")
        }

        // The sheet's dark-mode switch gets a separate listener object that holds this fragment.
        // Its effect depends on that listener's code.
        bottomLayoutBind.nightSwitchBtn.setOnCheckedChangeListener(DarkModeToggleListener(this))
        // The sheet is created once per view and reused by every viewModeBtn tap.
        bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(bottomLayoutBind.root)

        // The search dialog and its views are built once per view and reused by handleMenuAction.
        // Actions that reach them before this point would hit uninitialised lateinit fields.
        searchDialog = Dialog(activity, R.style.CustomDialog)
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        searchDialog.setCancelable(true)
        // Inflated with a null parent, so the root's layout params come from the dialog window
        // once set as content.
        val searchView = LayoutInflater.from(activity)
            .inflate(R.layout.search_by_page_no_layout, null)
        searchDialog.setContentView(searchView)
        // The search starts from page 0 for each new view.
        selectedPage = 0.0

        // The !! turns a missing id into a NullPointerException here, during setup, rather than
        // later in the dialog handlers.
        confirmBtn = searchView.findViewById(R.id.searchConfirmBtn)!!
        cancelBtn = searchView.findViewById(R.id.searchCancelBtn)!!
        errorText = searchView.findViewById(R.id.error_textView)!!
        searchEditText = searchView.findViewById(R.id.searchEditText)!!
        clearBtn = searchView.findViewById(R.id.clear_btn)!!

        // Bound to viewLifecycleOwner, so the callback is removed with the view. System back takes
        // the same ad path as the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Always enabled, so while this view exists the system back button never falls
                // through to default handling.
                override fun handleOnBackPressed() {
                    showBackInterstitial()
                }
            })
        // A loaded ad clears isAdShowing, so showBackInterstitial stops ignoring back presses.
        viewModel.adLoaded.observe(viewLifecycleOwner) { load ->
            if (load == true) {
                viewModel.isAdShowing.value = false
            }
        }
    }

    fun onAdFailed(message: String?) {
    }

    /**
     * Native ad events arrive here and are not acted on.
     */
    override fun onNativeAdEvent(event: String) {
    }

    /**
     * Completes the back navigation that showBackInterstitial deferred until the ad closed.
     */
    override fun onAdDismissed(value: String) {
        navigateBack()
    }

}
