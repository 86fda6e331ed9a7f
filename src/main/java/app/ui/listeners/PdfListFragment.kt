/*
 * Lists the PDF entries held in the shared DashboardFragment.pdfFiles in a RecyclerView and lets
 * the user open, inspect, rename, delete or share them. Adapter taps, dialog buttons and ad
 * callbacks all pass a string key to handleMenuAction, which reads the selectedPosition and
 * selectedFile fields that the caller set just before. A file tap may first go to an interstitial
 * manager, which later hands the key back through onAdShowed (via the actionReady LiveData) or
 * through onAdDismissed. onResume re-sorts the shared list when preferences flag a changed order
 * and registers observers that onPause removes.
 */
package app.ui.listeners

import app.filelist.DocAdapter as FilesAdapter
import ads.tasks.InterstitialAdManager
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
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import app.billing.AppPrefs as AppPreferences
import app.ui.binding.BottomSheetBinding as FileInfoDialogBinding
import databinding.FragmentPdfBinding
import helpers.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import sorting.OldestComparator as OldestFirstComparator
import app.storage.FilesSharedPrefs as FilesSharedPreferences
import app.billing.banner.AppNavigator as EventLogger
import app.billing.banner.FileHelper as FileUtils
import app.billing.banner.CaseInsensitiveOrIntComparator as NameAscendingComparator
import app.billing.banner.NameComparator as NameDescendingComparator
import app.billing.banner.DateComparator as NewestFirstComparator
import app.billing.banner.RatingViewModel as SharedFilesViewModel
import app.billing.banner.ReverseKeyedComparator as SizeAscendingComparator
import app.billing.banner.KeyedComparator as SizeDescendingComparator
import viewmodel.FileListViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

/**
 * Registered with the adapter as both its menu and file click listener, and passed to the
 * interstitial manager as its ad callback, so all three entry points end in handleMenuAction.
 */
