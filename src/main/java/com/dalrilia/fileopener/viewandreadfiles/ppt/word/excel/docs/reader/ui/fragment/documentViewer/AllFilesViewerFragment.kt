/*
 * Shows one document in a viewer screen and manages its ads. It reads the file path, name, type
 * and origin from the fragment arguments, tints the toolbar and status bar by file ending, and
 * creates a FileInfoActionListener presenter that opens the file. It also fills whichever ad slot
 * the stored preferences select. Every back press goes through showAdThenOpen, which either leaves
 * at once or has InterstitialAdManager show an interstitial with this fragment as callback. The
 * interstitial callbacks set viewModel.adReady and call navigateBack, which goes to the dashboard
 * for files opened from outside the app and pops the back stack otherwise. A purchase result
 * launched from here hides the ad containers and the premium button.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer

import app.billing.banner.AppNavigator
import helpers.StringUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.billing.banner.RatingViewModel
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import app.pdfviewer.callbacks.FragmentActionListener
import app.pdfviewer.callbacks.OpenFileClickListener
import app.pdfviewer.callbacks.PremiumOpenListener
import ef.ErrorMessages
import jc.Constants
import java.io.File
import java.util.Locale
import viewmodel.FileListViewModel
import ads.tasks.InterstitialAdManager
import app.ads.BannerAdManager
import ads.AdBannerHelper
import ads.CollapsibleBannerLoader
import app.nativead.NativeAdLoader
import app.billing.AppPrefs
import app.ui.binding.ScreenLayoutBinding
import xf.AdStateListener
import xf.FileInfoActionListener

/**
 * Implements three ad callback interfaces so the loaders it creates can report back to this
 * fragment. The lateinit fields are filled in onAttach, onCreateView and onViewCreated, and any
 * use before those callbacks throws UninitializedPropertyAccessException.
 */
