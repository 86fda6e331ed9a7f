/*
 * Lists the spreadsheet entries of the shared DashboardFragment.xlsFiles list in a RecyclerView
 * and handles opening, sharing, renaming and deleting them. A guarded row or menu tap stores the
 * row index in selectedPosition, and later steps arrive as action strings through handleAction,
 * which onMenuClick and onAdDismissed call here. The companion lists (xlsFiles, allFiles,
 * recentFiles and the per-type lists) are shared state: sorting, renaming and deleting change them
 * in place and then push xlsFiles back into the adapter. LiveData flags on SplashFragment,
 * FileHelper and the activity-scoped view models link this screen with others. The dialog fields
 * and the rename name parts are filled by the "renameCard" and "deleteCard" actions, so those must
 * run before their confirm and cancel actions.
 */
package app.ui.listeners

import android.view.Gravity
import android.view.WindowManager
import android.view.Window
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.banner.AppNavigator
import app.billing.banner.CaseInsensitiveOrIntComparator
import app.billing.banner.DateComparator
import app.billing.banner.FileHelper
import app.billing.banner.KeyedComparator
import app.billing.banner.NameComparator
import app.billing.banner.RatingViewModel
import app.billing.banner.ReverseKeyedComparator
import app.filelist.ActionClickListener
import app.filelist.PremiumFileAdapter
import model.FileItem
import app.billing.AppPrefs
import app.billing.CallbackAdapter
import sorting.OldestComparator
import app.storage.FilesSharedPrefs
import app.ui.binding.BottomSheetBinding
import app.ui.binding.ListPanelState
import viewmodel.FileListViewModel
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

/**
 * Fragment for the spreadsheet tab; it is its own row-click, menu-click and ad callback, so every
 * user step ends up in handleAction.
 */