class PdfListFragment : Fragment(), FilesAdapter.OnMenuClickListener,
    FilesAdapter.OnFileClickListener,
    InterstitialManager.AdmobAdCallback {
    /**
     * onResume re-sorts only when both flags are true. sortEnabled is re-read from preferences on
     * each resume, while pdfPrefEnabled is read once, in onViewCreated, from the "pdf_file" key
     * with false as the default.
     */
    private var sortEnabled = false
    private var pdfPrefEnabled = false

    /**
     * Null until onViewCreated builds it over the shared pdfFiles list.
     */
    @JvmField var adapter: FilesAdapter? = null

    /**
     * Set in onAttach by casting the context, so every later callback can use it; the cast throws
     * ClassCastException if the host context is not an Activity.
     */
    private lateinit var activity: Activity

    private lateinit var pdfBinding: FragmentPdfBinding

    private lateinit var filesSharedPref: FilesSharedPreferences

    /**
     * Scoped to this fragment rather than the activity; handleMenuAction switches its action mode
     * off before dispatching any key.
     */
    private var fileActionViewModel: FileActionViewModel? = null
    /**
     * Created only by the "deleteCard" branch. The "deleteCancelBtn" and "deleteConfirmBtn"
     * branches dismiss it, so they depend on a delete dialog having been built first, or the
     * lateinit access throws.
     */
    private lateinit var deleteDialog: Dialog
    /**
     * renameDialog and the views below are filled by the "renameCard" branch and read by
     * "renameConfirmBtn" and "renameCancelBtn", which therefore depend on that branch having run
     * first.
     */
    lateinit var renameDialog: Dialog
    private lateinit var renameConfirmBtn: TextView
    lateinit var renameEditText: EditText
    private lateinit var renameCancelBtn: TextView

    /**
     * Activity-scoped, so its fileOpened, fileDeleted and message LiveData are shared with other
     * fragments of the same activity.
     */
    val pdfViewModel: SharedFilesViewModel by activityViewModels()

    // Blocks repeated taps until the launched coroutine re-enables it
    var clickEnabled = true
    /**
     * Set from the file on disk when the rename dialog opens. "renameConfirmBtn" compares the
     * typed text with oldFileName and checks for name clashes with fileExtension appended.
     */
    private var oldFileName: String = ""
    private var fileExtension: String = ""
    /**
     * Placeholder with empty strings and Date(0). The delete option in the info dialog and the
     * rename confirm button replace it, and the delete and rename confirm branches read it.
     */
    @JvmField var selectedFile = FileItem("", "", Date(0), 0.0, "")
    /**
     * Index into DashboardFragment.pdfFiles, with -1 meaning no selection. Several branches of
     * handleMenuAction reset it to -1 after use, which is why dialog buttons restore it from
     * captured values.
     */
    @JvmField var selectedPosition = -1
    /**
     * Added with observeForever in onResume, but only when the list has entries, and removed in
     * onPause. A true value redraws all rows so renamed entries show their new names.
     */
    private val fileRenamedObserver = Observer<Boolean> { mutableLiveData ->
        if (mutableLiveData) {
            adapter?.notifyDataSetChanged()
            Log.i("onResume", "mutableLiveData is : $mutableLiveData ")
        }
    }
    /**
     * On a true value from pdfViewModel.fileDeleted, pushes the current shared PDF list into the
     * adapter so removed entries disappear.
     */
    private val fileDeletedObserver = Observer<Boolean> { mutableLiveData ->
        if (mutableLiveData) {
            adapter?.updateList(DashboardFragment.pdfFiles)
            Log.i("all files fragment", "onResume: called file deleted")
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    /**
     * Builds the binding by hand. Each required child is looked up by id, and a missing one throws
     * NullPointerException naming the resource. The inflated root must be a FrameLayout for the
     * cast to succeed.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pdf, container, false)
        val emptyView = view.findViewById<RelativeLayout>(R.id.noFiles)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.noFiles)
            )
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewPdf)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerViewPdf)
            )
        pdfBinding = FragmentPdfBinding(
            view as FrameLayout, emptyView, recyclerView
        )
        return pdfBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fileActionViewModel = ViewModelProvider(this)[FileActionViewModel::class.java]
        val allFilesList = DashboardFragment.pdfFiles

        // An empty shared list shows the noFiles view and hides the list; INVISIBLE keeps the
        // RecyclerView's layout space.
        if (allFilesList.size == 0) {
            pdfBinding.noFiles.visibility = View.VISIBLE
            pdfBinding.recyclerViewPdf.visibility = View.INVISIBLE
        } else {
            pdfBinding.noFiles.visibility = View.INVISIBLE
            pdfBinding.recyclerViewPdf.visibility = View.VISIBLE
        }

        pdfBinding.recyclerViewPdf.setHasFixedSize(true)
        pdfBinding.recyclerViewPdf.layoutManager = LinearLayoutManager(activity)
        // The adapter receives the shared list itself and this fragment as both of its click
        // listeners.
        adapter = FilesAdapter(allFilesList, this, this, activity)
        pdfBinding.recyclerViewPdf.adapter = adapter
        filesSharedPref = FilesSharedPreferences(activity)

        // This sort state is read again in onResume. sortOption is declared further down and
        // starts as "default", which matches no sort branch.
        sortEnabled = filesSharedPref.isSortChanged()
        pdfPrefEnabled = filesSharedPref.preferences.getBoolean("pdf_file", false)

        sortOption = filesSharedPref.getSortOrder()

        // Bound to the view lifecycle, so this observer is dropped automatically with the view,
        // unlike the observeForever ones in onResume.
        val mutableFileOpened = pdfViewModel.fileOpened
        mutableFileOpened.observe(
            viewLifecycleOwner
        ) { opened ->
            if (opened) {
                adapter?.notifyDataSetChanged()
            }
        }

        // After an interstitial, pendingAction holds the deferred action ("onFileClick"), which runs
        // here once actionReady turns true.
        val observer = Observer { isReady: Boolean ->
            if (isReady) {
                handleMenuAction(pendingAction)
            }
        }
        // Observed through the activity-scoped view model, so a true value set by onAdShowed
        // reaches this observer while the view is at least started.
        fileListViewModel.actionReady.observe(viewLifecycleOwner, observer)
        pdfViewModel.message.observe(viewLifecycleOwner, ObserverDispatcher(1, SortDocumentsAction(this)))
    }

    /**
     * Activity-scoped. It holds actionReady, which defers an action until an ad reports that it
     * was shown, and adLoading, which flagSetter writes.
     */
    private val fileListViewModel: FileListViewModel by activityViewModels()

    /**
     * Handed to the ad manager, which can call it to write its loading state into
     * fileListViewModel.adLoading.
     */
    private val flagSetter: (Boolean) -> Unit = { value ->
        fileListViewModel.adLoading.value = value
    }

    /**
     * Holds the key passed to onAdShowed until the actionReady observer hands it to
     * handleMenuAction. It is empty before then, and an empty key matches no branch.
     */
    var pendingAction = ""

    /**
     * The action is stored before actionReady is set, because the observer reads pendingAction.
     * LiveData notifies on every setValue, so a new action runs even when the flag was already
     * true.
     */
    override fun onAdShowed(action: String) {
        this.pendingAction = action
        fileListViewModel.actionReady.value = true
    }

    /**
     * Only the position is recorded. The info dialog later reads the entry from
     * DashboardFragment.pdfFiles at that index, so adapter positions must match that list's order.
     */
    override fun onMenuClick(position: Int, file: FileItem) {
        if (clickEnabled) {
            clickEnabled = false
            selectedPosition = position
            handleMenuAction("onMenuFileClick")
        }
        lifecycleScope.launch(Dispatchers.IO) {
            clickEnabled = true
        }
    }

    /**
     * Chooses between an ad and an immediate open. With timeBaseAd on and a non-premium user, the
     * interstitial manager gets the key "onFileClick" and calls back later. With timeBaseAd off,
     * or for a premium user, handleMenuAction("onFileClick") opens the viewer at once.
     */
    override fun onFileClick(position: Int, file: FileItem) {
        if (clickEnabled) {
            clickEnabled = false
            selectedPosition = position
            if (AppPreferences.getPrefInstance(activity).timeBaseAd) {
                if (!StringUtils.isPremium(activity)) {
                    // The two time settings and "pdfFiles" are passed along with flagSetter and
                    // with this fragment as the callback that later receives "onFileClick".
                    InterstitialAdManager().showAdIfAllowed(
                        "onFileClick",
                        activity,
                        AppPreferences.getPrefInstance(activity).timeBaseInterstitial,
                        AppPreferences.getPrefInstance(activity).timeBaseInterstitialLoading,
                        flagSetter, this, "pdfFiles"
                    )
                } else {
                    handleMenuAction("onFileClick")
                }
            } else {
                handleMenuAction("onFileClick")
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            clickEnabled = true
        }
    }

    /**
     * Observers and sorting run only when the shared list has entries. Otherwise the empty state
     * is shown again, which also covers a list emptied while this fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        val pdfListSize = DashboardFragment.pdfFiles.size
        if (pdfListSize > 0) {
            SplashFragment.fileRenamed.observeForever(fileRenamedObserver)

            // Re-read on each resume so that a sort order saved while this fragment was paused is
            // picked up.
            sortEnabled = filesSharedPref.isSortChanged()
            sortOption = filesSharedPref.getSortOrder()
            if (sortEnabled && pdfPrefEnabled) {
                Log.i(
                    "frag_all",
                    "onResume: ${sortOption} "
                )
                // Each key sorts the shared list in place, pushes it to the adapter and clears the
                // changed flag, so the next resume does not sort again. An unknown key such as
                // "default" sorts nothing and leaves the flag set.
                when (sortOption) {
                    "newest" -> {
                        DashboardFragment.pdfFiles.sortWith(NewestFirstComparator())
                        adapter?.updateList(DashboardFragment.pdfFiles)
                        filesSharedPref.resetSortChanged()
                    }

                    "oldest" -> {
                        DashboardFragment.pdfFiles.sortWith(OldestFirstComparator(1))
                        adapter?.updateList(DashboardFragment.pdfFiles)
                        filesSharedPref.resetSortChanged()
                    }

                    "a to z" -> {
                        Collections.sort(
                            DashboardFragment.pdfFiles,
                            NameAscendingComparator(0)
                        )
                        adapter?.updateList(DashboardFragment.pdfFiles)
                        filesSharedPref.resetSortChanged()
                    }

                    "z to a" -> {
                        Collections.sort(
                            DashboardFragment.pdfFiles,
                            NameDescendingComparator()
                        )
                        adapter?.updateList(DashboardFragment.pdfFiles)
                        filesSharedPref.resetSortChanged()
                    }

                    "smallest" -> {
                        DashboardFragment.pdfFiles.sortWith(SizeAscendingComparator(0))
                        adapter?.updateList(DashboardFragment.pdfFiles)
                        filesSharedPref.resetSortChanged()
                    }

                    "largest" -> {
                        DashboardFragment.pdfFiles.sortWith(SizeDescendingComparator(0))
                        adapter?.updateList(DashboardFragment.pdfFiles)
                        filesSharedPref.resetSortChanged()
                    }
                }
            }
            pdfViewModel.fileDeleted.observeForever(fileDeletedObserver)

        } else {
            pdfBinding.noFiles.visibility = View.VISIBLE
            pdfBinding.recyclerViewPdf.visibility = View.INVISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // LiveData ignores removeObserver for an observer that was never added, so these calls do
        // nothing when onResume found the list empty.
        SplashFragment.fileRenamed.removeObserver(fileRenamedObserver)
        pdfViewModel.fileDeleted.removeObserver(fileDeletedObserver)
    }

    /**
     * The dialog is shown before the bounds check. For an index outside pdfFiles, only the toast
     * follows and no option listeners are set.
     */
    fun showFileInfoDialog(position: Int) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val window = dialog.window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = FileInfoDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(view.cardView)
        dialog.show()
        val element: FileItem
        if (position >= 0 && position < DashboardFragment.pdfFiles.size) {
            element = DashboardFragment.pdfFiles[position]
            // Marks the file as opened on the shared view model, whose observer in onViewCreated
            // then redraws all rows.
            pdfViewModel.notifyFileOpened()

            val fileName = element.fileName
            val lastModified = element.dateModified

            view.icon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_pdf_list))
            val modifiedOn = SimpleDateFormat("MMM dd, yyyy").format(lastModified)
            view.fileName.text = fileName
            // The detail line is the formatted modification date (month abbreviation, two-digit
            // day, four-digit year), then "- ", then the size text from FileUtils.formatFileSize.
            view.fileDetails.text = "$modifiedOn- ${FileUtils().formatFileSize(element.fileSize)}"
            // Each option closes the dialog and runs its action on this position
            view.renameOption.setOnClickListener {
                dialog.dismiss()
                selectedPosition = position
                handleMenuAction("renameCard")
            }
            // Only the delete option stores selectedFile, because the delete branches find the
            // entry by that object in the shared lists; rename reads its entry by position.
            view.deleteOption.setOnClickListener {
                dialog.dismiss()
                selectedPosition = position
                selectedFile = element
                handleMenuAction("deleteCard")
            }
            // Share needs only the position, which the "shareCard" branch uses to index pdfFiles.
            view.shareOption.setOnClickListener {
                dialog.dismiss()
                selectedPosition = position
                handleMenuAction("shareCard")
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_LONG).show()
        }
    }

    private var sortOption = "default"

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Single dispatcher for every key. Clearing actionReady first marks a deferred action as
     * consumed, so the observer runs another one only after onAdShowed sets the flag true again.
     * Unknown keys, including an empty pendingAction, do nothing beyond these two resets.
     */
    fun handleMenuAction(value: String) {

        fileListViewModel.actionReady.value = false
        fileActionViewModel?.setActionMode(false)

        when (value) {
            "onFileClick" -> {
                EventLogger(activity, "Open_PDF_viewer")
                // The index is checked again because the shared list can change between the tap
                // and this call, for example while an ad is shown.
                if (selectedPosition >= 0 && selectedPosition < DashboardFragment.pdfFiles.size) {

                    val element = DashboardFragment.pdfFiles[selectedPosition]
                    pdfViewModel.notifyFileOpened()

                    try {
                        val bundle = Bundle()
                        bundle.putString("filePath", element.filePath)
                        bundle.putString("filename", element.fileName)
                        bundle.putInt("some_key", 1003)
                        val navController = NavHostFragment.findNavController(this)

                        // Navigation happens only from baseAllFilesFragment while this fragment is
                        // added. From any other destination, such as when the viewer is already
                        // open, the call is skipped, and navigation errors are caught and
                        // discarded below.
                        if (navController.currentDestination?.id == R.id.baseAllFilesFragment && isAdded) {
                            navController.navigate(
                                R.id.action_baseAllFilesFragment_to_pdfViewerFragment,
                                bundle
                            )
                        }
                    } catch (e: IllegalStateException) {
                        e.message
                    } catch (e: Exception) {
                        e.message
                    }

                } else {
                    Toast.makeText(activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_LONG).show()
                }
                // Cleared on both outcomes so that a later key does not reuse a stale index.
                selectedPosition = -1

            }

            "onMenuFileClick" -> {
                // showFileInfoDialog does its own bounds check. If an IndexOutOfBoundsException
                // escapes anyway, the reset below is skipped and selectedPosition keeps its value.
                try {
                    showFileInfoDialog(selectedPosition)
                    selectedPosition = -1
                } catch (e: IndexOutOfBoundsException) {
                    e.cause
                }
            }


            "deleteCard" -> {
                // Position and file are captured while the dialog is built, because the confirm
                // branch reads them from the shared fields only when the button is pressed.
                val position = selectedPosition
                val fileData = selectedFile

                deleteDialog = Dialog(activity)
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                deleteDialog.setCancelable(true)
                val deleteLayoutView =
                    LayoutInflater.from(activity).inflate(R.layout.file_delete_layout, null)
                deleteDialog.setContentView(deleteLayoutView)

                val confirmDeleteButton: TextView = deleteLayoutView.findViewById(R.id.deleteBtn)!!
                val cancelDeleteButton: TextView =
                    deleteDialog.findViewById(R.id.cancelBtn)!!

                // Restore the selection, which may have been reset since the dialog opened
                confirmDeleteButton.setOnClickListener {
                    selectedPosition = position
                    selectedFile = fileData
                    handleMenuAction("deleteConfirmBtn")
                }

                cancelDeleteButton.setOnClickListener {
                    handleMenuAction("deleteCancelBtn")
                }

                deleteDialog.show()

            }

            "deleteCancelBtn" -> {
                // Clears the shared pending flag on FileUtils before closing the dialog.
                FileUtils.fileActionPending.value = false
                deleteDialog.dismiss()


            }

            "deleteConfirmBtn" -> {

                // Deletion needs an existing file, a set position and, through short-circuit &&, a
                // position inside the adapter's list before file.delete() runs. For example,
                // position 3 with 3 adapter items fails the check, so nothing is deleted and the
                // "does not exist" toast shows.
                val position = selectedPosition
                val fileData = selectedFile
                val file = File(fileData.filePath)

                if (file.exists() && position != -1) {
                    val listSize = adapter?.files!!.size
                    if (listSize > 0 && adapter?.files!!.size > position && file.delete()) {
                        // The entry is removed by equality from allFiles, recentFiles and
                        // pdfFiles, then by position from the adapter's own list before the
                        // adapter is refreshed.
                        DashboardFragment.allFiles.removeAt(
                            DashboardFragment.allFiles.indexOf(fileData)
                        )
                        DashboardFragment.recentFiles.removeAt(
                            DashboardFragment.recentFiles.indexOf(
                                fileData
                            )
                        )
                        DashboardFragment.pdfFiles.removeAt(
                            DashboardFragment.pdfFiles.indexOf(
                                fileData
                            )
                        )
                        adapter?.files?.removeAt(position)
                        adapter?.updateList(DashboardFragment.pdfFiles)
                        Toast.makeText(activity, activity.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_SHORT).show()
                    }


                } else {
                    Toast.makeText(activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_SHORT).show()
                }

                // These notifications and the dismiss run whatever the outcome, so
                // fileDeletedObserver and the listeners of SplashFragment.fileDeleted refresh even
                // when nothing was deleted.
                pdfViewModel.notifyFileDeleted()
                SplashFragment.fileDeleted.value = true
                deleteDialog.dismiss()
            }

            "shareCard" -> {
                // Reads the entry at selectedPosition and passes its path to FileUtils.shareFile;
                // the selection is not reset here.
                val shareFile = DashboardFragment.pdfFiles
                val element = shareFile[selectedPosition]
                val filePath = element.filePath
                FileUtils().shareFile(activity, filePath)
            }

            "renameCard" -> {
                // Kept in a local because selectedPosition is reset to -1 at the end of this
                // branch, after the dialog is shown.
                val position = selectedPosition
                if (position >= 0 && position < DashboardFragment.pdfFiles.size) {
                    val element = DashboardFragment.pdfFiles[position]
                    val filePath = element.filePath
                    val f = File(filePath)

                    if (f.exists()) {

                        renameDialog = Dialog(activity)
                        renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        renameDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        renameDialog.setCancelable(true)
                        val renameLayoutView = LayoutInflater.from(activity)
                            .inflate(R.layout.file_rename_layout, null) as View
                        renameDialog.setContentView(renameLayoutView)
                        renameConfirmBtn = renameLayoutView.findViewById(R.id.renameFileConfirm)!!
                        renameEditText = renameLayoutView.findViewById(R.id.renameEditText)!!
                        renameCancelBtn =
                            renameDialog.findViewById(R.id.renameFileCancel)!!

                        // Example: for "report.final.pdf", nameWithoutExtension gives
                        // "report.final" and extension gives "pdf", so the edit field opens with
                        // "report.final".
                        oldFileName = f.nameWithoutExtension
                        fileExtension = f.extension
                        // Typed text passes through FileUtils.fileNameFilter, and select-all on
                        // focus lets the user replace the old name in one step.
                        val inputFilter = FileUtils.fileNameFilter
                        renameEditText.filters = arrayOf(inputFilter)
                        renameDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        renameEditText.setText(oldFileName)
                        renameEditText.setSelectAllOnFocus(true)
                        renameEditText.setShowSoftInputOnFocus(true)
                        renameEditText.requestFocus()
                        renameEditText.setOnFocusChangeListener { _, _ ->

                        }
                        // Restore the selection, which is reset once this dialog is shown
                        renameConfirmBtn.setOnClickListener {
                            selectedPosition = position
                            selectedFile = element
                            handleMenuAction("renameConfirmBtn")

                        }
                        renameCancelBtn.setOnClickListener {
                            handleMenuAction("renameCancelBtn")

                        }

                        renameDialog.show()

                    } else {
                        Toast.makeText(activity, activity.getString(R.string.file_does_not_exists), Toast.LENGTH_SHORT).show()
                    }

                    // Set whenever the position is valid, before any confirmation and even when
                    // the file is missing, so fileRenamedObserver redraws the rows.
                    SplashFragment.fileRenamed.value = true
                }
                selectedPosition = -1
            }

            "renameConfirmBtn" -> {
                val text = renameEditText.text.toString()

                if (text.isNotBlank()) {

                    // The comparison ignores case, so with the old name "Report" the text "report"
                    // counts as unchanged, and the dialog closes with the old-name toast.
                    if (oldFileName.equals(text, ignoreCase = true)) {
                        renameDialog.dismiss()
                        Toast.makeText(activity, activity.getString(R.string.old_file_name), Toast.LENGTH_SHORT).show()
                        return
                    }

                    // The clash check builds the full name with the saved extension ("notes" plus
                    // "pdf" gives "notes.pdf") and looks it up among the PDF entries only.
                    if (FileUtils().isFileNameExists(
                            "$text.$fileExtension", DashboardFragment.pdfFiles
                        )
                    ) {
                        renameDialog.dismiss()
                        Toast.makeText(activity, activity.getString(R.string.file_name_already_exists_try_different_name), Toast.LENGTH_SHORT).show()
                        return

                    } else {

                        var renamed = false
                        if (adapter != null) {
                            val position = selectedPosition
                            val fileData = selectedFile
                            // Indexes are taken before renaming because entries are found by
                            // equality with selectedFile. A list that does not hold the file
                            // yields -1, and below only the list matching fileType is indexed.
                            val pdfIndex = DashboardFragment.pdfFiles.indexOf(fileData)
                            val allIndex = DashboardFragment.allFiles.indexOf(fileData)
                            val pptIndex = DashboardFragment.pptFiles.indexOf(fileData)
                            val excelIndex = DashboardFragment.excelFiles.indexOf(fileData)
                            val docIndex = DashboardFragment.docFiles.indexOf(fileData)
                            val txtIndex = DashboardFragment.txtFiles.indexOf(fileData)
                            val file = File(fileData.filePath)
                            val oldFile = file.parentFile
                            // The new name keeps the extension of the file on disk, so typing
                            // "a.txt" for "x.pdf" gives "a.txt.pdf".
                            val fileName = "$text.${file.extension}"

                            val file2 = File(oldFile, fileName)
                            Log.i(
                                "updateFileName",
                                "file2.parentFile : ${file.absolutePath} , fileName: ${text} ${file.extension}"
                            )
                            if (file.exists()) {
                                // renameTo returns false when the rename fails; then no list entry
                                // is changed, and neither the media scan nor the "file updated"
                                // message below runs.
                                val isFileNameChanged = file.renameTo(file2)
                                if (isFileNameChanged) {
                                    // The adapter's list is updated at the captured position and
                                    // allFiles at its own index; only that row is redrawn, with
                                    // notifyItemChanged below.
                                    adapter!!.files[position].fileName = "$text.${file.extension}"
                                    adapter!!.files[position].filePath = file2.absolutePath
                                    DashboardFragment.allFiles[allIndex].fileName = "$text.${file.extension}"
                                    DashboardFragment.allFiles[allIndex].filePath = file2.absolutePath
                                    // Also update the entry in the list for this file type
                                    when (fileData.fileType) {
                                        "pdf" -> {
                                            DashboardFragment.pdfFiles[pdfIndex].fileName = "$text.${file.extension}"
                                            DashboardFragment.pdfFiles[pdfIndex].filePath = file2.absolutePath
                                        }

                                        "txt" -> {
                                            DashboardFragment.txtFiles[txtIndex].fileName = "$text.${file.extension}"
                                            DashboardFragment.txtFiles[txtIndex].filePath = file2.absolutePath
                                        }

                                        "xls", "xlsm", "xlsx", "xltx" -> {
                                            DashboardFragment.excelFiles[excelIndex].fileName = "$text.${file.extension}"
                                            DashboardFragment.excelFiles[excelIndex].filePath = file2.absolutePath
                                        }

                                        "ppt", "pptx" -> {
                                            DashboardFragment.pptFiles[pptIndex].fileName = "$text.${file.extension}"
                                            DashboardFragment.pptFiles[pptIndex].filePath = file2.absolutePath
                                        }

                                        "doc", "docx" -> {
                                            DashboardFragment.docFiles[docIndex].fileName = "$text.${file.extension}"
                                            DashboardFragment.docFiles[docIndex].filePath = file2.absolutePath
                                        }
                                    }
                                    adapter!!.notifyItemChanged(position)
                                    renamed = true
                                }
                                // Asks the media scanner to index the new path. Any exception from
                                // the broadcast is ignored, and the file stays renamed.
                                if (renamed) try {
                                    val mediaScannerIntent =
                                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    val uri = Uri.fromFile(file2)
                                    mediaScannerIntent.data = uri
                                    adapter!!.context.sendBroadcast(mediaScannerIntent)
                                } catch (_: Exception) {

                                }
                            } else {
                                // The toast uses the adapter's context; the dialog is still
                                // dismissed below.
                                Toast.makeText(
                                    adapter!!.context,
                                    adapter!!.context.getString(R.string.file_does_not_exists),
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }

                        // Shown only when the block above renamed the file on disk.
                        if (renamed) Toast.makeText(activity, activity.getString(R.string.file_updated), Toast.LENGTH_SHORT).show()

                        // Closes the dialog after success or failure alike; only blank input keeps
                        // it open for another try.
                        renameDialog.dismiss()
                    }


                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_insert_file_name), Toast.LENGTH_SHORT).show()
                }

            }

            "renameCancelBtn" -> {
                renameDialog.dismiss()

            }

            else -> {

            }
        }
    }
    /**
     * The ad manager passes back the key it was given, such as "onFileClick". Here it runs
     * directly, without the actionReady round trip that onAdShowed uses.
     */
    override fun onAdDismissed(value: String) {
        handleMenuAction(value)
    }
}
