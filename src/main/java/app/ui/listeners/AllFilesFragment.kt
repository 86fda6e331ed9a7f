/*
 * Shows the shared list of all documents kept in DashboardFragment in a RecyclerView, and handles
 * the per-file actions: open, show info, rename, delete and share. A tap from FileListAdapter
 * records the row in selectedPosition and then calls runAction with an action name. For some file
 * types the tap first goes through the interstitial ad manager, and its onAdDismissed callback
 * feeds the stored action name back into runAction. Delete and rename edit DashboardFragment's
 * static lists (allFile, allFileSource and the per-type lists) in step. onViewCreated builds the
 * adapter and prefs only when allFileSource has entries. onResume applies a pending sort and
 * registers forever-observers that onPause removes.
 */
package app.ui.listeners

import android.view.WindowManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ads.tasks.InterstitialAdManager
import app.billing.banner.AppNavigator
import app.billing.banner.CaseInsensitiveOrIntComparator
import app.billing.banner.DateComparator
import app.billing.banner.FileHelper
import app.billing.banner.KeyedComparator
import app.billing.banner.NameComparator
import app.billing.banner.RatingViewModel
import app.billing.banner.ReverseKeyedComparator
import helpers.StringUtils
import app.filelist.FileListAdapter
import model.FileItem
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.AppPrefs
import app.billing.CallbackAdapter

