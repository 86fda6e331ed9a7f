/*
 * Hosts the tabbed file list screen, which pairs a six-title TabLayout with a ViewPager2 and adds
 * a toolbar, a sort panel shown over a dimming overlay, and an optional bottom ad chosen from
 * preferences. Search and back requests go through showInterstitialThenApply, which either runs
 * applySortChoice at once or passes the choice string to InterstitialAdManager with this fragment
 * as callback, so onAdDismissed later runs applySortChoice with the same string. A chosen sort is
 * saved to FilesSharedPrefs, every per-type changed flag is set, and the key is published through
 * the activity-scoped RatingViewModel. applySavedSort and onResume read the saved key back to
 * check the matching radio icon. filesSharedPre and the sort-row listeners are created late, in
 * onViewCreated and applySavedSort, so any code that uses them depends on those calls having run.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import android.widget.Toast
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.o_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager.AdmobAdCallback
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.google.android.material.tabs.TabLayoutMediator
import ads.AdBannerHelper
import ads.CollapsibleBannerLoader
import app.callbacks.CallbackDispatcher
import app.ui.binding.MainTabsBinding
import app.filelist.MainPagerAdapter
import ads.tasks.InterstitialAdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ActionClickRouter
import app.ui.listeners.AllFilesBackCallback
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.ClickRouter
import app.ui.listeners.FilesClickListener
import app.ui.listeners.FlagViewModel
import app.ui.listeners.SortSwipeClickListener
import app.ui.listeners.TaskContinuation
import app.ui.listeners.TabSelectionListener
import app.ui.listeners.ViewClickRouter
import app.ads.BannerAdManager
import model.FileItem
import app.nativead.NativeAdLoader
import app.nativead.NativeAdLoader.NativeAdCallback
import app.billing.AppPrefs
import app.billing.banner.RatingViewModel
import app.storage.FilesSharedPrefs
import helpers.StringUtils
import viewmodel.FileListViewModel

/**
 * The fragment passes itself as the interstitial callback (onAdShowed, onAdDismissed), the native
 * ad callback and the click listener for the toolbar, root and overlay views that onViewCreated
 * registers.
 */
