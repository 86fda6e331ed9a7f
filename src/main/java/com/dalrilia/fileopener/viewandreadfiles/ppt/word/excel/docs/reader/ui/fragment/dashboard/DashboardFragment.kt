/*
 * Turns a storage scan into the lists every document screen reads, and keeps the home screen in
 * step with them. When the view is created it wires the cards and buttons and applies the
 * navigation-bar and ad preferences. It then either scans at once or asks for storage access.
 * Granted access leads to a scan on the IO dispatcher. showFiles rebuilds the seven shared lists
 * from one scan result and posts to SplashFragment.firstLoadState, which the observer registered
 * here receives. Each companion alias is the same object as its list, so a change made through any
 * name shows under all of them.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.CollapsibleBannerLoader
import app.ads.BannerAdManager
import app.billing.ActionRunnable2
import app.billing.CallbackAdapter
import app.billing.ClickDispatcher
import app.billing.ForwardingCallback
import app.billing.banner.RateStarsClickListener
import app.billing.banner.StarDashboardListener
import app.billing.banner.StarFeedbackListener
import app.callbacks.ActionCallback
import app.callbacks.CallbackDispatcher
import app.dashboard.BackPressCallback
import app.dashboard.DashboardCancelListener
import app.dashboard.DashboardCountsUpdater
import app.dashboard.DashboardDismissListener
import app.dashboard.ExitAppClickListener
import app.dashboard.PermissionDialogClickListener
import app.dashboard.RatingClickListener
import app.dashboard.Star3ClickListener
import app.dashboard.Star4ClickListener
import app.nativead.NativeAdLoader
import app.ui.binding.HomeScreenBinding
import app.ui.listeners.ActionClickListener
import app.ui.listeners.SwitchObserver
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import util.RatingState
import viewmodel.FileListViewModel
import kotlin.jvm.internal.Ref

/**
 * The home screen: asks for storage access, scans the device for documents, shows how many there
 * are of each type and opens the tabs on the chosen type. The lists live in the companion so the
 * tabs, search and the Java listeners share them.
 */
class DashboardFragment : Fragment(), NativeAdLoader.NativeAdCallback {

    companion object {
        // every document found; the tabs and search remove and rename in place
        @JvmField val allFiles = ArrayList<FileItem>()
        /**
         * Each of these names refers to the same ArrayList as allFiles, so clearing or adding
         * through any one changes them all.
         */
        @JvmField val allFileSource = allFiles
        @JvmField val allFilesList = allFiles
        @JvmField val fileList = allFiles
        @JvmField val fileItems = allFiles

        // the All tab's copy of the master list
        @JvmField val recentFiles = ArrayList<FileItem>()
        /**
         * After showFiles this list holds the same items as the master list but is a separate
         * object. Sorting it, as the All tab's sort observer does through allFile, leaves the
         * master list's order alone.
         */
        @JvmField val allFile = recentFiles
        @JvmField val allFilesCache = recentFiles

        @JvmField val pdfFiles = ArrayList<FileItem>()
        @JvmField val pdfList = pdfFiles

        @JvmField val docFiles = ArrayList<FileItem>()
        @JvmField val docList = docFiles
        @JvmField val wordFiles = docFiles
        @JvmField val docxFiles = docFiles

        @JvmField val pptList = ArrayList<FileItem>()
        @JvmField val pptFiles = pptList

        @JvmField val xlsFiles = ArrayList<FileItem>()
        @JvmField val xlsList = xlsFiles
        @JvmField val excelFiles = xlsFiles

        @JvmField val txtFiles = ArrayList<FileItem>()
        @JvmField val text = txtFiles
        @JvmField val txtList = txtFiles
        @JvmField val textFiles = txtFiles

        // what the scans collected; showFiles splits them into the lists above
        @JvmField val scannedFiles = ArrayList<FileItem>()
        /**
         * showFiles neither reads nor clears these two lists; it works only from the list passed
         * to it.
         */
        @JvmField val loadedFiles = ArrayList<FileItem>()

        @JvmStatic
        fun showFiles(fragment: DashboardFragment, list: ArrayList<FileItem>) {
            fragment.showFiles(list)
        }
    }

    // Java reads the field; the getter is renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("requireHostActivity")
    @set:JvmName("assignHostActivity")
    lateinit var activity: Activity
    val hostActivity: Activity get() = activity
    lateinit var binding: HomeScreenBinding
    val viewModel: FileListViewModel by createViewModelLazy(
        FileListViewModel::class, ActivityStoreSupplier(this), ActivityFactorySupplier(this)
    )
    var backPressEnabled = true
    /**
     * permissionCheckBlock sets this back to true.
     */
    @JvmField var canClick = true
    /**
     * This is the request code for the runtime storage request; onRequestPermissionsResult ignores
     * results with any other code.
     */
    @JvmField val storageRequestCode = 101
    /**
     * The flag is set before the request, so the notification prompt runs at most once per
     * fragment instance. This holds even when the view is created again after returning from
     * another screen.
     */
    private var notificationAsked = false