@Suppress("DEPRECATION", "UNREACHABLE_CODE")
class XlsFilesFragment : Fragment(), PremiumFileAdapter.OnFileClickListener,
    PremiumFileAdapter.OnMenuClickListener, InterstitialManager.AdmobAdCallback {
    /**
     * Activity-scoped, so the rating, message and dismissed state are shared with other fragments
     * of the same activity.
     */
    val fileMenuViewModel: RatingViewModel by activityViewModels()
    /**
     * Set from the file on disk by "renameCard" and read by "renameConfirmBtn" to build the
     * duplicate-name check, e.g. "Q1" plus "xlsx" gives "Q1.xlsx".
     */
    var fileExtension = ""
    /**
     * Placeholder item; "renameConfirmBtn" finds the file to rename by looking this item up in
     * each companion list by equality, so it must hold the chosen item before that action runs.
     */
    @JvmField var selectedFile = FileItem("", "", Date(0), 0.0, "")
    /**
     * Name without extension captured by "renameCard"; "renameConfirmBtn" rejects a new name equal
     * to it ignoring case.
     */
    var oldFileName = ""
    /**
     * Index into xlsFiles of the row being acted on, with -1 meaning none; most actions read it
     * once and then set it back to -1.
     */
    @JvmField var selectedPosition = -1
    /**
     * Created by "deleteCard"; "deleteConfirmBtn" and "deleteCancelBtn" dismiss it, so calling
     * them first throws Kotlin's uninitialized-property exception.
     */
    lateinit var deleteDialog: Dialog
    /**
     * Created by "renameCard"; the rename confirm and cancel actions dismiss it and need it to
     * exist.
     */
    lateinit var renameDialog: Dialog
    lateinit var renameConfirmBtn: TextView
    lateinit var renameEditText: EditText
    lateinit var renameCancelBtn: TextView
    /**
     * Reread from FilesSharedPrefs on each resume; true means a chosen sort order has not been
     * applied yet.
     */
    var sortEnabled: Boolean = false
    /**
     * Read from the "xls_file" preference only in onViewCreated, so onResume uses the value from
     * view creation.
     */
    var xlsPrefEnabled: Boolean = false
    /**
     * Tap guard: onFileClick and onMenuClick act only while true and set it to false on the first
     * tap.
     */
    var clickEnabled: Boolean = true
    /**
     * Holds the root, the empty-state panel (body) and the RecyclerView (list) bound in
     * onCreateView.
     */
    lateinit var xlsBinding: ListPanelState
    /**
     * Stored in onAttach; every use of activity in this class reads this field.
     */
    private lateinit var activity: Activity
    lateinit var filesSharedPre: FilesSharedPrefs
    lateinit var xlsFileAdapter: PremiumFileAdapter
    /**
     * Activity-scoped; its refreshSignal is set true when an ad shows and back to false at the
     * start of handleAction.
     */
    val sharedViewModel: FileListViewModel by activityViewModels()
    var pendingAction: String = ""
    /**
     * Fragment-scoped and created in onViewCreated; nullable, so handleAction updates it with a
     * safe call.
     */
    var filesViewModel: FlagViewModel? = null
    /**
     * Attached with observeForever in onResume and removed in onPause; a true value, such as the
     * one "renameCard" sets, makes the adapter rebind every row.
     */
    private val firstLoadObserver = SwitchObserver(3) { mutableLiveData: Any? ->
        if (mutableLiveData == true) {
            xlsFileAdapter.notifyDataSetChanged()
            Log.i("onResume2121", "mutableLiveData is : $mutableLiveData ")
        }
    }
    /**
     * Same attach and detach pattern; a true dismissed value reloads the adapter from the shared
     * xlsFiles list, so removals made elsewhere show up here.
     */
    private val dismissedObserver = LiveDataObserver(2) { mutableLiveData: Any? ->
        if (mutableLiveData == true) {
            xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
        }
    }
    /**
     * Returns the binding's header view; the inflated FrameLayout root is passed as the first
     * argument of ListPanelState.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binds fragment_xls by hand and fails when a required child view is missing
        val view = layoutInflater.inflate(R.layout.fragment_xls, container, false)
        // id tracks which child is being looked up, so the error names the first missing one, e.g.
        // noFiles found but recyclerViewXls absent reports recyclerViewXls.
        var id = R.id.noFiles
        val noFiles = ViewBindings.findChildViewById(view, R.id.noFiles) as RelativeLayout?
        if (noFiles != null) {
            id = R.id.recyclerViewXls
            val recyclerViewXls = ViewBindings.findChildViewById(view, R.id.recyclerViewXls) as RecyclerView?
            if (recyclerViewXls != null) {
                xlsBinding = ListPanelState(view as FrameLayout, noFiles, recyclerViewXls, 1)
                return xlsBinding.header as FrameLayout
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Keeps the host activity for dialogs, intents, toasts and preferences; a host that is not an
     * Activity makes the cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    /**
     * Records the action the ad was shown for and raises refreshSignal; handleAction lowers it
     * again when the ad closes.
     */
    override fun onAdShowed(action: String) {
        pendingAction = action
        val viewModel = sharedViewModel

        viewModel.refreshSignal.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Done before the size check so filesViewModel exists whether or not the list is empty.
        filesViewModel = ViewModelProvider(this).get(FlagViewModel::class.java)
        // xlsFileAdapter and filesSharedPre are lateinit and only set in the non-empty branch.
        // onResume repeats the size check and checks that xlsFileAdapter is set before touching them.
        if (DashboardFragment.Companion.xlsFiles.size == 0) {
            (xlsBinding.body as RelativeLayout).visibility = View.VISIBLE
            xlsBinding.list.visibility = View.INVISIBLE
        } else {
            (xlsBinding.body as RelativeLayout).visibility = View.INVISIBLE
            xlsBinding.list.visibility = View.VISIBLE
            xlsBinding.list.setHasFixedSize(true)
            xlsBinding.list.layoutManager = LinearLayoutManager(activity)
            // The adapter receives the shared companion list itself, so in-place sorts and
            // removals on xlsFiles affect the list it was built with.
            xlsFileAdapter = PremiumFileAdapter(
                DashboardFragment.Companion.xlsFiles,
                this,
                this,
                activity
            )
            xlsBinding.list.adapter = xlsFileAdapter
            filesSharedPre = FilesSharedPrefs(activity)
            sortEnabled = filesSharedPre.isSortEnabled()
            xlsPrefEnabled = filesSharedPre.sharedPreferences.getBoolean("xls_file", false)
            val sortOrder = filesSharedPre.sortOrder
            val viewModel = fileMenuViewModel
            // Both observers are tied to viewLifecycleOwner, so they are dropped when the view is
            // destroyed, unlike the observeForever pair in onResume.
            viewModel.message.observe(viewLifecycleOwner, ObserverDispatcher(4, XlsSortListener(this)))
            val viewModel1 = sharedViewModel
            viewModel1.refreshSignal.observe(viewLifecycleOwner, CallbackAdapter(this, 5))
        }
    }
    override fun onResume() {
        super.onResume()

        // The adapter check also covers filesSharedPre, which is set in the same branch; if the
        // list was empty at view creation no adapter exists, and the empty panel stays even if
        // xlsFiles has since filled.
        if (DashboardFragment.Companion.xlsFiles.size > 0 && ::xlsFileAdapter.isInitialized) {
            SplashFragment.firstLoadState.observeForever(firstLoadObserver)
            sortEnabled = filesSharedPre.isSortEnabled()
            val sortOrder = filesSharedPre.sortOrder
            // A sort runs only when this tab's sort flag and the "xls_file" flag are both set.
            // Each branch clears the sort flag, so a chosen order is applied once. An order string
            // not listed here leaves the list as it is and the flag set. The sort is done in place
            // on the shared companion list, so every screen reading xlsFiles sees the new order.
            if (sortEnabled && xlsPrefEnabled) {
                when (sortOrder) {
                    "a to z" -> {
                        Collections.sort(
                            DashboardFragment.Companion.xlsFiles,
                            CaseInsensitiveOrIntComparator(0)
                        )
                        xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
                        filesSharedPre.setIsSortEnabled(false)
                    }

                    "z to a" -> {
                        Collections.sort(
                            DashboardFragment.Companion.xlsFiles,
                            NameComparator()
                        )
                        xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
                        filesSharedPre.setIsSortEnabled(false)
                    }

                    "newest" -> {
                        DashboardFragment.Companion.xlsFiles.sortWith(
                            DateComparator()
                        )
                        xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
                        filesSharedPre.setIsSortEnabled(false)

                    }

                    "oldest" -> {
                        DashboardFragment.Companion.xlsFiles.sortWith(
                            OldestComparator(1)
                        )
                        xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
                        filesSharedPre.setIsSortEnabled(false)

                    }

                    "smallest" -> {
                        DashboardFragment.Companion.xlsFiles.sortWith(
                            ReverseKeyedComparator(0)
                        )
                        xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
                        filesSharedPre.setIsSortEnabled(false)
                    }

                    "largest" -> {
                        DashboardFragment.Companion.xlsFiles.sortWith(
                            KeyedComparator(0)
                        )
                        xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
                        filesSharedPre.setIsSortEnabled(false)
                    }
                }
            }
            // The else branch handles both an empty list and a missing adapter by showing the
            // empty-state panel.
            fileMenuViewModel.dismissed.observeForever(dismissedObserver)
        } else {
            (xlsBinding.body as RelativeLayout).visibility = View.VISIBLE
            xlsBinding.list.visibility = View.INVISIBLE
        }

    }

    /**
     * Detaches both observeForever observers; without this they would keep updating the adapter
     * after the fragment leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        SplashFragment.firstLoadState.removeObserver(firstLoadObserver)
        fileMenuViewModel.dismissed.removeObserver(dismissedObserver)
    }


    /**
     * Only the first tap while clickEnabled is true stores the row and starts a premium screen:
     * premium type 6 opens PremiumProTrialActivity, any other value or null opens
     * SpecialPremiumActivity.
     */
    override fun onFileClick(position: Int, fileItem: FileItem)
    {
        if(clickEnabled) {
            clickEnabled = false
            selectedPosition = position
            AppNavigator(activity, "Open_Xls_Premium")
            AppPrefs.getInstance(activity)
            val premiumType = AppPrefs.instance.getPremiumType()
            if (premiumType == null || premiumType != 6) {
                val intent = Intent(activity, SpecialPremiumActivity::class.java)
                intent.putExtra("not_p", "")
                intent.putExtra("value", "")
                startActivity(intent)
            } else {
                val intent = Intent(activity, PremiumProTrialActivity::class.java)
                intent.putExtra("not_p", "")
                intent.putExtra("value", "")
                startActivity(intent)
            }


        }
        // Launched on the IO dispatcher on every call, including taps blocked by clickEnabled.
        lifecycleScope.launch(Dispatchers.IO) { FragmentXlsFileClick2Coroutine(this@XlsFilesFragment) }
    }
    /**
     * Dispatcher for every row, menu and dialog step; it first lowers refreshSignal and the
     * fragment flag, then runs the branch named by action, and an unknown action does nothing
     * else.
     */
    fun handleAction(action: String) {
        val viewModel = sharedViewModel
        viewModel.refreshSignal.value = false
        filesViewModel?.setFlag(false)
        when(action){

            "shareCard" ->{
                // A share happens only for an in-range row whose type is xls, xlsm, xlsx or xltx;
                // other types do nothing, and an index outside 0 until size shows the missing-file
                // toast.
                val position = selectedPosition
                if (position >= 0 && position < DashboardFragment.Companion.xlsFiles.size) {
                val fileItem = DashboardFragment.Companion.xlsFiles[position]
                val type = fileItem.type
                when (type) {
                    "xls", "xlsm", "xlsx", "xltx" -> {
                        FileHelper()
                        FileHelper().shareFile(activity, fileItem.path)
                    }
                }
            } else {
                                        Toast.makeText(
                        activity,
                        activity.getString(R.string.file_does_not_exists),
                        Toast.LENGTH_LONG
                    ).show()
                }
                selectedPosition=-1

            }

            "renameCard" ->{

              // Needs both a valid index and a file still on disk; the dialog and its buttons are
              // rebuilt on each call.
              val position = selectedPosition
                if (position >= 0 && position < DashboardFragment.Companion.xlsFiles.size) {
                val fileItem = DashboardFragment.Companion.xlsFiles[position]
                val file = File(fileItem.path)
                if (file.exists()) {
                    val mDialog = Dialog(activity)
                    renameDialog = mDialog

                    // Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val renameWindow = renameDialog.window
                    if (renameWindow != null) {
                        renameWindow.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    renameDialog.setCancelable(true)

                    val inflate = LayoutInflater.from(activity)
                        .inflate(R.layout.file_rename_layout, null as ViewGroup?)
                    renameDialog.setContentView(inflate)
                    renameConfirmBtn = inflate.findViewById(R.id.renameFileConfirm)!!
                    renameEditText =
                        inflate.findViewById<View>(R.id.renameEditText) as EditText
                    // Input filtering uses the shared filter FileHelper.store.
                    renameEditText.setFilters(arrayOf<InputFilter>(FileHelper.store))

                    // Taken from the disk file, e.g. path ".../Budget.xlsx" gives oldFileName
                    // "Budget" and fileExtension "xlsx".
                    oldFileName = file.nameWithoutExtension
                    fileExtension = file.extension

                    // SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog.
                    // The !! throws if the dialog has no window.
                    renameDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    renameEditText.setText(oldFileName)
                    renameEditText.setSelectAllOnFocus(true)
                    renameEditText.showSoftInputOnFocus = true
                    renameEditText.requestFocus()
                    renameEditText.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) renameDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                    renameCancelBtn =
                        renameDialog.findViewById(R.id.renameFileCancel)!!
                    // The confirm and cancel listeners get this fragment, and confirm also gets
                    // the position and item captured here, before selectedPosition is reset below.
                    renameConfirmBtn.setOnClickListener(
                        DialogOptionClickListener(this,position,fileItem,2)
                       )
                    renameCancelBtn.setOnClickListener(
                        ActionClickRouter(this,2)
                    )
                    renameDialog.show()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.file_does_not_exists),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Set whenever the index is valid, even if the file is gone; while resumed this
                // triggers firstLoadObserver, which rebinds all rows.
                SplashFragment.firstLoadState.value = true
            } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.file_does_not_exists),
                        Toast.LENGTH_LONG
                    ).show()
                }
                selectedPosition=-1

            }
            "deleteCard" ->{
               // Captured before the reset at the end, and handed to the delete button's listener;
               // no range check is done here.
               val position = selectedPosition
            deleteDialog = Dialog(activity)
            // Local alias of the field just assigned, so both names refer to the same dialog.
            val deleteDialog = deleteDialog

            deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = deleteDialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            deleteDialog.setCancelable(true)

            val inflate = LayoutInflater.from(activity)
                .inflate(R.layout.file_delete_layout, null as ViewGroup?)
            deleteDialog.setContentView(inflate)
            val deleteBtn = inflate.findViewById<TextView>(R.id.deleteBtn)!!
            val cancelBtn = deleteDialog.findViewById<TextView>(R.id.cancelBtn)!!
            deleteBtn.setOnClickListener(ActionClickListener(position,2,this))
            cancelBtn.setOnClickListener(
                ViewClickRouter(this,3)
               )
            deleteDialog.show()
            selectedPosition=-1
            }
    "onMenuFileClick" ->{
            // An IndexOutOfBoundsException from showFileMenu is caught and ignored, and then
            // selectedPosition keeps its value because the reset is skipped.
            try {
                showFileMenu(selectedPosition)
                selectedPosition=-1
            }
                catch  (e: IndexOutOfBoundsException) {
                    e.cause
                }


            }
            "onFileClick" ->{
                // Opens the viewer only for an in-range row; otherwise a missing-file toast is
                // shown.
                val position = selectedPosition
                if (position >= 0 && position < DashboardFragment.Companion.xlsFiles.size) {
                    val fileItem = DashboardFragment.Companion.xlsFiles[position]
                    val fileMenuViewModel = fileMenuViewModel
                    fileMenuViewModel.markRated()


                    val file = File(fileItem.path)
                    val filePath = file.path
                    val filename = fileItem.name
                    // Size and date travel as strings; the date uses Date.toString, not the "MMM
                    // dd, yyyy" pattern of the file menu.
                    val sizeString = fileItem.size.toString()
                    val dateString = fileItem.date.toString()

                    val allowedExtensions2 = file.extension





                    try {
                        val bundle = Bundle().apply {
                            putString("filePath", filePath)
                            putString("filename", filename)
                            putString("file_Size", sizeString)
                            putString("file_date", dateString)
                            putString("file_type", allowedExtensions2)
                            putInt("some_key", 1004) // Add integer value
                        }
                        // findNavController throws IllegalStateException when no NavController is
                        // found; that and any other exception are caught and dropped.
                        val  navController = findNavController()
                        val currentDestination = navController.currentDestination?.id

                        // Navigates only from baseAllFilesFragment and only while the fragment is
                        // added; any other destination leaves the screen unchanged.
                        if (currentDestination == R.id.baseAllFilesFragment) {
                            if (isAdded) {
                                navController.navigate(R.id.action_baseAllFilesFragment_to_allFilesViewerFragment, bundle)
                            }

                        }
                    } catch (e: IllegalStateException) {
                        e.message
                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.file_does_not_exists),
                        Toast.LENGTH_LONG
                    ).show()
                }
               selectedPosition=-1

            }
