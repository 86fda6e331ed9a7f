/*
 * Shows the PowerPoint files held in the shared DashboardFragment.pptList in a RecyclerView and
 * handles opening, sharing, deleting and renaming them. Adapter taps and ad callbacks all lead
 * into handleAction, a dispatcher keyed by strings. Its cases pass state to each other through
 * selectedPosition and selectedFile: the info dialog sets them, the delete and rename dialogs
 * capture them, and their confirm buttons restore them before calling handleAction again. Deletes
 * and renames change the file on disk and then patch the static lists in DashboardFragment, so
 * every screen that reads those lists sees the change. onViewCreated must build the adapter and
 * preferences before onResume can reorder the list by the saved sort order.
 */
package app.ui.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.billing.banner.AppNavigator
import app.billing.banner.CaseInsensitiveOrIntComparator
import app.billing.banner.DateComparator
import app.billing.banner.FileHelper
import app.billing.banner.KeyedComparator
import app.billing.banner.NameComparator
import app.billing.banner.RatingViewModel
import app.billing.banner.ReverseKeyedComparator
import app.callbacks.CallbackDispatcher
import app.filelist.PptAdapter
import app.billing.AppPrefs
import app.ui.binding.BottomSheetBinding
import model.FileItem
import sorting.OldestComparator
import app.storage.FilesSharedPrefs
import viewmodel.FileListViewModel

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.databinding.FragmentPptBinding
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

/**
 * Implements the adapter's click and menu interfaces and the interstitial callback, so taps and ad
 * outcomes both reach the same handleAction dispatcher.
 */