    // all-files access settings page (API 30+), the app's settings page after 3 refusals, the
    // document picker, the premium screen and the notification permission
    @JvmField val storageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackAdapter(this, 6).a(it) }
    @JvmField val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ForwardingCallback(this, 6).onActivityResult(it) }
    private val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ClickDispatcher(this, 5).a(it) }
    private val premiumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(this, 6).onActivityResult(it) }
    private val notificationLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ActionCallback(this, 2).onActivityResult(it) }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // requireActivity succeeds here because the fragment is attached to its host by this
        // point.
        activity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle, so each recreated view adds one callback and
        // the old one goes with the old view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        // The observer receives each value posted to firstLoadState while this view exists.
        // showFiles and the search screen's rename both post true to it.
        SplashFragment.firstLoadState.observe(viewLifecycleOwner, SwitchObserver(4, DashboardCountsUpdater(this)))
        // The cards pass tab indices 0 to 5: all, PDF, Word, PPT, Excel and text.
        binding.allFilesCard.setOnClickListener { openTabs(0) }
        binding.pdfFilesCard.setOnClickListener { openTabs(1) }
        binding.wordFilesCard.setOnClickListener { openTabs(2) }
        binding.pptFilesCard.setOnClickListener { openTabs(3) }
        binding.excelFilesCard.setOnClickListener { openTabs(4) }
        binding.textFilesCard.setOnClickListener { openTabs(5) }
        binding.searchButton.setOnClickListener { navigate(R.id.action_dashboardFragment_to_searchFragment, null) }
        binding.settingsButton.setOnClickListener { navigate(R.id.action_dashboardFragment_to_settingFragment, null) }
        binding.languageButton.setOnClickListener {
            navigate(R.id.action_dashboardFragment_to_localizeFragment, Bundle().apply { putString("callFrom", "dashboard") })
        }
        binding.premiumBanner.setOnClickListener {
            navigate(R.id.action_dashboardFragment_to_premiumFragment, Bundle().apply { putString("callFrom", "dashSpecial") })
        }
        binding.premiumButton.setOnClickListener(ActionClickListener(3, this))
        binding.premiumIcon.setOnClickListener {
            premiumLauncher.launch(Intent(activity, SpecialPremiumActivity::class.java).putExtra("not_p", "").putExtra("value", ""))
        }
        binding.browseButton.setOnClickListener {
            pickerLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"))
        }
        // HideDashNav as the file lists read HideInDashNav
        app.billing.AppPrefs.getPrefInstance(activity)
        val prefs = app.billing.AppPrefs.prefs
        if (prefs.getBoolean("HideDashNav", false)) {
            // On API 30 and up, the bars are hidden through the insets controller and come back
            // briefly on a swipe. Older versions set the legacy visibility flags instead.
            if (Build.VERSION.SDK_INT >= 30) activity.window.insetsController?.let {
                it.hide(WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else activity.window.decorView.systemUiVisibility = 4098
        } else if (Build.VERSION.SDK_INT >= 30) activity.window.insetsController?.show(WindowInsets.Type.navigationBars())
        else activity.window.decorView.systemUiVisibility = 0
        // every first-run route ends here: later launches follow the returning-user switches
        prefs.edit().putBoolean("appIsUserFirstTime", false).apply()
        if (app.billing.AppPrefs.getInstance(activity).appPurchased) {
            binding.premiumBanner.visibility = View.GONE
            binding.premiumIcon.visibility = View.GONE
            binding.premiumButton.visibility = View.GONE
            binding.adContainer.visibility = View.GONE
        } else {
            // the ad slot as the file lists fill theirs: DashboardChoiceAd 0 native, 1 banner, 2 collapsible
            // banner; an empty id leaves the slot hidden
            val choice = prefs.getInt("DashboardChoiceAd", 0)
            val adId = when (choice) {
                0 -> prefs.getString("DashboardNative", "")!!
                1 -> prefs.getString("DashboardBanner", "")!!
                2 -> prefs.getString("DashboardCollapsing", "")!!
                else -> ""
            }
            // Example: choice 1 with no DashboardBanner string stored gives an empty id. Then no
            // loader runs and adLayout keeps the visibility the layout gives it.
            if (adId != "") {
                binding.adLayout.visibility = View.VISIBLE
                when (choice) {
                    0 -> NativeAdLoader(activity, binding.adContainer, adId, prefs.getInt("DashboardCTA", 0), binding.adLoading,
                        binding.adLayout, this, "Dashboard", prefs.getBoolean("DashboardNativeLarge", false))
                    1 -> BannerAdManager().loadBannerForScreen(activity, binding.adContainer, adId, binding.adLoading, binding.adLayout, this, "dashboard")
                    2 -> CollapsibleBannerLoader.loadCollapsibleBanner(activity, adId, binding.adContainer, binding.adLoading, false, binding.adLayout, false)
                }
            }
        }
        // Storage access decides the first step. With access, the loading view shows and the scan
        // starts. Without it, the prompt dialog opens and scanning waits for a grant.
        if (hasStoragePermission()) {
            binding.loadingView.visibility = View.VISIBLE
            scanFilesOnPermission()
        } else {
            showPermissionDialog()
        }
        // Android 13 and up need the runtime notification permission. It is asked after the
        // storage step has started.
        if (!notificationAsked && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")
            != PackageManager.PERMISSION_GRANTED
        ) {
            notificationAsked = true
            notificationLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun onResume() {
        super.onResume()
        // counts again after the tabs deleted files
        view?.post(ActionRunnable2(this, 3))
    }

    private fun openTabs(tab: Int) {
        // The tab index travels through StartupActivity.selectedTab; the navigation call itself
        // passes no arguments.
        StartupActivity.selectedTab = tab
        navigate(R.id.action_dashboardFragment_to_baseAllFilesFragment, null)
    }

    private fun navigate(action: Int, args: Bundle?) {
        try {
            val navController = findNavController()
            // Navigates only from the dashboard and only while the view exists, so a tap during a
            // transition is ignored. Any exception from navigation is caught.
            if (navController.currentDestination?.id == R.id.dashboardFragment && isReadyToNavigate()) {
                navController.navigate(action, args)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun isReadyToNavigate(): Boolean = isAdded && view != null

    override fun onNativeAdEvent(event: String) {}

    // Back without the exit screen: the dialog that offers a rating and the exit
    fun handleBack(source: String) {
        // Each back press builds a fresh dialog, and its own RatingState holds only the stars
        // tapped in this dialog.
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.item_feedback_layout)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val rate = RatingState()
        val exit = dialog.findViewById<LinearLayout>(R.id.exit)!!
        val rateBtn = dialog.findViewById<RelativeLayout>(R.id.feedback_rateBtn)!!
        val emoji = dialog.findViewById<ImageView>(R.id.feedback_emoji)!!
        val feedbackText = dialog.findViewById<TextView>(R.id.text_feedback2)!!
        val star1 = dialog.findViewById<ImageView>(R.id.bottom_rate_us_star1)!!
        val star2 = dialog.findViewById<ImageView>(R.id.bottom_rate_us_star2)!!
        val star3 = dialog.findViewById<ImageView>(R.id.bottom_rate_us_star3)!!
        val star4 = dialog.findViewById<ImageView>(R.id.bottom_rate_us_star4)!!
        val star5 = dialog.findViewById<ImageView>(R.id.bottom_rate_us_star5)!!
        exit.visibility = View.VISIBLE
        rateBtn.visibility = View.VISIBLE
        dialog.findViewById<View>(R.id.bottom_starRelativeLayout)!!.visibility = View.VISIBLE
        star1.setOnClickListener(StarFeedbackListener(star1, star3, star2, star4, star5, emoji, rateBtn, feedbackText, this, rate))
        star2.setOnClickListener(StarDashboardListener(rate, star2, this, star3, star4, star5, star1, rateBtn, feedbackText, emoji, 1))
        star3.setOnClickListener(Star3ClickListener(star4, star5, star3, star2, star1, emoji, rateBtn, feedbackText, this, rate))
        star4.setOnClickListener(Star4ClickListener(star5, star2, star3, star4, star1, emoji, rateBtn, feedbackText, this, rate))
        star5.setOnClickListener(RateStarsClickListener(star2, star3, star4, star5, star1, emoji, rateBtn, feedbackText, this, rate))
        rateBtn.setOnClickListener(RatingClickListener(rate, dialog, this, 0))
        exit.setOnClickListener(ExitAppClickListener(dialog, this))
        dialog.setOnCancelListener(DashboardCancelListener())
        dialog.setOnDismissListener(DashboardDismissListener())
        dialog.show()
    }

    // The prompt before the storage request; its button goes on in PermissionDialogClickListener
    fun showPermissionDialog() {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back and outside taps leave the dialog open; the allow button is the
        // only way on.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.storage_prompt_dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<View>(R.id.promptAllowBtn)!!.setOnClickListener(PermissionDialogClickListener(dialog, this))
        dialog.show()
    }

    // Back from the all-files access page without access: the Allow/Denied dialog again
    fun requestAllFilesAccess() {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Also not cancelable: the user must choose allow or denied.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.permission_dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.findViewById<View>(R.id.per_allowBtn)!!.setOnClickListener(app.dashboard.AllowClickListener(dialog, this))
        dialog.findViewById<View>(R.id.per_deniedBtn)!!.setOnClickListener(app.dashboard.DeniedClickListener(dialog, this))
        dialog.show()
    }

    fun requestStoragePermission() {
        // Asks for the legacy read and write permissions. On API 30 and up, hasStoragePermission
        // checks all-files access instead, so this grant alone does not pass that check there.
        requestStoragePermissions(
            storageRequestCode,
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        )
    }

    @Suppress("DEPRECATION")
    fun requestStoragePermissions(requestCode: Int, permissions: Array<String>) {
        requestPermissions(permissions, requestCode)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with other request codes get only the base class handling.
        if (requestCode != storageRequestCode) return
        // Access is checked again instead of reading grantResults. A refusal therefore shows the
        // prompt again, and a grant starts the scan.
        if (hasStoragePermission()) {
            binding.loadingView.visibility = View.VISIBLE
            scanFilesOnPermission()
        } else {
            showPermissionDialog()
        }
    }

    fun hasStoragePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager()
        else ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") ==
                PackageManager.PERMISSION_GRANTED

    fun openPlayStoreRating() {
        try {
            // A missing handler for the view intent is caught, so the tap then does nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        } catch (e: Exception) {
            e.message
        }
    }

    fun sendFeedbackEmail() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "All Documents Reader")
            intent.putExtra(Intent.EXTRA_TEXT, "Dear Developer\n\n")
            // The intent is pinned to one mail app's package. If that app is absent, startActivity
            // throws and the catch leaves the tap without effect.
            intent.setPackage("com.google.android.gm")
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    // the counts after the lists changed elsewhere
    fun refreshItems() {
        // Skipped when there is no view, for example while the fragment sits on the back stack.
        if (view != null) DashboardCountsUpdater(this).invoke(true)
    }

    // a document from the picker that is no PDF
    fun openDocument(path: String, name: String, date: String, size: String, type: String) {
        val bundle = Bundle()
        bundle.putString("filePath", path)
        bundle.putString("filename", name)
        bundle.putString("file_date", date)
        bundle.putString("file_Size", size)
        bundle.putString("file_type", type)
        navigate(R.id.action_dashboardFragment_to_allFilesViewerFragment, bundle)
    }

    fun updateFileList(list: ArrayList<FileItem>) = showFiles(list)

    // Puts each document in the master list, the All tab's copy and its type's list
    fun showFiles(list: ArrayList<FileItem>) {
        // The input is copied first because it may be one of the lists cleared next. Example:
        // showFiles(allFiles) without the copy would clear allFiles and then add nothing.
        val items = ArrayList(list)
        // The lists are cleared and refilled in place, so every alias and every screen holding a
        // reference sees the new contents.
        for (each in arrayOf(allFiles, recentFiles, pdfFiles, docFiles, pptList, xlsFiles, txtFiles)) each.clear()
        for (item in items) {
            allFiles.add(item)
            recentFiles.add(item)
            // Types are compared in lower case. A type that matches no branch, such as csv, goes
            // only to the master list and the All tab's copy.
            when (item.type.lowercase()) {
                "pdf" -> pdfFiles.add(item)
                "doc", "docx" -> docFiles.add(item)
                "ppt", "pptx" -> pptList.add(item)
                "xls", "xlsx", "xlsm", "xltx" -> xlsFiles.add(item)
                "txt" -> txtFiles.add(item)
            }
        }
        binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Posting true reaches the observer registered in onViewCreated.
        SplashFragment.firstLoadState.value = true
    }

    // the scans the permission paths start (CallbackAdapter, ForwardingCallback, AllowClickListener)
    fun scanFilesOnPermission() {
        // The scan runs on the IO dispatcher in the fragment's lifecycle scope, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { ScanFilesOnPermission(this@DashboardFragment).run() }
    }

    fun documentScanner() {
        val result = Ref.ObjectRef<ArrayList<FileItem>>()
        result.element = ArrayList()
        lifecycleScope.launch(Dispatchers.IO) { DocumentScanner(result) }
    }

    // runs after every allow tap, like the other screens' click blocks: the allow button works again
    fun permissionCheckBlock() {
        canClick = true
        if (hasStoragePermission()) {
            lifecycleScope.launch(Dispatchers.IO) { ScanFilesOnResult(this@DashboardFragment).run() }
        }
    }
}