"deleteConfirmBtn" ->{
    // Reads selectedPosition as set when the confirm button was pressed; the disk file is checked
    // before any list is touched.
    val position = selectedPosition

    Log.i("32323232323", "deleteFileFromStorage:  " + position)
    val fileItem = DashboardFragment.Companion.xlsFiles[position]
    Log.i("32323232323", "deleteFileFromStorage:  " + fileItem.path)

    val file = File(fileItem.path)
    if (file.exists() && position != -1) {
        // With && short-circuiting, file.delete() runs only after the adapter-size and range
        // checks pass, so the file is removed from disk only when the row can also be removed.
        if (xlsFileAdapter.displayedItems.size > 0 && position < xlsFileAdapter.displayedItems.size && file.delete()) {
                try {
                    // Each list is searched by item equality and the removals run in order
                    // allFiles, recentFiles, xlsFiles, then the adapter row; an exception in any
                    // step is printed and the later steps and the toast are skipped.
                    val indexOf = DashboardFragment.Companion.allFiles.indexOf(fileItem)
                    DashboardFragment.Companion.allFiles.removeAt(indexOf)
                    val indexOf1 = DashboardFragment.Companion.recentFiles.indexOf(fileItem)
                    DashboardFragment.Companion.recentFiles.removeAt(indexOf1)
                    val indexOf2 = DashboardFragment.Companion.xlsFiles.indexOf(fileItem)
                    Log.i("32323232323", "deleteFileFromStorage list index:  " + indexOf2)
                    DashboardFragment.Companion.xlsFiles.removeAt(indexOf2)
                    xlsFileAdapter.displayedItems.removeAt(position)
                    xlsFileAdapter.replaceItems(DashboardFragment.Companion.xlsFiles)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.file_deleted),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.file_does_not_exists),
                Toast.LENGTH_SHORT
            ).show()
        }
    } else {
        Toast.makeText(
            activity,
            activity.getString(R.string.file_does_not_exists),
            Toast.LENGTH_SHORT
        ).show()
    }
    // These steps run whatever the delete outcome: dismissed is marked on the shared view model,
    // splashCompleteState is raised and the dialog is closed.
    val fileMenuViewModel = fileMenuViewModel
    fileMenuViewModel.markDismissed()
    SplashFragment.splashCompleteState.value = true
    deleteDialog.dismiss()
            }
            "renameCancelBtn" ->{
                renameDialog.dismiss()
            }

            "renameConfirmBtn" ->{
                // isBlank treats a name of only spaces as empty, which shows the insert-name toast
                // and leaves the dialog open.
                val newName = renameEditText.text.toString()
                if (!newName.isBlank()) {
                    // Case-insensitive match with the old name, e.g. "Budget" to "budget", closes
                    // the dialog with a same-name toast and stops.
                    if (oldFileName.equals(newName, ignoreCase = true)) {
                        renameDialog.dismiss()
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.old_file_name),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val files = DashboardFragment.Companion.xlsFiles
                    FileHelper()
                    // Checks the full new name, e.g. "Q1.xlsx", against the spreadsheet list only,
                    // and stops with a duplicate-name toast on a match.
                    if (FileHelper().containsFileName(
                            "$newName.$fileExtension",
                            files
                        )
                    ) {
                        renameDialog.dismiss()
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.file_name_already_exists_try_different_name),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val position = selectedPosition
                    val fileItem: FileItem = selectedFile
                    // Index of the selected item in every category list, found by equality; only
                    // the list matching the item's type is written below.
                    val indexOFItem1A =
                        DashboardFragment.Companion.pdfFiles.indexOf(fileItem)
                    val indexOFItem1AllFiles =
                        DashboardFragment.Companion.allFiles.indexOf(fileItem)
                    val indexOFItem1C =
                        DashboardFragment.Companion.pptFiles.indexOf(fileItem)
                    val indexOFItem1D =
                        DashboardFragment.Companion.xlsFiles.indexOf(fileItem)
                    val indexOFItem1E =
                        DashboardFragment.Companion.docxFiles.indexOf(fileItem)
                    val indexOFItem1F =
                        DashboardFragment.Companion.txtFiles.indexOf(fileItem)
                    val file2 = File(fileItem.path)
                    // The new file stays in the same folder and keeps the old extension, so
                    // "Budget.xlsx" renamed to "Q1" becomes "Q1.xlsx".
                    val file3 = File(file2.parentFile, "$newName.${file2.extension}")
                    Log.i("updateFileName",
                        "file2.parentFile : " + file2.absolutePath+" , fileName: "+newName+" ${file2.extension}"
                    )
                    if (file2.exists()) {
                        // Only a successful rename updates the adapter row at position, the
                        // allFiles entry and the per-type entry, then refreshes that row and shows
                        // the updated toast.
                        if (file2.renameTo(file3)) {
                            var updatedFileItem = xlsFileAdapter.displayedItems[position]
                            updatedFileItem.name = "$newName.${file2.extension}"
                            updatedFileItem.path = file3.absolutePath
                            updatedFileItem = DashboardFragment.Companion.allFiles[indexOFItem1AllFiles]
                            updatedFileItem.name = "$newName.${file2.extension}"
                            updatedFileItem.path = file3.absolutePath
                            when (fileItem.type) {
                                "pdf" -> {
                                    val updatedFileItem = DashboardFragment.Companion.pdfFiles[indexOFItem1A]
                                    updatedFileItem.name = "$newName.${file2.extension}"
                                    updatedFileItem.path = file3.absolutePath
                                }
                                "txt" -> {
                                    val updatedFileItem = DashboardFragment.Companion.txtFiles[indexOFItem1F]
                                    updatedFileItem.name = "$newName.${file2.extension}"
                                    updatedFileItem.path = file3.absolutePath
                                }
                                "ppt", "pptx" -> {
                                    val updatedFileItem = DashboardFragment.Companion.pptFiles[indexOFItem1C]
                                    updatedFileItem.name = "$newName.${file2.extension}"
                                    updatedFileItem.path = file3.absolutePath
                                }
                                "xls", "xlsm", "xlsx", "xltx" -> {
                                    val updatedFileItem = DashboardFragment.Companion.xlsFiles[indexOFItem1D]
                                    updatedFileItem.name = "$newName.${file2.extension}"
                                    updatedFileItem.path = file3.absolutePath
                                }
                                "doc", "docx" -> {
                                    val updatedFileItem = DashboardFragment.Companion.docxFiles[indexOFItem1E]
                                    updatedFileItem.name = "$newName.${file2.extension}"
                                    updatedFileItem.path = file3.absolutePath
                                }
                            }
                            xlsFileAdapter.notifyItemChanged(position)
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.file_updated),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Runs whenever the old file existed, whether or not the rename succeeded;
                        // it asks the media scanner to index the new path, and any exception is
                        // ignored.
                        try {
                            val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")

                            intent.data = Uri.fromFile(file3)
                            xlsFileAdapter.context.sendBroadcast(intent)
                        } catch (unused: Exception) {
                        }
                    } else {
                        Toast.makeText(
                            xlsFileAdapter.context,
                            xlsFileAdapter.context.getString(R.string.file_does_not_exists),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    renameDialog.dismiss()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_insert_file_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            "deleteCancelBtn" ->{
                // Lowers the shared loading flag before closing the delete dialog.
                FileHelper.loadingState.value = false
                deleteDialog.dismiss()
            }

        }
    }
    /**
     * Builds and shows the file menu before checking the index, so an out-of-range index leaves
     * the dialog open with the layout's own content and shows a not-found toast.
     */
    fun showFileMenu(selectedPosition: Int) {
        Log.i("32323232323", "fileMenuClick:  " + selectedPosition)
        val mdialog = Dialog(activity)
        // Window.FEATURE_NO_TITLE and must precede setContentView.
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mdialog.setCancelable(true)

        val window = mdialog.getWindow()
        // ColorDrawable(0) is transparent.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(0))
        val bBinding = BottomSheetBinding.inflate(
            LayoutInflater.from(activity)
        )
        mdialog.setContentView(bBinding.rootCard as CardView)
        mdialog.show()
                if (selectedPosition >= 0 && selectedPosition < DashboardFragment.Companion.xlsFiles.size) {
                    val fileItem = DashboardFragment.Companion.xlsFiles[selectedPosition]
                    val fileMenuViewModel = fileMenuViewModel
                    fileMenuViewModel.markRated()
                    val iconView = bBinding.icon as ImageView
                    iconView.setImageDrawable(
                        AppCompatResources.getDrawable(activity, R.drawable.ic_xls_list)
                    )
                    // The info line is the date in pattern "MMM dd, yyyy", formatted in the
                    // default locale, then "- ", then the size from FileHelper.formatSize.
                    val str = "MMM dd, yyyy"
                    val date = fileItem.date
                    val format = SimpleDateFormat(str).format(
                        date
                    )
                    bBinding.title.setText(fileItem.name)
                    val infoView = bBinding.info
                    val sb = StringBuilder()
                    sb.append(format)
                    sb.append("- ")
                    FileHelper()
                    val formatSize = FileHelper().formatSize(fileItem.size)
                    sb.append(formatSize)
                    infoView.setText(sb.toString())
                    val shareView: RelativeLayout = bBinding.shareOption
                    // Share, delete and rename options each get this fragment, the index and the
                    // dialog, with the codes 5, 0 and 4.
                    shareView.setOnClickListener(
                        DialogActionListener(this,selectedPosition,mdialog,5)
                        )
                    bBinding.deleteOption.setOnClickListener(
                        DialogClickListener(this,selectedPosition,mdialog,0)
                        )
                    bBinding.renameOption.setOnClickListener(
                        MultiActionClickListener(this,selectedPosition,mdialog,4)
                        )
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.file_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }

    }
    /**
     * Menu taps skip the premium screens and go straight to handleAction; the IO coroutine below
     * is launched on every call, even when the tap guard blocks.
     */
    override fun onMenuClick(position: Int, fileItem: FileItem) {
        Log.i("32323232323", "onMenuFileClick2:  " + position)
        if(clickEnabled) {
            clickEnabled = false
            selectedPosition = position
            handleAction("onMenuFileClick")
        }



        lifecycleScope.launch(Dispatchers.IO) { FragmentXlsMenuFileClick2Coroutine(this@XlsFilesFragment) }
    }
    /**
     * When an ad closes, the action string it was given is handled as if the user had chosen it
     * directly.
     */
    override fun onAdDismissed(value: String) {
        handleAction(value)
    }

    companion object {
        const val INSTANCE_KEY_UNUSED = 0
    }

}