class PptFragment : Fragment(), PptAdapter.PptFileClickInterface, PptAdapter.PptMenuClickInterface,
    InterstitialManager.AdmobAdCallback {
    /**
     * A new dialog is built for each "deleteCard"; the confirm and cancel cases dismiss it and
     * expect it to have been created already.
     */
    private lateinit var deleteDialog: Dialog
    private lateinit var pptBind: FragmentPptBinding
    lateinit var pptAdapter: PptAdapter
    /**
     * Scoped to this fragment and assigned only in the non-empty branch of onViewCreated, so it
     * stays null when the list was empty; that is why handleAction calls it with ?.
     */
    private var loadingViewModel: FlagViewModel? = null
    private lateinit var filesSharedPre: FilesSharedPrefs
    /**
     * Read once from the "ppt_file" preference in onViewCreated and never read again; onResume
     * sorts only when both this and isSortEnabled are true.
     */
    private var isPptFileFlagged = false
    private var isSortEnabled = false
    /**
     * Each of "a to z", "z to a", "newest", "oldest", "smallest" and "largest" picks a comparator
     * in onResume; any other value, including "default", leaves the list order as it is.
     */
    private var sortOrder = "default"
    private val dashboardViewModel: FileListViewModel by activityViewModels()
    /**
     * Set by onAdShowed to the action string of the interstitial being shown.
     */
    var pendingAction = ""

    lateinit var renameDialog: Dialog
    private lateinit var renameCancelBtn: TextView
    private lateinit var renameConfirmBtn: TextView
    lateinit var renameEditText: EditText

    /**
     * -1 means no row is selected. The share, open and info-menu cases reset it to -1 after use,
     * and "deleteConfirmBtn" will not delete while it is -1.
     */
    @JvmField var selectedPosition = -1
    private var fileExtension: String = ""
    /**
     * Fragment already has a final getActivity(), so this property's getter gets another JVM name
     * to avoid a signature clash; the value is assigned in onAttach.
     */
    @get:JvmName("getHostActivity") lateinit var activity: Activity

    private val pptFilesViewModel: RatingViewModel by activityViewModels()
    /**
     * The delete and rename buttons of the info dialog overwrite this with the tapped row's
     * FileItem; the delete and rename cases read this field, not the list entry at
     * selectedPosition.
     */
    @JvmField var selectedFile = FileItem("", "", Date(0L), 0.0, "")
    /**
     * Debounce flag for row taps. A click is handled only while this is true, and every click
     * launches a coroutine that sets it back to true, so it blocks only taps that arrive before
     * that coroutine runs.
     */
    var canClick = true

    /**
     * Kept as a field rather than a fresh lambda, so LiveData ignores the repeat observe call made
     * on every onResume with the same owner instead of adding a second observer. Redraws every row
     * when SplashFragment.firstLoadState becomes true, which "renameCard" sets.
     */
    private val firstLoadObserver = Observer<Boolean> {
        if (it) {
            pptAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Also a field, for the same reason about repeat observe calls. When the rating view model
     * reports dismissed, the adapter is refilled from the shared pptList so it matches that list
     * again.
     */
    private val dismissedObserver = Observer<Boolean> { dismissed ->
        if (dismissed) {
            pptAdapter.updateItems(DashboardFragment.pptList)
            Log.i("all files fragment", "onResume: called file deleted")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        pptBind = FragmentPptBinding.inflate(inflater, container, false)
        return pptBind.root
    }

    /**
     * Called when an interstitial appears. It stores the action and raises refreshTrigger, which
     * the CallbackDispatcher registered in onViewCreated observes. handleAction sets the trigger
     * back to false on entry, so the next true is a new change.
     */
    override fun onAdShowed(action: String) {
        this.pendingAction = action
        dashboardViewModel.refreshTrigger.value = true
    }

    override fun onResume() {
        super.onResume()
        // filesSharedPre and pptAdapter are lateinit and assigned only in onViewCreated's non-empty branch,
        // so this guard is what keeps them from being read uninitialized when that branch did not run.
        if (DashboardFragment.pptList.size > 0 && ::pptAdapter.isInitialized) {
            SplashFragment.firstLoadState.observe(viewLifecycleOwner, firstLoadObserver)
            // The sort flag and order are read again on every resume, so a sort chosen on another
            // screen takes effect when the user comes back here.
            filesSharedPre.apply {
                this@PptFragment.isSortEnabled = isSortChanged()
                this@PptFragment.sortOrder = getSortOrder()
            }
            if (isSortEnabled && isPptFileFlagged) {
                Log.i("frag_all", "onResume: $sortOrder ")
                // Each branch sorts the shared pptList in place, so every screen reading it sees
                // the new order, and then clears the sort-changed flag. For example, with "newest"
                // the list is sorted with DateComparator and sent to the adapter;
                // setSortChanged(false) then makes later resumes skip this block until something
                // sets the flag again.
                when (sortOrder) {
                    "a to z" -> {
                        Collections.sort(DashboardFragment.pptList, CaseInsensitiveOrIntComparator(0))
                        pptAdapter.updateItems(DashboardFragment.pptList)
                        filesSharedPre.setSortChanged(false)
                    }

                    "z to a" -> {
                        Collections.sort(DashboardFragment.pptList, NameComparator())
                        pptAdapter.updateItems(DashboardFragment.pptList)
                        filesSharedPre.setSortChanged(false)
                    }

                    "newest" -> {
                        DashboardFragment.pptList.sortWith(DateComparator())
                        pptAdapter.updateItems(DashboardFragment.pptList)
                        filesSharedPre.setSortChanged(false)
                    }

                    "oldest" -> {
                        DashboardFragment.pptList.sortWith(OldestComparator(1))
                        pptAdapter.updateItems(DashboardFragment.pptList)
                        filesSharedPre.setSortChanged(false)
                    }

                    "smallest" -> {
                        DashboardFragment.pptList.sortWith(ReverseKeyedComparator(0))
                        pptAdapter.updateItems(DashboardFragment.pptList)
                        filesSharedPre.setSortChanged(false)
                    }

                    "largest" -> {
                        DashboardFragment.pptList.sortWith(KeyedComparator(0))
                        pptAdapter.updateItems(DashboardFragment.pptList)
                        filesSharedPre.setSortChanged(false)
                    }

                }
            }
            // Registered only when the list has rows; with an empty list, the else branch only
            // shows the empty-state view.
            pptFilesViewModel.dismissed.observe(viewLifecycleOwner, dismissedObserver)
        } else {
            // Reached when the list is empty or when onViewCreated never built the adapter; the
            // empty-state text takes the place of the list.
            pptBind.noFiles.visibility = View.VISIBLE
            pptBind.recyclerViewPpt.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the list is empty at this point, the RecyclerView gets no adapter and none of the
        // observers below are registered for this view.
        if (DashboardFragment.pptList.size == 0) {
            pptBind.noFiles.visibility = View.VISIBLE
            pptBind.recyclerViewPpt.visibility = View.INVISIBLE
        } else {
            pptBind.noFiles.visibility = View.INVISIBLE
            pptBind.recyclerViewPpt.visibility = View.VISIBLE

            pptBind.recyclerViewPpt.setHasFixedSize(true)
            pptBind.recyclerViewPpt.layoutManager = LinearLayoutManager(activity)
            pptAdapter =
                PptAdapter(DashboardFragment.pptList, this, this, activity)
            pptBind.recyclerViewPpt.adapter = pptAdapter
            // ViewModelProvider(this) scopes this view model to the fragment, unlike the
            // activityViewModels delegates, which other screens share.
            loadingViewModel = ViewModelProvider(this)[FlagViewModel::class.java]
            filesSharedPre = FilesSharedPrefs(activity)
            isSortEnabled = filesSharedPre.isSortChanged()
            // Reads the raw preferences held by FilesSharedPrefs directly, unlike the sort values,
            // which come through helper methods.
            isPptFileFlagged = filesSharedPre.prefs.getBoolean("ppt_file", false)
            sortOrder = filesSharedPre.getSortOrder()
            pptFilesViewModel.message.observe(viewLifecycleOwner, ObserverDispatcher(2, PptSortAction(this)))
            // Observed for the life of the view; onAdShowed sets this trigger to true and
            // handleAction sets it to false.
            dashboardViewModel.refreshTrigger.observe(viewLifecycleOwner, CallbackDispatcher(this, 3))
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is ever attached with a context that
        // is not an Activity.
        activity = context as Activity
    }
    /**
     * Opens the info dialog through handleAction; that dialog reads its item from pptList at
     * position rather than using file.
     */
    override fun onMenuClick(position: Int, file: FileItem) {
        if (canClick) {
            canClick = false
            selectedPosition = position
            handleAction("onMenuFileClick")
        }
        // Runs on an IO thread and re-enables clicks whether or not this tap was accepted.
        lifecycleScope.launch(Dispatchers.IO) {
            canClick = true
        }

    }

    /**
     * A row tap leads to a premium screen rather than the viewer: premium type 6 opens
     * PremiumProTrialActivity, and any other value, including null, opens SpecialPremiumActivity.
     */
    override fun onFileClick(position: Int, file: FileItem) {
        if (canClick) {
            canClick = false
            selectedPosition = position
            val adsName = "Open_PPT_Premium"
            AppNavigator(
                activity, adsName
            )
            val premiumType = AppPrefs.getInstance(activity).getPremiumType()

            if (!(premiumType != null && premiumType == 6)) {
                val intent = Intent(activity, SpecialPremiumActivity::class.java).apply {
                    putExtra("not_p", "")
                    putExtra("value", "")
                }
                startActivity(intent)
            } else {
                val intent = Intent(activity, PremiumProTrialActivity::class.java).apply {
                    putExtra("not_p", "")
                    putExtra("value", "")
                }
                startActivity(intent)
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            canClick = true
        }
    }

    /**
     * Every UI action comes in here by name, from dialogs, adapter menus and onAdDismissed. Both
     * refreshTrigger and the loading flag are set to false first, so every action starts from that
     * state; an unknown name does nothing beyond these two resets.
     */
    fun handleAction(message: String) {
        dashboardViewModel.refreshTrigger.value = false
        loadingViewModel?.setFlag(false)
        when (message) {
            "shareCard" -> {
                // Reads the list entry at selectedPosition, not selectedFile; only "ppt" and
                // "pptx" files are shared, and any other type is skipped without a message.
                val file: FileItem = DashboardFragment.pptList[selectedPosition]
                val fileType = file.fileType
                if (fileType == "ppt") {
                    FileHelper().shareFile(activity, file.path)
                } else if (fileType == "pptx") {
                    FileHelper().shareFile(activity, file.path)
                }
                selectedPosition = -1

            }

            "deleteCard" -> {
                // The selection is copied into locals so the confirm button can restore it later,
                // even if another row is selected while this dialog is open.
                val position = selectedPosition
                val file = selectedFile
                deleteDialog = Dialog(activity)
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                deleteDialog.setCancelable(true)
                val inflater = LayoutInflater.from(activity)
                val delete_layout = inflater.inflate(R.layout.file_delete_layout, null)
                deleteDialog.setContentView(delete_layout)

                val deleteBtn = delete_layout.findViewById<TextView>(R.id.deleteBtn)!!
                // Found through the dialog after setContentView, which searches the same view tree
                // as delete_layout.
                val cancelBtn = deleteDialog.findViewById<TextView>(R.id.cancelBtn)!!

                deleteBtn.setOnClickListener {
                    selectedPosition = position
                    selectedFile = file
                    handleAction("deleteConfirmBtn")
                }
                cancelBtn.setOnClickListener {
                    handleAction("deleteCancelBtn")
                }
                deleteDialog.show()
            }
            "deleteConfirmBtn" -> {
                val position = selectedPosition
                val file = selectedFile
                val fileToDelete: File = File(file.path)
                // The order of checks matters: existence and position come first, then the adapter
                // bounds, and delete() is called last, so the file is removed from disk only after
                // the bounds check passes.
                if (fileToDelete.exists() && position != -1) {
                        if (pptAdapter.displayedItems.size > 0 && position < pptAdapter.displayedItems.size && fileToDelete.delete()) {
                            // The item is removed from allFilesList, allFilesCache and pptList by
                            // indexOf, which depends on FileItem equality, while displayedItems
                            // drops the entry at position. For example, deleting the row at
                            // position 2 removes displayedItems[2] and whatever index the item has
                            // in each shared list.
                            val indexToRemove1: Int =
                                DashboardFragment.allFilesList.indexOf(file)
                            DashboardFragment.allFilesList.removeAt(indexToRemove1)
                            val indexToRemove2: Int =
                                DashboardFragment.allFilesCache.indexOf(file)
                            DashboardFragment.allFilesCache.removeAt(indexToRemove2)
                            val indexToRemove: Int = DashboardFragment.pptList.indexOf(file)
                            DashboardFragment.pptList.removeAt(indexToRemove)
                            pptAdapter.displayedItems.removeAt(position)
                            pptAdapter.updateItems(DashboardFragment.pptList)
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.file_deleted),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.file_does_not_exists),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_SHORT
                        ).show()
                    }
                // These steps run whether or not the delete worked, so the dialog always closes
                // and splashCompleteState is set to true either way.
                pptFilesViewModel.markDismissed()
                SplashFragment.splashCompleteState.value = true
                deleteDialog.dismiss()
            }

            "deleteCancelBtn" -> {
                // Besides closing the dialog, cancel clears FileHelper's loading state; the file
                // and the lists are left unchanged.
                FileHelper.loadingState.value = false
                deleteDialog.dismiss()

            }
            "onFileClick" -> {
                // The onFileClick override does not call this case; it runs when this name reaches
                // handleAction by another path, such as onAdDismissed.
                val position = selectedPosition
                // Checked against pptList; an out-of-range position shows the "does not exist"
                // toast instead.
                if (position >= 0 && position < DashboardFragment.pptList.size) {
                    val file = DashboardFragment.pptList[position]
                    pptFilesViewModel.markRated()
                    val currentFile = File(file.path)
                    val filepath = file.path
                    val filename = file.name
                    val filesize = file.size.toString()
                    val filedate = file.date.toString()
                    val fileType = currentFile.extension
                    try {
                        val bundle = Bundle().apply {
                            putString("filePath", filepath)
                            putString("filename", filename)
                            putString("file_Size", filesize)
                            putString("file_date", filedate)
                            putString("file_type", fileType)
                            putInt("some_key", 1005)
                        }
                        val navController = findNavController()
                        val destination = navController.currentDestination
                        // Navigates only while the graph is still on baseAllFilesFragment and the
                        // fragment is attached, so a second dispatch after the first navigation
                        // does nothing instead of looking up an action that does not exist there.
                        if (destination != null && destination.id == R.id.baseAllFilesFragment && isAdded) {
                            navController.navigate(R.id.action_baseAllFilesFragment_to_allFilesViewerFragment, bundle)
                        }
                    } catch (ignored: IllegalStateException) {
                        // findNavController throws IllegalStateException when it finds no
                        // NavController; that exception and any other failure are swallowed, so
                        // the tap does nothing.
                        ignored.message
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_LONG)
                        .show()
                }
                selectedPosition = -1
            }

            "onMenuFileClick" -> {
                try {
                    // If an IndexOutOfBoundsException is thrown, the reset below is skipped and
                    // selectedPosition keeps its value.
                    val position = selectedPosition
                    showFileInfoDialog(position)
                    selectedPosition = -1
                } catch (ignored: IndexOutOfBoundsException) {
                    ignored.cause
                }

            }
            "renameCard" -> {
                val position = selectedPosition
                val file = selectedFile
                val fileToRename: File = File(file.path)
                // A missing file only shows a toast; firstLoadState is set to true in both
                // branches.
                if (fileToRename.exists()) {
                    renameDialog = Dialog(activity)
                    renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    renameDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    renameDialog.setCancelable(true)
                    val inflater = LayoutInflater.from(activity)
                    val rename_layout = inflater.inflate(R.layout.file_rename_layout, null)
                    renameDialog.setContentView(rename_layout)

                    renameConfirmBtn = rename_layout.findViewById<TextView>(R.id.renameFileConfirm)!!
                    renameEditText = rename_layout.findViewById<EditText>(R.id.renameEditText)!!
                    // Assigning filters replaces any input filters set in the layout with the
                    // single FileHelper.store filter.
                    renameEditText.filters = arrayOf(FileHelper.store)
                    // Only the base name is edited; the extension is kept apart and added back on
                    // confirm. For example, "report.pptx" shows "report" in the field.
                    oldFileName = fileToRename.nameWithoutExtension
                    fileExtension = fileToRename.extension
                    val window = renameDialog.window
                    // Keeps the soft keyboard visible as soon as the dialog window appears.
                    window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    renameEditText.setText(oldFileName)
                    renameEditText.setSelectAllOnFocus(true)
                    renameEditText.showSoftInputOnFocus = true
                    renameEditText.requestFocus()
                    // Set after requestFocus, so it does not fire for that first focus; later
                    // focus gains move the cursor to the end of the text.
                    renameEditText.onFocusChangeListener =
                        View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                            if (hasFocus) {

                                val length = renameEditText.editableText.length
                                renameEditText.setSelection(length)
                            }
                        }
                    renameCancelBtn = renameDialog.findViewById<TextView>(R.id.renameFileCancel)!!

                    // The captured position and file are restored before dispatching, so the
                    // confirm case acts on the row this dialog was opened for.
                    renameConfirmBtn.setOnClickListener {
                        selectedPosition = position
                        selectedFile = file
                        handleAction("renameConfirmBtn")
                    }
                    renameCancelBtn.setOnClickListener {
                        handleAction("renameCancelBtn")
                    }
                    renameDialog.show()

                } else {
                    Toast.makeText(
                        activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_SHORT
                    ).show()
                }

                // If firstLoadObserver is registered, setting this makes it redraw all rows.
                SplashFragment.firstLoadState.value = true
            }

            "renameConfirmBtn" -> {
                val fileName = renameEditText.text.toString()
                // A blank name leaves the dialog open so the user can try again; the failure cases
                // that follow close it.
                if (fileName.isBlank()) {
                    Toast.makeText(
                        activity, activity.getString(R.string.please_insert_file_name), Toast.LENGTH_SHORT
                    ).show()
                } else if (oldFileName.equals(fileName, ignoreCase = true)) {
                    // Reached when the typed base name matches the old one ignoring case, for
                    // example "Deck" for "deck.pptx"; nothing is renamed.
                    renameDialog.dismiss()
                    Toast.makeText(
                        activity, activity.getString(R.string.old_file_name), Toast.LENGTH_SHORT
                    ).show()
                } else if (FileHelper().containsFileName(
                        "$fileName.$fileExtension", DashboardFragment.pptList
                    )
                ) {
                    // The duplicate check looks only in pptList, using the typed name plus the
                    // extension saved when the dialog opened.
                    renameDialog.dismiss()
                    Toast.makeText(
                        activity, activity.getString(R.string.file_name_already_exists_try_different_name), Toast.LENGTH_SHORT
                    ).show()

                } else {
                    val position = selectedPosition
                    val file = selectedFile
                    // Indices in all the shared lists are found before the rename changes any name
                    // or path, while the item still holds its current values.
                    val indexToRenamePDF = DashboardFragment.pdfList.indexOf(file)
                    val indexToRenameDASH = DashboardFragment.allFilesList.indexOf(file)
                    val indexToRenamePPT = DashboardFragment.pptList.indexOf(file)
                    val indexToRenameXLS = DashboardFragment.xlsList.indexOf(file)
                    val indexToRenameDOC = DashboardFragment.docList.indexOf(file)
                    val indexToRenameTXT = DashboardFragment.txtList.indexOf(file)
                    val currentFile = File(file.path)
                    // the new name keeps the extension of the current file
                    val currentDirectory = currentFile.parentFile
                    // For example, "slides.pptx" renamed to "deck" becomes "deck.pptx" in the same
                    // folder.
                    var editedFileName = "$fileName." + currentFile.extension
                    val updatedFile = File(currentDirectory, editedFileName)
                    Log.i("updateFileName", "file2.parentFile : " + currentFile.absolutePath + " , fileName: " + fileName + " " + currentFile.extension)
                    // update file for the file name
                    if (currentFile.exists()) {
                        // The lists in memory change only when renameTo succeeds; if it fails, no
                        // toast is shown and the lists keep the old name.
                        if (currentFile.renameTo(updatedFile)){
                            // Updates the adapter row at position, the allFilesList entry, and
                            // then the one type list chosen by file.fileType; a type not in the
                            // when leaves every type list unchanged.
                            pptAdapter.displayedItems[position].name = "$fileName." + currentFile.extension
                            pptAdapter.displayedItems[position].path = updatedFile.absolutePath
                            DashboardFragment.allFilesList[indexToRenameDASH].name = "$fileName." + currentFile.extension
                            DashboardFragment.allFilesList[indexToRenameDASH].path = updatedFile.absolutePath
                            when (file.fileType) {
                                "ppt","pptx" -> {
                                    DashboardFragment.pptList[indexToRenamePPT].name = "$fileName." + currentFile.extension
                                    DashboardFragment.pptList[indexToRenamePPT].path = updatedFile.absolutePath
                                }
                                "pdf" -> {
                                    DashboardFragment.pdfList[indexToRenamePDF].name = "$fileName." + currentFile.extension
                                    DashboardFragment.pdfList[indexToRenamePDF].path = updatedFile.absolutePath
                                }
                                "doc","docx" -> {
                                    DashboardFragment.docList[indexToRenameDOC].name = "$fileName." + currentFile.extension
                                    DashboardFragment.docList[indexToRenameDOC].path = updatedFile.absolutePath
                                }
                                "xltx","xlsx","xls","xlsm" -> {
                                    DashboardFragment.xlsList[indexToRenameXLS].name = "$fileName." + currentFile.extension
                                    DashboardFragment.xlsList[indexToRenameXLS].path = updatedFile.absolutePath
                                }
                                "txt" -> {
                                    DashboardFragment.txtList[indexToRenameTXT].name = "$fileName." + currentFile.extension
                                    DashboardFragment.txtList[indexToRenameTXT].path = updatedFile.absolutePath
                                }
                            }

                            // Only the renamed row is redrawn.
                            pptAdapter.notifyItemChanged(position)
                            Toast.makeText(activity, activity.getString(R.string.file_updated), Toast.LENGTH_SHORT)
                                .show()
                        }
                        // The media scanner broadcast is sent whenever the original file existed,
                        // whether or not renameTo succeeded; any exception it throws is ignored.
                        try {
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            val contentUri = Uri.fromFile(updatedFile)
                            intent.data = contentUri
                            pptAdapter.context.sendBroadcast(intent)
                        } catch (ignored: Exception) {
                        }
                    } else {
                        Toast.makeText(
                            pptAdapter.context,
                            pptAdapter.context.getString(R.string.file_does_not_exists),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // Closes the dialog after both a successful and a failed rename.
                    renameDialog.dismiss()
                }
            }

            "renameCancelBtn" -> {
                renameDialog.dismiss()
            }
        }
    }

    /**
     * The base name, without extension, shown when the rename dialog opened; it is compared with
     * the typed name ignoring case.
     */
    private var oldFileName = ""

    private fun showFileInfoDialog(position: Int) {
        val dlg = Dialog(activity)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setCancelable(true)
        val dlgWindow = dlg.window
        dlgWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dlgWindow.setGravity(Gravity.CENTER)
        dlgWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: BottomSheetBinding = BottomSheetBinding.inflate(LayoutInflater.from(activity))
        dlg.setContentView(binding.root)
        dlg.show()
        // The row is read from pptList, not from the adapter's displayedItems.
        if (position >= 0 && position < DashboardFragment.pptList.size) {
            val fileItem = DashboardFragment.pptList[position]
            pptFilesViewModel.markRated()
            binding.icon.setImageDrawable(
                AppCompatResources.getDrawable(activity, R.drawable.ic_ppt_list)
            )
            val date = fileItem.date
            val inputDateFormat = "MMM dd, yyyy"
            // SimpleDateFormat without a Locale uses the default locale for month names; "MMM dd,
            // yyyy" gives a short month name, a two-digit day and a four-digit year.
            val simpleDateFormat = SimpleDateFormat(inputDateFormat)
            val formattedDate = simpleDateFormat.format(date)
            binding.fileName.text = fileItem.name
            // The details line joins the formatted date and FileHelper's size text with "- ".
            binding.fileDetails.text = formattedDate + "- " + FileHelper().formatSize(fileItem.size)
            // Share sets only the position, because "shareCard" reads pptList at selectedPosition;
            // delete and rename also set selectedFile, which their cases read. Each button closes
            // this dialog before dispatching.
            binding.shareBtn.setOnClickListener { v: View? ->
                selectedPosition = position
                dlg.dismiss()
                handleAction("shareCard")
            }
            binding.deleteBtn.setOnClickListener { v: View? ->
                selectedPosition = position
                selectedFile = fileItem
                dlg.dismiss()
                handleAction("deleteCard")
            }
            binding.renameBtn.setOnClickListener { v: View? ->
                selectedPosition = position
                selectedFile = fileItem
                dlg.dismiss()
                handleAction("renameCard")
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_LONG)
                .show()
        }
    }

    companion object {
        const val BASE_POSITION = 0
    }

    /**
     * Dispatches the action string returned when the interstitial closes, through the same
     * handleAction that the dialogs use.
     */
    override fun onAdDismissed(value: String) {
        handleAction(value)
    }
}