class AllFilesViewerFragment : Fragment(), AdStateListener,
    InterstitialManager.AdmobAdCallback, NativeAdLoader.NativeAdCallback {
    /**
     * Assigned in onAttach by casting the context. It is public because the companion's
     * showAdThenOpen reads it from outside the instance.
     */
    lateinit var activity: Activity
    private lateinit var binding: ScreenLayoutBinding

    private lateinit var viewModel: FileListViewModel
    /**
     * Null until onViewCreated reads the isExternal argument, which defaults to false.
     * navigateBack unwraps it with !!, so it must run after that read.
     */
    private var isExternal: Boolean? = null
    /**
     * Copied from the file_type argument; onViewCreated compares it, not the path ending, to pick
     * the analytics event name.
     */
    var fileType: String? = null
    @JvmField var fileName: String? = null
    var fileArguments: Bundle? = null
    /**
     * Full path from the filePath argument; applyFileTypeColors also overwrites it with the path
     * it is given.
     */
    @JvmField var filePath: String? = null
    /**
     * Created in onViewCreated, then released and cleared in onDestroy. handleAction, onResume,
     * addViewerLayout and the back callback all dereference it with !!.
     */
    var presenter: FileInfoActionListener? = null
    /**
     * Created in addViewerLayout, so setFullscreen must not run before that method.
     */
    private lateinit var overlayView: View
    var isViewerVisible: Boolean = true
    private var isBannerShown = false
    /**
     * Background colour of the overlay view built in addViewerLayout.
     */
    private val placeholderColor = Color.GRAY


    private lateinit var bannerLoader: BannerAdManager
    /**
     * Enabled from creation and registered in onViewCreated against the view lifecycle. While the
     * view exists, every system back press goes to showAdThenOpen instead of the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter!!
            val currentState = Constants.currentState
            showAdThenOpen(this@AllFilesViewerFragment)
        }
    }
    private lateinit var window: Window


    private lateinit var adHelper: InterstitialAdManager
    @JvmField var isAdEnabled: Boolean? = true

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is started. Only a RESULT_OK whose intent has the string extra action equal to
     * "true" counts as a purchase. Even then, the containers are hidden only if
     * StringUtils.isPremium agrees.
     */
    @JvmField val purchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val data: Intent? = result.data
                if (data != null && data.getStringExtra("action") == "true") {
                    Log.d("CheckPurchase", " Purchase")
                    // purchase Successful.
                    if (StringUtils.isPremium(activity)) {
                        // Hides the collapsible, banner and native containers and the upgrade
                        // button in one step.
                        binding.bottomCollapsingBanner.visibility = View.GONE
                        binding.premiumBtnMainAct.visibility = View.GONE
                        binding.bottomBannerAd.visibility = View.GONE
                        binding.bottomAd.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Observed by the adReady observer registered in onViewCreated.
     */
    override fun onAdShowed(adUnit: String) {
        // Marks the interstitial as on screen; navigateBack sets the flag back to false.
        viewModel.adReady.value = true
    }

    override fun onAdDismissed(adUnit: String) {
        // showAdThenOpen passes this fragment as the ad callback, so leaving the screen waits
        // until the interstitial is closed.
        navigateBack()
    }

    override fun onNativeAdEvent(event: String) {
    }


    /**
     * Clears adReady first, then picks the exit from isExternal. An external open navigates to the
     * dashboard with adLoad set to "true"; an internal open pops one destination. Navigation
     * happens only while the current destination is still this fragment and the fragment is added,
     * so a second call, for example from both a dismissal and a direct exit, does not navigate
     * from another screen.
     */
    private fun navigateBack() {
        viewModel.adReady.value = false
        if (isExternal!!) {
            val bundle = bundleOf("adLoad" to "true")
            try {
                val navController = requireView().findNavController()

                val currentDestination = navController.currentDestination

                if (currentDestination!!.id == R.id.allFilesViewerFragment && isAdded) {
                    navController.navigate(
                        R.id.action_allFilesViewerFragment_to_dashboardFragment, bundle
                    )
                }
            } catch (e: IllegalStateException) {
                e.cause
            } catch (e: NullPointerException) {
                e.cause
            }
        } else {
            try {
                val navController = requireView().findNavController()

                val currentDestination = navController.currentDestination

                if (currentDestination!!.id == R.id.allFilesViewerFragment && isAdded) {
                    navController.navigateUp()
                }
            } catch (e: IllegalStateException) {
                e.cause
            } catch (e: NullPointerException) {
                e.cause
            }
        }
    }

    private fun checkFileType() {
        val fileType = filePath!!.lowercase(Locale.getDefault())
        if (fileType.endsWith("doc")
            || fileType.endsWith("docx")
            || fileType.endsWith("dot")
            || fileType.endsWith("dotx")
            || fileType.endsWith("dotm")
        ) {
        } else if (fileType.endsWith("xls")
            || fileType.endsWith("xlsx")
            || fileType.endsWith("xlt")
            || fileType.endsWith("xltx")
            || fileType.endsWith("xltm")
            || fileType.endsWith("xlsm")
        ) {
        } else if (fileType.endsWith("ppt")
            || fileType.endsWith("pptx")
            || fileType.endsWith("pot")
            || fileType.endsWith("pptm")
            || fileType.endsWith("potx")
            || fileType.endsWith("potm")
        ) {
        } else if (fileType.endsWith("pdf")) {
        }
    }

    /**
     * Dispatches a viewer action code with an optional argument and returns whether it was
     * recognised. Listed codes return true and any other code returns false. Code 0 leaves the
     * screen through navigateBack, and code 25 sets the activity title from arg. Any exception
     * raised inside, including those thrown on the search branches, is reported to
     * presenter.viewer.errors() with false as the first argument, and the method then returns
     * true.
     */
    fun handleAction(what: Int, arg: Any?): Boolean {
        try {
            if (what == 0) {
                navigateBack()
            } else if (what == 15) {
            } else if (what == 20) {
            } else if (what == 25) {
                activity.title = arg as String?
            } else if (what == 536870938) {
                presenter!!.viewer
                    .state()
                    .mode = 0
            } else if (what == 1073741828) {
                val flags = arg as Int
                throw NullPointerException()
            } else if (what == 268435464) {
            } else if (what == 788529152) run {
                // The trim predicate drops every leading and trailing character up to the space
                // code point, so tabs and newlines go too: " abc\n" becomes "abc". An empty result
                // skips the search and takes the not-found branch.
                val str = ((arg as String).trim { it <= ' ' })
                if (str.length > 0 && presenter!!.searcher().find(str)) {
                    return true
                } else {
                    getDialogMessage("DIALOG_FIND_NOT_FOUND")
                    throw NullPointerException()
                }
            } else if (what == 788529153) {
                // Previous and next match navigation succeeds only when the searcher reports
                // another match. Otherwise the boundary message key is looked up and the branch
                // ends in the shared catch.
                if (presenter!!.searcher().hasPreviousMatch()) {
                    return true
                } else {
                    getDialogMessage("DIALOG_FIND_TO_BEGIN")
                    throw NullPointerException()
                }
            } else if (what == 788529154) {
                if (presenter!!.searcher().hasNextMatch()) {
                    return true
                } else {
                    getDialogMessage("DIALOG_FIND_TO_END")
                    throw NullPointerException()
                }
            } else if (what == 536870912) {
                return true
            } else if (what == 536870913) {
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            // Because control falls through to return true after reporting, callers see a failed
            // action as handled.
            presenter!!.viewer.errors().report(false, e)
        }
        return true
    }

    /**
     * Stores the path, then matches the lower-cased name's ending to a format family. It paints
     * the toolbar background, tints the back icon, share icon and title white, and sets the status
     * bar from the family's colour resource. Matching uses the raw suffix, not a dot-separated
     * extension, so both "report.docx" and "mydoc" take the first branch. Names that match no
     * family, pdf included, keep the current colours. window must already be set, which
     * onViewCreated does before calling this.
     */
    fun applyFileTypeColors(filePathWithNameWithExtension: String) {
        filePath = filePathWithNameWithExtension
        val fName = filePathWithNameWithExtension.lowercase(Locale.getDefault())
        if (fName.endsWith("doc") || fName.endsWith("docx")) {
            binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#358BD4"))
            binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"))
            binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"))
            binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"))
            window.statusBarColor = ContextCompat.getColor(activity, R.color.colorDoc)
        } else if (fName.endsWith("xls") || fName.endsWith("xlsx") || fName.endsWith("xltx") || fName.endsWith(
                "xlsm"
            )
        ) {
            binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#00A662"))
            binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"))
            binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"))
            binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"))
            window.statusBarColor = ContextCompat.getColor(activity, R.color.colorXls)
        } else if (fName.endsWith("ppt") || fName.endsWith("pptx")) {
            binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#F66E44"))
            binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"))
            binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"))
            binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"))
            window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPpt)
        } else {
            // Plain text is handled in its own nested check; any other ending falls through
            // without a change.
            if (fName.endsWith("txt")) {
                binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#748B99"))
                binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"))
                binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"))
                binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"))
                window.statusBarColor = ContextCompat.getColor(activity, R.color.colorTxt)
            }
        }
    }

    /**
     * Leaving full screen makes the title bar's parent and the overlay visible again, clears the
     * window's fullscreen and no-limits flags, and returns orientation to the sensor. It needs
     * overlayView from addViewerLayout and a window containing android.R.id.title; otherwise the
     * lateinit access or the !! throws.
     */
    fun setFullscreen(fullscreen: Boolean) {
        if (fullscreen) {
            throw NullPointerException()
        } else {
            val ab: View
            ab = activity.window.findViewById<View>(android.R.id.title)!!.parent as View

            ab.visibility = View.VISIBLE

            overlayView.visibility = View.VISIBLE

            var winParams = activity.window.attributes
            // Masking with inv() clears only the fullscreen bit and keeps every other flag.
            // Assigning attributes back to the window is what applies the change.
            winParams.flags = winParams.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())
            activity.window.attributes = winParams
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    fun setLoading(loading: Boolean) {
        // Toggles the activity's indeterminate progress indicator in the window title area.
        activity.setProgressBarIndeterminateVisibility(loading)
    }

    fun getDialogMessage(id: String?): String? {
        // Looks id up in the message map of the ErrorMessages singleton and returns what it holds
        // for that key.
        return ErrorMessages.getInstance().getMessages().get(id)
    }

    /**
     * Builds the grey overlay that setFullscreen later shows, then adds the presenter's view to
     * linearlayouted using the container's own layout params. presenter must already be set, or
     * the !! throws.
     */
    fun addViewerLayout() {
        overlayView = View(activity)
        overlayView.setBackgroundColor(placeholderColor)

        val viewer = presenter!!.view
        binding.linearlayouted.addView(viewer, binding.linearlayouted.getLayoutParams())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast happens before onCreateView, so activity is ready for every later callback. A
        // context that is not an Activity throws ClassCastException here.
        activity = context as Activity
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and attachToRoot false, using the fragment's own
        // layoutInflater rather than the inflater argument.
        binding = ScreenLayoutBinding.inflate(layoutInflater, null, false)

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released and then dropped so the released object is not kept or reused
        // by this fragment.
        presenter?.release()
        presenter = null

        // Mode 2 is the collapsible banner mode chosen in onViewCreated. Its shared AdBannerHelper
        // state lives outside the fragment, so it is cleared and reset here.
        if (AppPrefs.getInstance(activity).viewerSmallAdControl == 2) {
            AdBannerHelper.instanceHolder.clear()
            AdBannerHelper.resetAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Queries the presenter for a flag value. A null or false result lets resume proceed
        // normally, and a true result throws.
        val `val` = presenter!!.flag(1358954496)
        if (`val` != null && (`val` as Boolean)) {
            throw NullPointerException()
        }
    }

    /**
     * Sets window and both view models, applies the navigation-bar preference, lays out ads for
     * non-premium users and wires the toolbar buttons. It then builds the presenter from the
     * arguments and opens the file. Everything from presenter creation to the analytics event sits
     * inside one try, so a missing bundle or path is only printed and the screen stays up without
     * a file. The back callback is registered after that try, so back handling still works.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        window = (activity).window
        val ratingViewModel = ViewModelProvider(this)[RatingViewModel::class.java]
        viewModel = ViewModelProvider(this)[FileListViewModel::class.java]
        //Hide Navigation
        if (AppPrefs.getInstance(activity).prefs.getBoolean("HideViewerNavg", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.let { controller ->
                    // Hide the navigation bar
                    controller.hide(WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                // Hide the navigation bar
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.let { controller ->
                    // Show the navigation bar
                    controller.show(WindowInsets.Type.navigationBars())
                }
            } else {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility = 0
            }
        }

        bannerLoader = BannerAdManager()
        adHelper = InterstitialAdManager()

        if (!StringUtils.isPremium(activity)) {

            // viewerSmallAdControl picks the ad format: 0 loads a native ad, 1 a standard banner
            // and 2 a collapsible banner. Any other value loads none. For modes 1 and 2,
            // ViewBannerOnTop switches to the containers suffixed Two.
            when (AppPrefs.getInstance(activity).viewerSmallAdControl) {
                0 -> {
                    // An empty ViewNative unit id hides the native slot. Otherwise the slot is
                    // shown and NativeAdLoader gets the id, the ViewerCTA int (default 0), the
                    // loading view and this fragment as callback. Its exceptions are printed so
                    // the rest of setup continues.
                    if (AppPrefs.getInstance(activity).prefs.getString(
                            "ViewNative",
                            ""
                        ) == ""
                    ) {
                        binding.bottomAd.visibility = View.GONE
                    } else {
                        binding.bottomAd.visibility = View.VISIBLE
                        try {
                            NativeAdLoader(
                                activity,
                                binding.nativeAd, AppPrefs.getInstance(activity).prefs.getString(
                                    "ViewNative",
                                    ""
                                )!!,
                                AppPrefs.getInstance(activity).prefs.getInt(
                                    "ViewerCTA",
                                    0
                                ),
                                binding.viewNativeLoadings.view,
                                binding.bottomAd,
                                this,
                                "Viewer",
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
                1 -> {
                    if (AppPrefs.getInstance(activity).prefs.getBoolean(
                            "ViewBannerOnTop",
                            false
                        )
                    ) {
                        // An empty viewBanner unit id hides the slot. Otherwise the slot is shown,
                        // and BannerAdManager gets this fragment as the AdStateListener along with
                        // the "fileViewer" tag.
                        if (AppPrefs.getInstance(activity).viewBanner == "") {
                            binding.bottomBannerAdTwo.visibility = View.GONE
                        } else {
                            binding.bottomBannerAdTwo.visibility = View.VISIBLE
                            bannerLoader.loadBannerForScreen(
                                activity,
                                binding.fileBannerTwo,
                                AppPrefs.getInstance(activity).viewBanner,
                                binding.bannerLoadingTwo.view,
                                binding.bottomBannerAdTwo, this, "fileViewer"
                            )
                        }
                    } else {
                        if (AppPrefs.getInstance(activity).viewBanner == "") {
                            binding.bottomBannerAd.visibility = View.GONE
                        } else {
                            binding.bottomBannerAd.visibility = View.VISIBLE
                            bannerLoader.loadBannerForScreen(
                                activity,
                                binding.fileBanner,
                                AppPrefs.getInstance(activity).viewBanner,
                                binding.bannerLoading.view,
                                binding.bottomBannerAd, this, "fileViewer"
                            )
                        }

                    }
                }
                2 -> {
                    if (AppPrefs.getInstance(activity).prefs.getBoolean(
                            "ViewBannerOnTop",
                            false
                        )
                    ) {
                        // A non-empty viewCollapsing unit id shows the slot and loads into it. The
                        // loader gets the premium status and a final flag that is true only for
                        // the Two container.
                        if (AppPrefs.getInstance(activity).viewCollapsing != "") {
                            binding.bottomCollapsingBannerTwo.visibility = View.VISIBLE
                            CollapsibleBannerLoader.loadCollapsibleBanner(
                                activity,
                                AppPrefs.getInstance(activity).viewCollapsing,
                                binding.viewerCollapsingBannerTwo,
                                binding.collapsingBannerLoadingTwo.view,
                                StringUtils.isPremium(activity),
                                binding.bottomCollapsingBannerTwo,
                                true
                            )
                        } else {
                            binding.bottomCollapsingBannerTwo.visibility = View.GONE
                        }


                    } else {
                        if (AppPrefs.getInstance(activity).viewCollapsing != "") {
                            binding.bottomCollapsingBanner.visibility = View.VISIBLE
                            CollapsibleBannerLoader.loadCollapsibleBanner(
                                activity,
                                AppPrefs.getInstance(activity).viewCollapsing,
                                binding.viewerCollapsingBanner,
                                binding.collapsingBannerLoading.view,
                                StringUtils.isPremium(activity),
                                binding.bottomCollapsingBanner,
                                false
                            )
                        } else {
                            binding.bottomCollapsingBanner.visibility = View.GONE
                        }

                    }
                }

            }
        } else {
            // For premium users only fileBanner is hidden here; the other containers keep the
            // visibility set in the layout.
            binding.fileBanner.visibility = View.GONE
        }


        if (StringUtils.isPremium(activity)) {
            binding.premiumBtnMainAct.visibility = View.GONE
        } else {
            binding.premiumBtnMainAct.visibility = View.VISIBLE
        }


        // Each click listener is built with this fragment so it can call back into it.
        binding.premiumBtnMainAct.setOnClickListener(PremiumOpenListener(this))
        binding.fileViewerRel.setOnClickListener(FragmentActionListener(this))
        binding.fileViewShareBtnRel.setOnClickListener(OpenFileClickListener(this))

        try {
            // The presenter is created before the arguments are read, so it exists even when the
            // bundle is missing and the following !! throws.
            presenter = FileInfoActionListener(this)
            val bundle = arguments
            // A missing bundle throws here into the outer catch. isExternal defaults to false when
            // the argument is absent.
            filePath = bundle!!.getString("filePath")
            fileName = bundle.getString("filename")
            val filePath = bundle.getString("filePath")
            val file_size = bundle.getString("file_Size")
            val file_date = bundle.getString("file_date")
            fileType = bundle.getString("file_type")
            isExternal = bundle.getBoolean("isExternal", false)

            fileArguments = bundle

            // Colours come from the path and the title text comes from the filename argument.
            applyFileTypeColors(this.filePath!!)
            if (fileArguments != null) {
                binding.fileViewTitle.text = fileName
            }


            if (this.filePath == null) {
                var uri: String? = this.filePath
                var limit = uri!!.indexOf(":")
                if (limit > 0)
                    uri = uri.substring(limit + 3)
                this.filePath = Uri.decode(uri)
            }

            // The activity title is the text after the last separator, so "/storage/a/b.docx"
            // gives "b.docx". With the separator at index 0 or absent, the whole path is used, so
            // "/b.docx" keeps its slash.
            val i = this.filePath!!.lastIndexOf(File.separator)
            if (i > 0) {
                activity.title = this.filePath!!.substring(i + 1)
            } else {
                activity.title = this.filePath
            }


            checkFileType()
            // checkFileType runs on the same path just before the presenter opens it.
            presenter!!.openFile(this.filePath)
            try {
                // AppNavigator is built with one event name per family of the file_type argument,
                // and pdf or other types send none. Its exceptions are printed so a tracking
                // failure does not undo the open.
                if (fileType == "ppt" || fileType == "pptx") {
                    AppNavigator(activity, "ADR_Open_PPT_Viewer")
                } else if (fileType == "doc" || fileType == "docx") {
                    AppNavigator(activity, "ADR_Open_Doc_Viewer")
                } else if (fileType == "xls" || fileType == "xlsx" || fileType == "xltx" || fileType == "xlsm") {
                    AppNavigator(activity, "ADR_Open_Excel_Viewer")

                } else if (fileType == "txt") {
                    AppNavigator(activity, "ADR_Open_TXT_Viewer")
                }
            } catch (e: java.lang.NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ef: java.lang.NullPointerException) {
            ef.printStackTrace()
        } catch (ef: java.lang.IllegalArgumentException) {
            ef.printStackTrace()
        } catch (ef: java.lang.Exception) {
            ef.printStackTrace()
        }


        // An empty observer keeps adReady observed for the view's lifetime; onAdShowed and
        // navigateBack set its value.
        viewModel.adReady.observe(viewLifecycleOwner) { }
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed, so a
        // recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        @JvmStatic
        fun handleActionClick(fragment: AllFilesViewerFragment) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Decides whether leaving the viewer first shows an interstitial. With time-based ads off,
         * a purchased app or no connected network, it navigates back at once. Otherwise it checks
         * whether InterstitialAdManager.isTimeBaseAdDue holds and the shared load state is not
         * 404. If both hold, it asks adHelper to show the back-press ad with this fragment as
         * callback, and onAdDismissed later finishes the exit.
         */
        fun showAdThenOpen(fragment: AllFilesViewerFragment) {
            val activity = fragment.activity

            if (AppPrefs.getInstance(activity).timeBaseAd) {
                val adHelper = fragment.adHelper

                val adUnit = AppPrefs.getInstance(activity).timeBaseInterstitial
                val adKey = AppPrefs.getInstance(activity).timeBaseInterstitialLoading
                val adLayout = fragment.binding.adLayout

                if (AppPrefs.getInstance(activity).appPurchased) {
                    fragment.navigateBack()
                    return
                }

                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // On API 29 and later, a network counts only if its capabilities report cellular,
                // Wi-Fi or Ethernet transport, and a null network or capabilities gives false.
                // Older versions use the deprecated activeNetworkInfo.isConnected.
                val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) == true
                } else {
                    @Suppress("DEPRECATION") val activeNetworkInfo =
                        connectivityManager.activeNetworkInfo
                    activeNetworkInfo != null && activeNetworkInfo.isConnected
                }

                if (!isConnected) {
                    fragment.navigateBack()
                    return
                }

                if (AppPrefs.getInstance(activity).timeBaseAd) {
                    Log.d("InterstitialAdClass", "TimeBase")
                    if ("AllViewer"  == "Splash") {
                        if (InterstitialManager.loadState == 404) {
                            InterstitialManager.loadState = 0
                            fragment.navigateBack()
                        } else {
                            InterstitialManager.loadState = 0
                            adHelper.showBackPressAd(
                                adKey,
                                adLayout,
                                activity,
                                fragment,
                                adUnit
                            )
                        }
                    } else {
                        // Whether the timer allows another interstitial is decided inside
                        // InterstitialAdManager.isTimeBaseAdDue.
                        val hasSixtySecondsPassed =
                            InterstitialAdManager.isTimeBaseAdDue(activity)
                        if (hasSixtySecondsPassed) {
                            // A loadState of 404 skips the ad for this exit. The state is reset to
                            // 0 on both paths, so 404 affects only one back press.
                            if (InterstitialManager.loadState == 404) {
                                Log.d(
                                    "InterstitialAdClass", "TimeBase - hasSixtySecondsPassed if "
                                )
                                InterstitialManager.loadState = 0
                                fragment.navigateBack()
                            } else {
                                Log.d(
                                    "InterstitialAdClass",
                                    "TimeBase - hasSixtySecondsPassed else"
                                )
                                InterstitialManager.loadState = 0
                                adHelper.showBackPressAd(
                                    adKey,
                                    adLayout,
                                    activity,
                                    fragment,
                                    adUnit
                                )
                            }
                        } else {
                            // The timer has not allowed another ad yet, so the screen is left
                            // without one.
                            fragment.navigateBack()
                            Log.d(
                                "InterstitialAdClass",
                                "TimeBase-Less than 60 seconds have passed since the last reset"
                            )
                        }
                    }
                } else {
                    Log.d("InterstitialAdClass", "Normal")
                    // Same rule as above: 404 leaves at once, anything else shows the back-press
                    // ad, and the state returns to 0 either way.
                    if (InterstitialManager.loadState == 404) {
                        InterstitialManager.loadState = 0
                        fragment.navigateBack()
                    } else {
                        InterstitialManager.loadState = 0
                        adHelper.showBackPressAd(adKey, adLayout, activity, fragment, adUnit)
                    }
                }
            } else {
                fragment.navigateBack()
            }

        }
    }
}