class BaseAllFilesFragment : Fragment(),
    AdmobAdCallback,
    View.OnClickListener,
    NativeAdCallback {

    /**
     * Assigned in onCreateView, so touching it from any method that runs before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainTabsBinding
    /**
     * Cached copy of FilesSharedPrefs.isSortingApplied(), refreshed in onViewCreated, onResume and
     * applySavedSort. When it is false, neither refresh path changes the radio icons.
     */
    private var sortingApplied: Boolean = false
    /**
     * Read only by the menu branch of applySortChoice, where the range check 0..5 decides whether
     * applySavedSort runs. Nothing in this class writes it, so with its start value 0 the check
     * passes.
     */
    @JvmField var sortMode = 0
    /**
     * Created in onViewCreated. onResume, applySavedSort and every sort branch of applySortChoice
     * read or write through it.
     */
    private lateinit var filesSharedPre: FilesSharedPrefs
    /**
     * Created in onViewCreated and used only when the small-ad choice is 1 (banner).
     */
    private lateinit var bannerMediationAdvance: BannerAdManager
    /**
     * The JvmName annotation renames the JVM getter so it does not clash with
     * Fragment.getActivity(). onAttach fills it with a cast, so a host context that is not an
     * Activity throws ClassCastException there.
     */
    @get:JvmName("getHostActivity") lateinit var activity: Activity

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * message value, which carries the sort key string such as "newest".
     */
    private val getSortViewModel: RatingViewModel by activityViewModels()

    /**
     * Scoped to the activity. adLoading is observed in onViewCreated and cleared by
     * applySortChoice; adShowing is written by adShownCallback and checked in handleBackPress.
     */
    private val adViewModel: FileListViewModel by activityViewModels()

    /**
     * Empty until onAdShowed stores the choice string of the ad that is showing.
     */
    var pendingAction: String = ""

    /**
     * Holds "default" until onViewCreated, onResume or applySavedSort reads the saved key from
     * prefs.
     */
    var sortKey = "default"

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The result callback is empty, so returning from either
     * premium screen triggers nothing here.
     */
    private val premiumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Storing the action and setting adLoading to true notifies the CallbackDispatcher observer
     * attached in onViewCreated.
     */
    override fun onAdShowed(action: String) {
        pendingAction = action
        adViewModel.adLoading.value = true
    }

    /**
     * Colours the tab text, tab indicator and toolbar background with one colour string, such as
     * "#1E88E5". Unselected tabs stay #858585 and the toolbar title and icons stay white.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    fun applyColorScheme(color: String, label: String) {
        binding.tabLayout.setTabTextColors(Color.parseColor("#858585"), Color.parseColor(color))
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(color))
        binding.toolbar.root.setBackgroundColor(Color.parseColor(color))
        binding.toolbar.toolTitleMainAct.setTextColor(Color.parseColor("#ffffff"))
        binding.toolbar.premiumBtnMainAct.setColorFilter(Color.parseColor("#ffffff"))
        binding.toolbar.menuBtnMainAct.setColorFilter(Color.parseColor("#ffffff"))
        binding.toolbar.searchBtnMainAct.setColorFilter(Color.parseColor("#ffffff"))
        binding.toolbar.backBtnMainAct.setColorFilter(Color.parseColor("#ffffff"))
        binding.toolbar.toolTitleMainAct.text = label
        // setOnClickListener replaces the previous listener, so calling this method again does not
        // stack back-button handlers.
        binding.toolbar.backBtn.setOnClickListener(ActionClickRouter(this, 0))
    }

    /**
     * Back works in two steps. If the sort panel is open, the first press only closes the panel
     * and overlay and returns. The fragment navigates to the dashboard only when the panel is
     * already hidden.
     */
    fun navigateBack() {
        if (binding.sortingMainAct.visibility == View.VISIBLE) {
            binding.sortingMainAct.visibility = View.INVISIBLE
            binding.darkerView.visibility = View.INVISIBLE
            return
        }
        try {
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            // Navigating only from baseAllFilesFragment keeps the action id valid, because
            // NavController throws IllegalArgumentException for an action it cannot find from the
            // current destination. findNavController throws IllegalStateException when no
            // NavController is reachable; both catch blocks swallow it, so back then does nothing.
            if (currentDestination?.id == R.id.baseAllFilesFragment && isAdded) {
                navController.navigate(R.id.action_baseAllFilesFragment_to_dashboardFragment, null)
            }
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A back press is ignored while adShowing is true, that is, while an interstitial is on
     * screen. Otherwise the time-based-ad preference decides whether the "backBtn" choice goes
     * through the interstitial gate or straight to navigateBack.
     */
    fun handleBackPress() {
        if (adViewModel.adShowing.value == true) return
        AppPrefs.getPrefInstance(activity)
        if (AppPrefs.instance.getTimeBaseAd()) {
            showInterstitialThenApply("backBtn")
        } else {
            navigateBack()
        }
    }

    /**
     * Hides only the panel and leaves darkerView as it is. The root-click and search paths use it.
     */
    fun hideSortingPanel() {
        if (binding.sortingMainAct.visibility == View.VISIBLE) {
            binding.sortingMainAct.visibility = View.INVISIBLE
        }
    }

    /**
     * If time-based ads are off, the choice runs at once through applySortChoice. If they are on,
     * a new InterstitialAdManager gets the choice, the ad unit id, the loading setting,
     * adShownCallback and this fragment, and applySortChoice runs from onAdDismissed instead. For
     * example, "searchBtnMainAct" reaches navigation only after the ad is dismissed.
     */
    fun showInterstitialThenApply(choice: String) {
        AppPrefs.getPrefInstance(activity)
        if (AppPrefs.instance.getTimeBaseAd()) {
            val interstitialManager = InterstitialAdManager()
            AppPrefs.getPrefInstance(activity)
            val interstitialAdId = AppPrefs.instance.getTimeBaseInterstitial()
            AppPrefs.getPrefInstance(activity)
            interstitialManager.showAdIfAllowed(
                choice,
                activity,
                interstitialAdId,
                AppPrefs.instance.getTimeBaseInterstitialLoading(),
                adShownCallback, this, "allFragmentDashboard"
            )
        } else {
            applySortChoice(choice)
        }
    }

    /**
     * Dispatches on the view-name string from a click or ad callback. An unknown string only
     * clears adLoading. Each sort branch does the same steps: return early on an empty file list,
     * hide the panel and overlay, reset and set the key, mark all five type lists changed, save,
     * publish the key, and check exactly one radio icon. For example, "sizeLargestMainAct" saves
     * "largest" and checks sizeLargestImage.
     */
    fun applySortChoice(choice: String) {
        // adLoading is cleared before the branch runs, so its observer sees false on both the
        // direct path and the after-ad path.
        adViewModel.adLoading.value = false
        when (choice) {
            "menuBtnMainAct" -> {
                // The menu button toggles the panel and the overlay together.
                if (binding.sortingMainAct.visibility == View.VISIBLE) {
                    binding.sortingMainAct.visibility = View.INVISIBLE
                    binding.darkerView.visibility = View.INVISIBLE
                } else {
                    binding.sortingMainAct.visibility = View.VISIBLE
                    binding.darkerView.visibility = View.VISIBLE
                    if (sortMode in 0..5) {
                        // Opening the panel is where the six sort rows get their click listeners
                        // and where the saved key's radio icon is marked.
                        applySavedSort()
                        binding.darkerView.visibility = View.VISIBLE
                    }
                }
            }
            "searchBtnMainAct" -> {
                // Uses the same destination check and exception handling as navigateBack. The
                // panel is then hidden whether or not navigation happened.
                try {
                    val navController = findNavController()
                    val currentDestination = navController.currentDestination
                    if (currentDestination?.id == R.id.baseAllFilesFragment && isAdded) {
                        navController.navigate(R.id.action_baseAllFilesFragment_to_searchFragment, null)
                    }
                } catch (e: IllegalStateException) {
                    e.message
                } catch (e: Exception) {
                    e.message
                }
                hideSortingPanel()
            }
            "backBtn" -> navigateBack()
            "sortAZMainAct" -> {
                // With no files loaded, the panel and overlay close and no sort key is saved.
                // The toast says that no files are available.
                if (DashboardFragment.allFiles.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.no_files_available), Toast.LENGTH_SHORT).show()
                    binding.darkerView.visibility = View.INVISIBLE
                    binding.sortingMainAct.visibility = View.INVISIBLE
                    return
                }
                binding.darkerView.visibility = View.INVISIBLE
                binding.sortingMainAct.visibility = View.INVISIBLE
                getSortViewModel.message.value = "a to z"
                // resetSort runs before setSortKey, so the new key is written after any reset. The
                // five changed flags mark the all, PDF, doc, PPT and XLS lists alike.
                filesSharedPre.resetSort()
                filesSharedPre.setSortKey("a to z")
                filesSharedPre.setAllFilesChanged(true)
                filesSharedPre.setPdfFilesChanged(true)
                filesSharedPre.setDocFilesChanged(true)
                filesSharedPre.setPptFilesChanged(true)
                filesSharedPre.setXlsFilesChanged(true)
                // The setters above are written out by this single save() call.
                filesSharedPre.save()
                binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortAZImage.setImageResource(R.drawable.ic_radio_check)
                binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
            }
            "sortZAMainAct" -> {
                if (DashboardFragment.allFiles.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.no_files_available), Toast.LENGTH_SHORT).show()
                    binding.sortingMainAct.visibility = View.INVISIBLE
                    binding.darkerView.visibility = View.INVISIBLE
                    return
                }
                // Follows the same steps as the A to Z branch with the key "z to a"; only
                // sortZAImage is checked.
                binding.sortingMainAct.visibility = View.INVISIBLE
                filesSharedPre.resetSort()
                filesSharedPre.setSortKey("z to a")
                filesSharedPre.setAllFilesChanged(true)
                filesSharedPre.setPdfFilesChanged(true)
                filesSharedPre.setDocFilesChanged(true)
                filesSharedPre.setPptFilesChanged(true)
                filesSharedPre.setXlsFilesChanged(true)
                filesSharedPre.save()
                binding.darkerView.visibility = View.INVISIBLE
                getSortViewModel.message.value = "z to a"
                binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortZAImage.setImageResource(R.drawable.ic_radio_check)
            }
            "newestBtnMainAct" -> {
                if (DashboardFragment.allFiles.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.no_files_available), Toast.LENGTH_SHORT).show()
                    binding.sortingMainAct.visibility = View.INVISIBLE
                    binding.darkerView.visibility = View.INVISIBLE
                    return
                }
                // Same steps with the key "newest"; only newestBtnImage is checked.
                binding.sortingMainAct.visibility = View.INVISIBLE
                filesSharedPre.resetSort()
                filesSharedPre.setSortKey("newest")
                filesSharedPre.setAllFilesChanged(true)
                filesSharedPre.setPdfFilesChanged(true)
                filesSharedPre.setDocFilesChanged(true)
                filesSharedPre.setPptFilesChanged(true)
                filesSharedPre.setXlsFilesChanged(true)
                filesSharedPre.save()
                getSortViewModel.message.value = "newest"
                binding.newestBtnImage.setImageResource(R.drawable.ic_radio_check)
                binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.darkerView.visibility = View.INVISIBLE
            }
            "oldestBtnMainAct" -> {
                if (DashboardFragment.allFiles.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.no_files_available), Toast.LENGTH_SHORT).show()
                    binding.darkerView.visibility = View.INVISIBLE
                    binding.sortingMainAct.visibility = View.INVISIBLE
                    return
                }
                // Same steps with the key "oldest"; only oldestBtnImage is checked.
                binding.darkerView.visibility = View.INVISIBLE
                binding.sortingMainAct.visibility = View.INVISIBLE
                filesSharedPre.resetSort()
                filesSharedPre.setSortKey("oldest")
                filesSharedPre.setAllFilesChanged(true)
                filesSharedPre.setPdfFilesChanged(true)
                filesSharedPre.setDocFilesChanged(true)
                filesSharedPre.setPptFilesChanged(true)
                filesSharedPre.setXlsFilesChanged(true)
                filesSharedPre.save()
                binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.oldestBtnImage.setImageResource(R.drawable.ic_radio_check)
                binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                getSortViewModel.message.value = "oldest"
            }
            "sizeSmallestMainAct" -> {
                if (DashboardFragment.allFiles.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.no_files_available), Toast.LENGTH_SHORT).show()
                    binding.darkerView.visibility = View.INVISIBLE
                    binding.sortingMainAct.visibility = View.INVISIBLE
                    return
                }
                // Same steps with the key "smallest"; only sizeSmallestImage is checked.
                binding.darkerView.visibility = View.INVISIBLE
                binding.sortingMainAct.visibility = View.INVISIBLE
                filesSharedPre.resetSort()
                filesSharedPre.setSortKey("smallest")
                filesSharedPre.setAllFilesChanged(true)
                filesSharedPre.setPdfFilesChanged(true)
                filesSharedPre.setDocFilesChanged(true)
                filesSharedPre.setPptFilesChanged(true)
                filesSharedPre.setXlsFilesChanged(true)
                filesSharedPre.save()
                getSortViewModel.message.value = "smallest"
                binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeSmallestImage.setImageResource(R.drawable.ic_radio_check)
                binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
            }
            "sizeLargestMainAct" -> {
                if (DashboardFragment.allFiles.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.no_files_available), Toast.LENGTH_SHORT).show()
                    binding.sortingMainAct.visibility = View.INVISIBLE
                    binding.darkerView.visibility = View.INVISIBLE
                    return
                }
                // Same steps with the key "largest"; only sizeLargestImage is checked.
                binding.darkerView.visibility = View.INVISIBLE
                binding.sortingMainAct.visibility = View.INVISIBLE
                filesSharedPre.resetSort()
                filesSharedPre.setSortKey("largest")
                filesSharedPre.setAllFilesChanged(true)
                filesSharedPre.setPdfFilesChanged(true)
                filesSharedPre.setDocFilesChanged(true)
                filesSharedPre.setPptFilesChanged(true)
                filesSharedPre.setXlsFilesChanged(true)
                filesSharedPre.save()
                getSortViewModel.message.value = "largest"
                binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sizeLargestImage.setImageResource(R.drawable.ic_radio_check)
                binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
            }
        }
    }

    /**
     * InterstitialAdManager calls this with the ad's visibility. The value goes into adShowing,
     * which handleBackPress reads to ignore back presses during an ad.
     */
    private val adShownCallback: (Boolean) -> Unit = { isAdShown ->
        adViewModel.adShowing.value = isAdShown
    }

    /**
     * Re-reads both sort prefs. If sorting is applied and the key is one of the six known strings,
     * that key's icon is checked and the other five are unchecked. If sorting is not applied or
     * the key is unknown, the icons stay as they are. It then attaches the six sort-row listeners
     * in every case.
     */
    fun applySavedSort() {
        sortingApplied = filesSharedPre.isSortingApplied()
        sortKey = filesSharedPre.getSortKey()
        if (sortingApplied) {
            when (sortKey) {
                "a to z" -> {
                    binding.sortAZImage.setImageResource(R.drawable.ic_radio_check)
                    binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                }
                "z to a" -> {
                    binding.sortZAImage.setImageResource(R.drawable.ic_radio_check)
                    binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                }
                "newest" -> {
                    binding.newestBtnImage.setImageResource(R.drawable.ic_radio_check)
                    binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                }
                "oldest" -> {
                    binding.oldestBtnImage.setImageResource(R.drawable.ic_radio_check)
                    binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                }
                "smallest" -> {
                    binding.sizeSmallestImage.setImageResource(R.drawable.ic_radio_check)
                    binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                }
                "largest" -> {
                    binding.sizeLargestImage.setImageResource(R.drawable.ic_radio_check)
                    binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                }
            }
        }
        // Each row gets its own listener object built with this fragment and 0. Calling this
        // method again replaces these listeners rather than adding more.
        binding.newestBtnMainAct.setOnClickListener(FilesClickListener(this, 0))
        binding.oldestBtnMainAct.setOnClickListener(ClickDispatcher(this, 0))

        binding.sortAZMainAct.setOnClickListener(ClickRouter(this, 0))
        binding.sortZAMainAct.setOnClickListener(SortSwipeClickListener(0, this))

        binding.sizeLargestMainAct.setOnClickListener(ActionClickListener(0, this))
        binding.sizeSmallestMainAct.setOnClickListener(ViewClickRouter(this, 0))

    }

    /**
     * Keeps the host as an Activity for the many calls that need a Context or a Window.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    /**
     * Inflates through the fragment's own layoutInflater and leaves the passed inflater and
     * container unused. The one-argument inflate does not attach the root to a parent, so the
     * fragment system can add it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainTabsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Clears AdBannerHelper's holder and ad state when the fragment itself is destroyed, not
     * merely its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdBannerHelper.instanceHolder.clear()
        AdBannerHelper.resetAd()
    }

    /**
     * Re-reads sortingApplied and sortKey from prefs before refreshing the icons. Icons are
     * refreshed only when files are loaded.
     */
    override fun onResume() {
        super.onResume()
        Log.d("CheckBase", "onResume")
        sortingApplied = filesSharedPre.isSortingApplied()
        sortKey = filesSharedPre.getSortKey()
        if (sortingApplied) {
            val sortList: ArrayList<FileItem> = DashboardFragment.fileItems
            if (!DashboardFragment.allFiles.isEmpty()) {
                // Marks the same icons as applySavedSort but attaches no row listeners.
                when (sortKey) {
                    "a to z" -> {
                        binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortAZImage.setImageResource(R.drawable.ic_radio_check)
                        binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    }
                    "z to a" -> {
                        binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortZAImage.setImageResource(R.drawable.ic_radio_check)
                    }
                    "newest" -> {
                        binding.newestBtnImage.setImageResource(R.drawable.ic_radio_check)
                        binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    }
                    "oldest" -> {
                        binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.oldestBtnImage.setImageResource(R.drawable.ic_radio_check)
                        binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    }
                    "smallest" -> {
                        binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeLargestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeSmallestImage.setImageResource(R.drawable.ic_radio_check)
                        binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    }
                    "largest" -> {
                        binding.newestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.oldestBtnImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sizeLargestImage.setImageResource(R.drawable.ic_radio_check)
                        binding.sizeSmallestImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortAZImage.setImageResource(R.drawable.ic_baseline_radio_button)
                        binding.sortZAImage.setImageResource(R.drawable.ic_baseline_radio_button)
                    }
                }
            }
        }

    }

    /**
     * Routes by view identity. A premium click opens PremiumProTrialActivity when the stored
     * premium type equals 6; a null type or any other value opens SpecialPremiumActivity. Premium
     * and search share the companion flag premiumClickAllowed, so a click on either blocks both
     * for about one second.
     */
    override fun onClick(view: View) {
        if (view == binding.toolbar.premiumBtnMainAct) {
            if (premiumClickAllowed) {
                AppPrefs.getPrefInstance(activity)
                val premiumType = AppPrefs.instance.getPremiumType()
                if (premiumType != null && premiumType == 6) {
                    val intent = Intent(activity, PremiumProTrialActivity::class.java)
                    intent.putExtra("not_p", "")
                    intent.putExtra("value", "")
                    premiumLauncher.launch(intent)
                    premiumClickAllowed = false
                } else {
                    val intent = Intent(activity, SpecialPremiumActivity::class.java)
                    intent.putExtra("not_p", "")
                    intent.putExtra("value", "")
                    premiumLauncher.launch(intent)
                    premiumClickAllowed = false
                }
            }
            // Re-enable the click guard after a short pause
            lifecycleScope.launch {
                delay(1000)
                premiumClickAllowed = true
            }
        } else if (view == binding.root) {
            hideSortingPanel()
        } else if (view == binding.darkerView) {
            binding.darkerView.visibility = View.INVISIBLE
            if (binding.sortingMainAct.visibility == View.VISIBLE) {
                binding.sortingMainAct.visibility = View.INVISIBLE
            }
        } else {
            // The menu button goes straight to applySortChoice with no ad gate, whereas search
            // goes through showInterstitialThenApply.
            if (view == binding.toolbar.menuBtnMainAct) {
                applySortChoice("menuBtnMainAct")
            } else if (view == binding.toolbar.searchBtnMainAct) {
                if (premiumClickAllowed) {
                    showInterstitialThenApply("searchBtnMainAct")
                    premiumClickAllowed = false
                }
                lifecycleScope.launch {
                    delay(1000)
                    premiumClickAllowed = true
                }
            }
        }
    }

    /**
     * Sets up the system bars, the bottom ad, the prefs, the pager and tabs, the click listeners
     * and the observers. filesSharedPre is first created partway through, so nothing above that
     * line may use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window: Window = activity.window
        window.decorView.systemUiVisibility = 8192
        AppPrefs.getPrefInstance(activity)
        // The "HideInDashNav" pref chooses between hiding and showing the navigation bar. On API
        // 30 and later this goes through WindowInsetsController, and hidden bars reappear briefly
        // on a swipe. Older versions set decorView system UI flags instead.
        if (AppPrefs.prefs.getBoolean("HideInDashNav", false)) {
            if (Build.VERSION.SDK_INT >= 30) {
                val insetsController = activity.window.insetsController
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.navigationBars())
                    insetsController.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                activity.window.decorView.systemUiVisibility = 4098
            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            val insetsController: WindowInsetsController? = activity.window.insetsController
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.navigationBars())
            }
        } else {
            activity.window.decorView.systemUiVisibility = 0
        }
        // This ViewModel is scoped to this fragment rather than to the activity, and its flag is
        // set to true on each view creation.
        ViewModelProvider(this).get(FlagViewModel::class.java).flag.setValue(true)
        bannerMediationAdvance = BannerAdManager()
        // A bottom ad loads only when files exist and the user is not premium. The
        // "FragmentSmallChoiceAd" pref selects 0 for native, 1 for banner or 2 for a collapsible
        // banner; any other value loads nothing. Each choice needs a non-empty unit id pref, or
        // its container is set to GONE. For example, choice 1 with an empty "FragmentBanner" hides
        // bottomBannerAd.
        if (DashboardFragment.allFiles.size > 0) {
            if (!StringUtils.isPremium(activity)) {
                AppPrefs.getPrefInstance(activity)
                val choice = AppPrefs.prefs.getInt("FragmentSmallChoiceAd", 0)
                when (choice) {
                    0 -> {
                        AppPrefs.getPrefInstance(activity)
                        if (AppPrefs.prefs.getString("FragmentNative", "") != "") {
                            binding.bottomAd.visibility = View.VISIBLE
                            try {
                                val nativeAdContainer = binding.nativeAd
                                AppPrefs.getPrefInstance(activity)
                                val nativeId = AppPrefs.prefs.getString("FragmentNative", "")!!
                                AppPrefs.getPrefInstance(activity)
                                val nativeAdLayout = AppPrefs.prefs.getInt("AllFragCTA", 0)
                                // The loader is built and not stored. Any exception thrown while
                                // constructing it is caught and logged, so setting up the screen
                                // goes on.
                                NativeAdLoader(
                                    activity,
                                    nativeAdContainer,
                                    nativeId,
                                    nativeAdLayout,
                                    binding.fragNativeLoading.root as ConstraintLayout,
                                    binding.bottomAd,
                                    this,
                                    "InnerDashboard",
                                    false
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.d("CheckR", "asdm$e")
                            }
                        } else {
                            binding.bottomAd.visibility = View.GONE
                        }
                    }
                    1 -> {
                        AppPrefs.getPrefInstance(activity)
                        if (AppPrefs.prefs.getString("FragmentBanner", "") != "") {
                            binding.bottomBannerAd.visibility = View.VISIBLE
                            AppPrefs.getPrefInstance(activity)
                            val bannerId = AppPrefs.prefs.getString("FragmentBanner", "")!!
                            bannerMediationAdvance.loadBannerForScreen(
                                activity,
                                binding.bannerAd,
                                bannerId,
                                binding.bannerLoading.root as ConstraintLayout,
                                binding.bottomBannerAd,
                                this,
                                "fileList"
                            )
                        } else {
                            binding.bottomBannerAd.visibility = View.GONE
                        }
                    }
                    2 -> {
                        AppPrefs.getPrefInstance(activity)
                        if (AppPrefs.prefs.getString("FragmentCollapsing", "") != "") {
                            binding.bottomCollapsingBanner.visibility = View.VISIBLE
                            AppPrefs.getPrefInstance(activity)
                            val collapsingId = AppPrefs.prefs.getString("FragmentCollapsing", "")!!
                            CollapsibleBannerLoader.loadCollapsibleBanner(
                                activity,
                                collapsingId,
                                binding.fragmentCollapsingBanner,
                                binding.collapsingBannerLoading.root as ConstraintLayout,
                                StringUtils.isPremium(activity),
                                binding.bottomCollapsingBanner,
                                false
                            )
                        } else {
                            binding.bottomCollapsingBanner.visibility = View.GONE
                        }
                    }
                }
            } else {
                binding.bannerAd.visibility = View.GONE
            }
        }
        // Tab titles in the order the mediator receives them: all, PDF, doc, PPT, XLS, TXT.
        val tabList = arrayOf(
            activity.getString(R.string.all_frag),
            activity.getString(R.string.pdf_frag),
            activity.getString(R.string.doc_frag),
            activity.getString(R.string.ppt_frag),
            activity.getString(R.string.xls_frag),
            activity.getString(R.string.txt_frag)
        )
        // Created here, before onResume can run, so onResume's prefs reads find it ready.
        filesSharedPre = FilesSharedPrefs(activity)
        sortingApplied = filesSharedPre.isSortingApplied()
        sortKey = filesSharedPre.getSortKey()
        if (!StringUtils.isPremium(activity)) {
            binding.bottomAdsLayout.visibility = View.VISIBLE
            binding.toolbar.premiumBtnMainAct.visibility = View.VISIBLE
        } else {
            binding.toolbar.premiumBtnMainAct.visibility = View.GONE
            binding.bottomAdsLayout.visibility = View.GONE
        }
        // The adapter gets the child fragment manager and this fragment's own lifecycle rather
        // than viewLifecycleOwner's.
        val supportFragmentManager2: FragmentManager = childFragmentManager
        val m: LifecycleOwner = this
        binding.viewPager.setAdapter(
            MainPagerAdapter(
                supportFragmentManager2,
                m.lifecycle
            )
        )
        // With six pages, a limit of 6 on each side keeps every page's fragment alive once
        // created.
        binding.viewPager.setOffscreenPageLimit(6)
        // The start page comes from StartupActivity.selectedTab without animation. ViewPager2
        // clamps an out-of-range value to between 0 and the last page.
        binding.viewPager.setCurrentItem(StartupActivity.selectedTab, false)
        binding.viewPager.setVerticalScrollBarEnabled(false)
        // attach() must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            TaskContinuation(tabList, this, window, 0)
        ).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, window))
        binding.toolbar.premiumBtnMainAct.setOnClickListener(this)
        binding.root.setOnClickListener(this)
        binding.darkerView.setOnClickListener(this)
        binding.toolbar.menuBtnMainAct.setOnClickListener(this)
        binding.toolbar.searchBtnMainAct.setOnClickListener(this)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. It
        // fires on each change of adLoading, including the true set by onAdShowed and the false
        // set by applySortChoice.
        val observer = CallbackDispatcher(this, 1)
        adViewModel.adLoading.observe(viewLifecycleOwner, observer)
        // Tied to viewLifecycleOwner, so the dispatcher removes this back callback when the view
        // is destroyed, and it does not accumulate across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, AllFilesBackCallback(this))
    }

    override fun onNativeAdEvent(event: String) {
        // NativeAdCallback — not used in BaseAllFilesFragment
    }

    /**
     * Completes the ad path started in showInterstitialThenApply by applying the same choice
     * string after the ad closes.
     */
    override fun onAdDismissed(choice: String) {
        applySortChoice(choice)
    }

    companion object {
        @JvmField var premiumClickAllowed = true
    }
}