class AllFilesFragment : Fragment(), FileListAdapter.FileClickListener,
    FileListAdapter.MenuClickListener, InterstitialManager.AdmobAdCallback{
    /**
     * Built in onCreateView from the root, the noFiles layout and the recycler. header is returned
     * as the fragment's view, body is the empty-state layout that is toggled visible, and list is
     * the recycler that gets the adapter.
     */
    private lateinit var allFileBind: ListPanelState
    /**
     * Assigned only in onViewCreated when allFileSource is non-empty, so any code path that can
     * run with an empty source has to check isInitialized before using it.
     */
    lateinit var allFileAdapter: FileListAdapter
    private val dashboardViewModel: RatingViewModel by activityViewModels()
    /**
     * Set in onAttach by casting the context. It is used for dialogs, toasts, intents and the
     * adapter, and the cast throws ClassCastException if the host context is not an Activity.
     */
    private lateinit var activity: Activity
    private lateinit var deleteDialog: Dialog
    lateinit var renameDialog: Dialog
    private lateinit var renameConfirmBtn: TextView
    lateinit var renameEditText: EditText
    private lateinit var renameCancelBtn: TextView
    private lateinit var filesSharedPre: FilesSharedPrefs
    /**
     * Copy of the prefs flag read in onResume. When it is true, onResume reorders the list by the
     * stored sortOrder and then clears the stored flag, so each sort request is applied once.
     */
    private var sortEnabled : Boolean = false
    /**
     * Index into DashboardFragment.allFile of the row last tapped, or -1 for none. Click handlers
     * set it before calling runAction, and several actions reset it to -1 after reading it.
     */
    @JvmField var selectedPosition = -1
    /**
     * Gates onMenuClick and onFileClick so that a tap is ignored while it is false. Within this
     * class it is only ever set to false.
     */
    var canClick = true
    private val fileListViewModel: FileListViewModel by activityViewModels()
    private var fileViewModel: AdViewModel? = null
    /**
     * Holds the source string passed to onAdShowed.
     */
    var pendingOption: String = ""
    /**
     * Name without extension, captured in renameCard. renameConfirmBtn compares the typed text
     * against it to detect an unchanged name.
     */
    private var originalName = ""
    /**
     * Extension captured in renameCard. The duplicate-name check in renameConfirmBtn appends it to
     * the typed name.
     */
    private var originalExtension = ""
    /**
     * Placeholder with empty strings and an epoch date. deleteConfirmBtn and updateFileName look
     * this item up with indexOf and open its path, but runAction never assigns it, so it must hold
     * the tapped item before those actions run.
     */
    @JvmField var selectedFile: FileItem = FileItem("","", Date(0L),0.0,"")
    /**
     * Handed to the interstitial manager; it mirrors the ad's showing state into
     * fileListViewModel.adShowing.
     */
    private val booleanHandler: (Boolean) -> Unit = { fileListViewModel.adShowing.value = it }
    /**
     * Registered with observeForever in onResume and removed in onPause. Whenever firstLoadState
     * becomes true it redraws every row; renameCard sets that value to true, for example.
     */
    private val loadObserver = CallbackObserver(0, {
        if (it == true) {
            allFileAdapter.notifyDataSetChanged()
        }
    })
    /**
     * Registered and removed together with loadObserver. When dismissed becomes true, it reloads
     * the adapter from the current allFile contents.
     */
    private val dismissObserver = SwitchObserver(0, {
        if (it == true) {
            allFileAdapter.replaceFiles(DashboardFragment.allFile)
        }
    })
    /**
     * Unlike the two observers above, this one is added in onViewCreated and removed in
     * onDestroyView, so it lives as long as the view rather than only while resumed. It calls the
     * list's current adapter, and the safe call skips the refresh when no adapter is set.
     */
    private val listObserver = LiveDataObserver2(0) { allFileBind.list.adapter?.notifyDataSetChanged() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a field because dialogs, toasts and intents created later need an Activity
        // rather than just a Context.
        activity = context as Activity
    }

    /**
     * Binds the views by hand. id always names the view being looked up, so if either noFiles or
     * recyclerAll is missing, the exception at the end reports that view's resource name. For
     * example, if recyclerAll is absent, id has already been switched to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_all, container, false)
        var id = R.id.noFiles
        val view = ViewBindings.findChildViewById<RelativeLayout>(rootView, id)
        if (view != null)
        {
            id = R.id.recyclerAll
            val view2 = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
            if (view2 != null)
            {
                // The cast assumes the root of fragment_all is a FrameLayout; any other root type
                // throws ClassCastException here.
                allFileBind = ListPanelState(rootView as FrameLayout, view, view2, 0)
                return allFileBind.header
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // This relies on filesSharedPre and allFileAdapter set in onViewCreated, which assigns
        // them only when allFileSource is non-empty, so it also needs allFileAdapter set.
        if (DashboardFragment.allFile.size > 0 && ::allFileAdapter.isInitialized)
        {
            // The flag and the order are both read on each resume, so a sort choice saved while
            // this fragment was paused takes effect when it comes back.
            sortEnabled = filesSharedPre.isSortEnabled()
            val sortedBy = filesSharedPre.sortOrder
            if (sortEnabled)
            {
                // Each branch sorts allFile in place, pushes it to the adapter and clears the
                // stored flag. An order string that matches no branch leaves the flag set, so the
                // same lookup repeats on every resume.
                when (sortedBy) {
                    "a to z" -> {
                        Collections.sort(DashboardFragment.allFile, CaseInsensitiveOrIntComparator(0))
                        allFileAdapter.replaceFiles(DashboardFragment.allFile)
                        filesSharedPre.setSortEnabled(false)
                    }
                    "newest" -> {
                        DashboardFragment.allFile.sortWith(DateComparator())
                        allFileAdapter.replaceFiles(DashboardFragment.allFile)
                        filesSharedPre.setSortEnabled(false)
                    }
                    "oldest" -> {
                        DashboardFragment.allFile.sortWith(OldestComparator(1))
                        allFileAdapter.replaceFiles(DashboardFragment.allFile)
                        filesSharedPre.setSortEnabled(false)
                    }
                    "z to a" -> {
                        Collections.sort(DashboardFragment.allFile, NameComparator())
                        allFileAdapter.replaceFiles(DashboardFragment.allFile)
                        filesSharedPre.setSortEnabled(false)
                    }
                    "smallest" -> {
                        DashboardFragment.allFile.sortWith(ReverseKeyedComparator(0))
                        allFileAdapter.replaceFiles(DashboardFragment.allFile)
                        filesSharedPre.setSortEnabled(false)
                    }
                    "largest" -> {
                        DashboardFragment.allFile.sortWith(KeyedComparator(0))
                        allFileAdapter.replaceFiles(DashboardFragment.allFile)
                        filesSharedPre.setSortEnabled(false)
                    }
                }
            }
            // Both observers are added on each resume and removed in onPause, which keeps a single
            // registration per resumed period.
            SplashFragment.firstLoadState.observeForever(loadObserver)
            dashboardViewModel.dismissed.observeForever(dismissObserver)
        } else {
            // Empty-state branch: it shows the no-files layout and hides the recycler when there
            // are no files or the adapter was never built.
            allFileBind.body.visibility = View.VISIBLE
            allFileBind.list.visibility = View.INVISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the observers added in onResume; listObserver is left registered until
        // onDestroyView.
        SplashFragment.firstLoadState.removeObserver(loadObserver)
        dashboardViewModel.dismissed.removeObserver(dismissObserver)
    }

    override fun onDestroyView() {
        // listObserver was added in onViewCreated, so it is removed here, with the view, and not
        // in onPause.
        SplashFragment.firstLoadState.removeObserver(listObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilds allFile from the full source each time the view is created, so sorting and
        // deleting start from the complete set. When the source is empty, allFile keeps whatever
        // it held before.
        if (DashboardFragment.allFileSource.isNotEmpty())
        {
            DashboardFragment.allFile.clear()
            DashboardFragment.allFile.addAll(DashboardFragment.allFileSource)
        }
        if (DashboardFragment.allFileSource.size == 0)
        {
            allFileBind.body.visibility = View.VISIBLE
            allFileBind.list.visibility = View.INVISIBLE
        }
        else
        {
            // Non-empty branch: it hides the empty state and builds everything the rest of the
            // class depends on (adapter, prefs, observers).
            allFileBind.body.visibility = View.INVISIBLE
            allFileBind.list.visibility = View.VISIBLE

            // The adapter is given allFile itself, the same list that the sort branches in
            // onResume reorder and that deleteConfirmBtn removes from.
            allFileAdapter =
                FileListAdapter(
                    DashboardFragment.allFile,
                    this,
                    this, activity
                )

            allFileBind.list.setHasFixedSize(true)
            allFileBind.list.layoutManager = LinearLayoutManager(activity)
            allFileBind.list.adapter = allFileAdapter

            // Scoped to this fragment through ViewModelProvider(this), unlike the activity-scoped
            // view models above, so its flag is per fragment instance.
            fileViewModel = ViewModelProvider(this).get(AdViewModel::class.java)

            // The only place filesSharedPre is created. onResume reads it only after checking that
            // the adapter exists, which is set in this same branch.
            filesSharedPre  = FilesSharedPrefs(activity)
            SplashFragment.firstLoadState.observeForever(listObserver)

            // Takes the current flag at view creation; onResume reads it again before acting on
            // it.
            sortEnabled = filesSharedPre.isSortEnabled()
            filesSharedPre.prefs.getBoolean("all_file", false)
            filesSharedPre.sortOrder

            // Observe the message and update the UI when the data changes
            dashboardViewModel.message.observe(viewLifecycleOwner, ObserverDispatcher(0, ListUpdateObserver(this)))

            // The observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and need no manual removal.
            fileListViewModel.adLoading.observe(viewLifecycleOwner, CallbackAdapter(this, 3 ))
        }
    }


    /**
     * Central dispatcher for every dialog and click action. It first clears the activity-wide
     * adLoading flag and this fragment's ad flag, so ad state from the triggering tap is reset
     * before any action runs. An unknown action name does nothing beyond that reset.
     */
    fun runAction(action: String) {
        fileListViewModel.adLoading.value = false
        fileViewModel?.setFlag(false)
        when (action) {
            "deleteCard" -> {
                // The position is captured before selectedPosition is reset to -1 at the end of
                // this branch. The confirm listener receives the captured value. A -1 here makes
                // the list access throw IndexOutOfBoundsException.
                val clickedPosition = selectedPosition
                val fileItem = DashboardFragment.allFile[clickedPosition]
                    deleteDialog = Dialog(activity)
                    deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    deleteDialog.setCancelable(true)
                    // Inflated with no parent because the view becomes the dialog's content.
                    val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.file_delete_layout, null as ViewGroup?)
                    deleteDialog.setContentView(dialogView)
                    val deleteBtn: TextView = dialogView.findViewById(R.id.deleteBtn)!!
                    val cancelBtn: TextView = deleteDialog.findViewById(R.id.cancelBtn)!!
                    deleteBtn.setOnClickListener(ConfirmClickListener(this, clickedPosition,fileItem,0))
                    cancelBtn.setOnClickListener(ViewClickRouter(this,1))
                    deleteDialog.show()
                    // After this reset, deleteConfirmBtn needs selectedPosition set again;
                    // otherwise its -1 check reports the file as missing.
                    selectedPosition = -1
            }

            "deleteConfirmBtn" -> {
                    // Checked in order: file gone from disk, no selection, empty adapter list,
                    // index past the end. Any one of these shows the does-not-exist toast and
                    // removes nothing.
                    if (
                        !File(selectedFile.path).exists() ||
                        selectedPosition == -1 ||
                        allFileAdapter.displayedFiles.isEmpty() ||
                        selectedPosition >= allFileAdapter.displayedFiles.size
                    ) {
                        showToast(activity, R.string.file_does_not_exists)
                    } else if (File(selectedFile.path).delete()) {
                        // The adapter entry is removed by position, while the source and allFile
                        // entries are found by equality with selectedFile, because their order can
                        // differ from the displayed order.
                        allFileAdapter.displayedFiles.removeAt(selectedPosition)
                        DashboardFragment.allFileSource.removeAt(DashboardFragment.allFileSource.indexOf(selectedFile))
                        DashboardFragment.allFile.removeAt(DashboardFragment.allFile.indexOf(selectedFile))
                        // The extension picks the per-type list to update. For example,
                        // "budget.xlsm" goes to xlsList. The deleted toast appears only in these
                        // branches, so other extensions are deleted without one.
                        when (File(selectedFile.path).extension) {
                            "doc" , "docx" -> {
                                DashboardFragment.docList.removeAt(DashboardFragment.docList.indexOf(selectedFile))
                                showToast(activity, R.string.file_deleted)
                            }
                            "pdf" -> {
                                DashboardFragment.pdfList.removeAt(DashboardFragment.pdfList.indexOf(selectedFile))
                                showToast(activity, R.string.file_deleted)
                            }
                            "ppt" , "pptx" -> {
                                DashboardFragment.pptList.removeAt(DashboardFragment.pptList.indexOf(selectedFile))
                                showToast(activity, R.string.file_deleted)
                            }
                            "txt" -> {
                                DashboardFragment.txtList.removeAt(DashboardFragment.txtList.indexOf(selectedFile))
                                showToast(activity, R.string.file_deleted)
                            }
                            "xls" , "xlsm" , "xlsx" , "xltx" -> {
                                DashboardFragment.xlsList.removeAt(DashboardFragment.xlsList.indexOf(selectedFile))
                                showToast(activity, R.string.file_deleted)
                            }
                        }
                        // Pushes the shortened allFile back into the adapter so the displayed rows
                        // match the lists edited above.
                        allFileAdapter.replaceFiles(DashboardFragment.allFile)
                    }
                    // Runs on every outcome, success or not: the dialog closes, dismissal is
                    // recorded and splashCompleteState is set to true.
                    deleteDialog.dismiss()
                    dashboardViewModel.markDismissed()
                    SplashFragment.splashCompleteState.value = true
            }

            "deleteCancelBtn" -> {
                deleteDialog.dismiss()
                // Cancelling clears FileHelper's deleteInProgress flag, so it does not stay true
                // after the dialog is closed without deleting.
                FileHelper.deleteInProgress.value = false
            }


            "renameCard" -> {
                // Same capture as deleteCard; the captured position goes to the confirm listener
                // because selectedPosition is reset at the end.
                val clickedPosition = selectedPosition
                val fileItem = DashboardFragment.allFile[clickedPosition]
                val path = File(fileItem.path)
                val dialogView: View
                // The dialog opens only if the file is still on disk; otherwise a toast is shown.
                // Either way, firstLoadState is then set to true, which makes loadObserver redraw
                // the rows.
                if (path.exists()) {
                    renameDialog = Dialog(activity)
                    renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    renameDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    renameDialog.setCancelable(true)
                    dialogView = LayoutInflater.from(activity).inflate(R.layout.file_rename_layout, null as ViewGroup?)
                    renameDialog.setContentView(dialogView)
                    renameConfirmBtn = dialogView.findViewById<TextView>(R.id.renameFileConfirm)!!
                    renameEditText = dialogView.findViewById<View>(R.id.renameEditText) as EditText
                    renameCancelBtn = renameDialog.findViewById<TextView>(R.id.renameFileCancel)!!

                    // Replaces any filters on the field with FileHelper.store, which applies to
                    // every character typed into the new name.
                    renameEditText.setFilters(arrayOf<InputFilter>(FileHelper.store))

                    // Splits only at the last dot. For example, "/docs/Report.final.docx" gives
                    // originalName "Report.final" and originalExtension "docx".
                    originalName = path.nameWithoutExtension
                    originalExtension = path.extension

                    // Forces the keyboard open and pre-selects the current name, so typing
                    // replaces it.
                    renameDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    renameEditText.setText(originalName)
                    renameEditText.setSelectAllOnFocus(true)
                    renameEditText.showSoftInputOnFocus = true
                    renameEditText.requestFocus()
                    renameEditText.onFocusChangeListener =
                        RenameDialogFocusListener(this)
                    renameConfirmBtn.setOnClickListener(MultiActionClickListener(this,clickedPosition,fileItem,0))
                    renameCancelBtn.setOnClickListener(ActionClickListener(1,this))
                    renameDialog.show()
                } else {
                    showToast(activity, R.string.file_does_not_exists)
                }
                SplashFragment.firstLoadState.value = true
                selectedPosition = -1
            }

            "renameConfirmBtn" -> {
                // Checks run in order: blank name, unchanged name, a name already present in
                // allFile, then the actual rename. For example, typing "Notes" for "Notes.txt"
                // shows the old-name toast. Typing "Plan" for "Notes.txt" checks whether
                // "Plan.txt" already exists. The rename uses selectedPosition and selectedFile, so
                // both must be set again after renameCard resets the position.
                val fileName = renameEditText.text.toString()
                if (fileName.isBlank()) {
                    showToast(activity, R.string.please_insert_file_name)
                } else if (originalName == fileName) {
                    renameDialog.dismiss()
                    showToast(activity, R.string.old_file_name)
                } else if (FileHelper().containsFileName("$fileName.$originalExtension",
                        DashboardFragment.allFile)) {
                    renameDialog.dismiss()
                    showToast(activity, R.string.file_name_already_exists_try_different_name)
                } else
                {
                    updateFileName(
                        allFileAdapter,
                        selectedPosition,
                        selectedFile,
                        fileName
                    )
                    renameDialog.dismiss()
                }
            }

            "renameCancelBtn" -> {
                renameDialog.dismiss()
            }

            "shareCard" -> {
                // Only the listed extensions are shared; any other extension makes this action do
                // nothing.
                val clickedPosition = selectedPosition
                val fileItem = DashboardFragment.allFile[clickedPosition]
                when (File(fileItem.path).extension) {
                    "doc", "docx", "pdf", "pptx", "ppt", "xls", "xlsx", "xlsm", "txt", "xltx" -> FileHelper().shareFile(activity, fileItem.path)
                }
            }

            "onMenuFileClick" -> {

                // showFileInfo checks bounds itself. The catch covers index errors raised further
                // in, and in that case selectedPosition is not reset.
                try {
                    showFileInfo(selectedPosition)
                    selectedPosition = -1
                }catch (e: IndexOutOfBoundsException){
                    e.cause
                }
            }


            "onFileClick2" -> {
                try {
                    // return leaves runAction entirely, so nothing is opened for an out-of-range
                    // selection.
                    if (selectedPosition < 0 || selectedPosition >= DashboardFragment.allFile.size) {
                        showToast(activity, R.string.file_does_not_exists, Toast.LENGTH_LONG)
                        return
                    }
                    val fileItem = DashboardFragment.allFile[selectedPosition]
                    dashboardViewModel.markRated()
                    // Branches on the item's stored type, not on the path's extension. pdf goes to
                    // the PDF viewer destination; every other type goes through openFileViewer.
                    when (fileItem.type) {

                        "pdf" -> {
                            try {
                                AppNavigator(activity, "Open_PDF_viewer")

                                val bundle = Bundle().apply {
                                    this.putString("filePath", fileItem.path)
                                    this.putString("filename", fileItem.name)
                                }
                                val navController = findNavController()

                                // Navigates only while this fragment is still the current
                                // destination and attached. A second tap after navigation would
                                // otherwise look for this action from the wrong destination, and
                                // navigate throws in that case.
                                if (navController.currentDestination?.id == R.id.baseAllFilesFragment && isAdded) {
                                    navController.navigate(R.id.action_baseAllFilesFragment_to_pdfViewerFragment, bundle)
                                }

                            } catch (e: IllegalStateException) {
                                e.message
                            } catch (e: Exception) {
                                e.message
                            }
                        }


                        "doc" , "docx" -> {
                            AppNavigator(activity, "Open_Doc_viewer")
                            openFileViewer(
                                filePath = fileItem.path,
                                filename = fileItem.name,
                                fileSize =fileItem.size.toString(),
                                fileDate = fileItem.date.toString(),
                                fileType =fileItem.type)
                        }

                        "txt" -> {
                            AppNavigator(activity, "Open_Txt_viewer")
                            openFileViewer(
                                filePath = fileItem.path,
                                filename = fileItem.name,
                                fileSize =fileItem.size.toString(),
                                fileDate = fileItem.date.toString(),
                                fileType =fileItem.type)
                        }

                        else -> {
                            openFileViewer(
                                filePath = fileItem.path,
                                filename = fileItem.name,
                                fileSize =fileItem.size.toString(),
                                fileDate = fileItem.date.toString(),
                                fileType =fileItem.type)
                        }
                    }

                }catch (e: IndexOutOfBoundsException){
                    e.cause
                }
            }
        }
    }

    // Renames the file on disk and updates its entry in the adapter and in every dashboard list
    private fun updateFileName(
        adapter: FileListAdapter,
        position: Int,
        fileClass: FileItem,
        fileName: String
    ) {
        // All indexes are looked up before any field of fileClass changes, so the lookups compare
        // against the item as it was when it was selected.
        val pdfIndex = DashboardFragment.pdfList.indexOf(fileClass)
        val allIndex = DashboardFragment.allFileSource.indexOf(fileClass)
        val pptIndex = DashboardFragment.pptList.indexOf(fileClass)
        val xlsIndex = DashboardFragment.xlsList.indexOf(fileClass)
        val docIndex = DashboardFragment.docList.indexOf(fileClass)
        val txtIndex = DashboardFragment.txtList.indexOf(fileClass)
        val from = File(fileClass.path)
        // The new file keeps the old extension and folder. For example, renaming "/docs/a.pdf" to
        // "b" gives "/docs/b.pdf".
        val to = File(from.parentFile, "$fileName." + from.extension)
        Log.i("updateFileName", "file2.parentFile : ${from.absolutePath} , fileName: $fileName ${from.extension}")
        if (from.exists()) {
            // If renameTo returns false, no list or row changes and no toast appears, but the scan
            // broadcast below is still sent for the target path.
            if (from.renameTo(to)) {
                // The adapter entry is found by row position; the source and per-type entries are
                // found by the indexes computed above.
                adapter.displayedFiles[position].name = "$fileName." + from.extension
                adapter.displayedFiles[position].path = to.absolutePath
                DashboardFragment.allFileSource[allIndex].name = "$fileName." + from.extension
                DashboardFragment.allFileSource[allIndex].path = to.absolutePath
                // The stored type picks the single per-type list to update, mirroring the branches
                // used when deleting.
                when (fileClass.type) {
                    "doc", "docx" -> {
                        DashboardFragment.docList[docIndex].name = "$fileName." + from.extension
                        DashboardFragment.docList[docIndex].path = to.absolutePath
                    }
                    "pdf" -> {
                        DashboardFragment.pdfList[pdfIndex].name = "$fileName." + from.extension
                        DashboardFragment.pdfList[pdfIndex].path = to.absolutePath
                    }
                    "ppt", "pptx" -> {
                        DashboardFragment.pptList[pptIndex].name = "$fileName." + from.extension
                        DashboardFragment.pptList[pptIndex].path = to.absolutePath
                    }
                    "txt" -> {
                        DashboardFragment.txtList[txtIndex].name = "$fileName." + from.extension
                        DashboardFragment.txtList[txtIndex].path = to.absolutePath
                    }
                    "xls", "xlsm", "xlsx", "xltx" -> {
                        DashboardFragment.xlsList[xlsIndex].name = "$fileName." + from.extension
                        DashboardFragment.xlsList[xlsIndex].path = to.absolutePath
                    }
                }
                // Only the renamed row is redrawn, since the list's size and order are unchanged.
                adapter.notifyItemChanged(position)
                showToast(activity, R.string.file_updated)
            }
            try {
                // Asks the media scanner to index the new path. Any failure while sending is
                // caught and ignored, so the rename result stands.
                val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                intent.setData(Uri.fromFile(to))
                adapter.context.sendBroadcast(intent)
            } catch (e: Exception) {
            }
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.file_does_not_exists), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * While canClick is true, the tap records its position and shows the file info dialog. The
     * coroutine on the main dispatcher is launched on every tap, including taps ignored by the
     * gate.
     */
    override fun onMenuClick(position: Int, item: FileItem) {

        if (canClick) {
            canClick = false
            selectedPosition = position
            runAction(action = "onMenuFileClick")
        }
        lifecycleScope.launch(Dispatchers.Main) { runMenuFileClick(this@AllFilesFragment) }
    }
    override fun onFileClick(position: Int, item: FileItem) {
        if (canClick) {
            canClick = false
            selectedPosition = position

            // ppt and xls types open a premium screen instead of the file. premiumType 6 selects
            // PremiumProTrialActivity, and any other value selects SpecialPremiumActivity. Both
            // are started with the same two empty extras.
            when (DashboardFragment.allFile[position].type) {
                "ppt" , "pptx" -> {
                    AppNavigator(activity, "Open_PPt_Premium")
                    when (AppPrefs.getPrefInstance(activity).premiumType) {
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
                            startActivity(intent)
                        }
                    }
                }
                "xls" , "xlsm" , "xlsx" , "xltx" ->  {
                    AppNavigator(activity, "Open_Xls_Premium")
                    when (AppPrefs.getPrefInstance(activity).premiumType) {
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
                            startActivity(intent)
                        }
                    }
                }
                else -> {
                    // Other types open through runAction("onFileClick2"). That happens directly
                    // when time-based ads are off or the user is premium; otherwise it goes
                    // through the interstitial manager, with "onFileClick2" as the action to run
                    // afterwards and this fragment as the callback.
                    if (AppPrefs.getPrefInstance(activity).timeBaseAd) {
                        if (!StringUtils.isPremium(activity)) {
                            if (AppPrefs.getPrefInstance(activity).timeBaseAd) {
                                InterstitialAdManager().showAdIfAllowed(
                                    "onFileClick2",
                                    activity,
                                    AppPrefs.getPrefInstance(activity).timeBaseInterstitial,
                                    AppPrefs.getPrefInstance(activity).timeBaseInterstitialLoading,
                                    booleanHandler,
                                    this,
                                    "allFiles"
                                )
                            }
                        } else {
                            runAction(action = "onFileClick2")
                        }
                    } else {
                        runAction(action = "onFileClick2")
                    }
                }
            }

        }

        // Launched on every tap, whether or not the canClick gate let the tap through.
        lifecycleScope.launch(Dispatchers.Main) { fragmentAllFilesClick(this@AllFilesFragment) }
    }


    /**
     * Records the source and marks an ad as loading; runAction sets adLoading back to false when
     * the action finally runs.
     */
    override fun onAdShowed(source: String) {
        pendingOption = source
        fileListViewModel.adLoading.value = true
    }

    /**
     * The value is treated as an action name. For example, "onFileClick2" opens the file at the
     * current selectedPosition.
     */
    override fun onAdDismissed(value: String) {
        runAction(value)
    }

    /**
     * Packs the item's fields as strings into a navigation bundle. Size and date go in through
     * toString, so their text follows those types' default formatting.
     */
    private fun openFileViewer(
        filePath: String,
        filename: String,
        fileSize: String,
        fileDate: String,
        fileType: String) {
        try {
            val bundle = Bundle()
            bundle.putString("filePath", filePath)
            bundle.putString("filename", filename)
            bundle.putString("file_Size", fileSize)
            bundle.putString("file_date", fileDate)
            bundle.putString("file_type", fileType)
            bundle.putInt("some_key", 1001)

            val navController = findNavController()

            // Same guard as the pdf branch: it navigates only from this fragment's own destination
            // while attached, and navigation errors are caught below.
            if (navController.currentDestination?.id == R.id.baseAllFilesFragment && isAdded) {
                navController.navigate(R.id.action_baseAllFilesFragment_to_allFilesViewerFragment, bundle)
            }

        } catch (e: IllegalStateException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Picks the list icon for the item's type and opens the details dialog. A type outside these
     * five groups shows neither a dialog nor a toast, and an out-of-range position shows the
     * does-not-exist toast.
     */
    private fun showFileInfo(position: Int) {
        if (DashboardFragment.allFile.size > 0 && position >= 0 && position < DashboardFragment.allFile.size) {
            val fileItem = DashboardFragment.allFile[position]
            when (DashboardFragment.allFile[position].type) {
                "pdf" -> showDetailsDialog(file = fileItem, clickedPosition = position,
                    imageId = R.drawable.ic_pdf_list)
                "doc" , "docx" -> showDetailsDialog(file = fileItem, clickedPosition = position,
                    imageId = R.drawable.ic_doc_list)
                "xls" , "xlsm" , "xlsx" , "xltx" -> showDetailsDialog(file = fileItem, clickedPosition = position,
                    imageId = R.drawable.ic_xls_list)
                "txt" -> showDetailsDialog(file = fileItem, clickedPosition = position,
                    imageId = R.drawable.ic_txt_list)
                "ppt" , "pptx" -> showDetailsDialog(file = fileItem, clickedPosition = position,
                    imageId = R.drawable.ic_ppt_list)
            }
        } else {
            showToast(activity, R.string.file_does_not_exists, Toast.LENGTH_LONG)
        }
    }

    /**
     * Builds a borderless, centered dialog that fills the screen width. It is shown before its
     * views are filled; they are filled right after on the same thread.
     */
    private fun showDetailsDialog(file: FileItem, clickedPosition: Int , imageId: Int) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        val binding = BottomSheetBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)

        dialog.show()

        // Uses the pattern of abbreviated month, two-digit day and four-digit year in the default
        // locale. The details line joins the date and the formatted size with "- ".
        val date = SimpleDateFormat("MMM dd, yyyy").format(file.date)
        dashboardViewModel.markRated()
        binding.icon.setImageDrawable(ContextCompat.getDrawable(activity, imageId))
        binding.title.setText(file.name)
        binding.details.setText("$date- ${FileHelper().formatSize(file.size)}")


        // Each button gets the clicked position and the dialog, so its listener can act on that
        // row and close this dialog.
        binding.firstButton.setOnClickListener(DialogClickListener2(this,clickedPosition, dialog , 0 ))
        binding.secondButton.setOnClickListener(ActionClickListener2(this, clickedPosition,dialog ,0))
        binding.thirdButton.setOnClickListener(DialogActionListener(this, clickedPosition,dialog,0))
    }

    /**
     * Looks up the string resource through the given context and shows it; the duration defaults
     * to short.
     */
    private fun showToast(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, context.getString(resId), duration).show()
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val INSTANCE_KEY_UNUSED = 0
    }
}
