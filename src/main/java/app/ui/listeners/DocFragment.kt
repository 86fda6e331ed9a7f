/*
 * Shows the shared DashboardFragment.docFiles list in a RecyclerView and handles opening, sharing,
 * renaming, deleting and re-sorting those files. Taps, ad callbacks, dialog buttons and the info
 * dialog all call onAdClosed with an action string, and onAdClosed runs the matching branch.
 * selectedPosition and selectedFile carry which file that branch works on. Renames and deletes
 * change the static lists on DashboardFragment in place, so other screens reading them see the
 * change. onViewCreated builds the adapter and prefs only when docFiles is non-empty, and onResume
 * and onPause add and remove the forever-observers and apply any pending sort.
 */
package app.ui.listeners

import ads.tasks.InterstitialAdManager
import android.annotation.SuppressLint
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
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.AppPrefs
import app.billing.banner.AppNavigator
import app.billing.banner.CaseInsensitiveOrIntComparator
import app.billing.banner.DateComparator
import app.billing.banner.FileHelper
import app.billing.banner.KeyedComparator
import app.billing.banner.NameComparator
import app.billing.banner.RatingViewModel
import app.billing.banner.ReverseKeyedComparator
import app.filelist.PlainFileAdapter
import app.ui.binding.BottomSheetBinding
import app.ui.binding.ListPanel
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import app.storage.FilesSharedPrefs
import sorting.OldestComparator
import helpers.StringUtils
import viewmodel.FileListViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

/**
 * Acts as the adapter's click and menu listener and as the ad callback, so row taps and ad events
 * both come back into this fragment.
 */
class DocFragment : Fragment(), PlainFileAdapter.PlainFileClickListener,
    PlainFileAdapter.PlainMenuClickListener,
    InterstitialManager.AdmobAdCallback {
    /**
     * Set in onCreateView, so it is ready before onViewCreated, onResume or any dialog code reads
     * it.
     */
    private lateinit var docBinding: ListPanel
    /**
     * Created in the deleteCard branch and dismissed in the deleteConfirmBtn and deleteCancelBtn
     * branches, so those branches only work after deleteCard has run.
     */
    private lateinit var deleteDialog: Dialog
    /**
     * The rename fields below are filled in the renameCard branch and read in the renameConfirmBtn
     * and renameCancelBtn branches, so renameCard has to run first.
     */
    private lateinit var renameEditText: EditText
    private lateinit var renameCancelBtn: TextView
    private lateinit var renameDialog: Dialog
    private lateinit var renameConfirmBtn: TextView
    /**
     * Assigned in onAttach. The JVM getter is renamed so it does not clash with
     * Fragment.getActivity().
     */
    @get:JvmName("getHostActivity") lateinit var activity: Activity
    /**
     * Holds the action name from onAdShowed, which the adState observer in onViewCreated passes
     * back into onAdClosed.
     */
    var pendingSource = ""
    /**
     * Gates onFileClick and onMenuClick. Those two methods and the adState observer set it to
     * false, and while it is false a tap skips the ad and dispatch step.
     */
    var canShowAd = true
    /**
     * Index into DashboardFragment.docFiles for the current action, with -1 meaning none. Most
     * onAdClosed branches reset it to -1 once they finish.
     */
    @JvmField var selectedPosition = -1
    /**
     * Set from the file being renamed. For "Report.docx" fileBaseName is "Report" and
     * fileExtension is "docx", and renameConfirmBtn compares the user's input against these.
     */
    private var fileBaseName = ""
    private var fileExtension = ""
    /**
     * Placeholder until a rename or delete confirm button stores the chosen FileItem. The confirm
     * branches then look the file up in the shared lists by equality with this value.
     */
    @JvmField var selectedFile: FileItem = FileItem("", "", Date(0), 0.0, "")
    /**
     * These three hold values read from FilesSharedPrefs in onViewCreated and again in onResume.
     */
    private var sortPending = false
    private var docFileEnabled = false
    private var sortOrder = "default"
    /**
     * Only created in onViewCreated when the list is non-empty, which is why onAdClosed calls it
     * with ?.
     */
    private var adViewModel: AdViewModel? = null
    /**
     * Built only when docFiles is non-empty, which is why onResume checks isInitialized before
     * using it.
     */
    lateinit var docAdapter: PlainFileAdapter
    private lateinit var filesSharedPref: FilesSharedPrefs
    /**
     * Both view models are scoped to the activity, so other fragments in the same activity share
     * their LiveData.
     */
    private val sharedViewModel: FileListViewModel by activityViewModels()
    private val docViewModel: RatingViewModel by activityViewModels()
    /**
     * Redraws the whole list when firstLoadState turns true. It is registered in onResume and
     * removed in onPause.
     */
    private val firstLoadObserver = Observer<Boolean> { flag ->
        if (flag) {
            docAdapter.notifyDataSetChanged()
            Log.i("onResume", "mutableLiveData is : $flag ")
        }
    }
    /**
     * Does the same redraw when adShownState turns true.
     */
    private val adShownObserver = Observer<Boolean> { flag ->
        if (flag) {
            docAdapter.notifyDataSetChanged()
            Log.i("onResume", "mutableLiveData2 is : $flag ")
        }
    }
    /**
     * Reloads the adapter from docFiles when the dismissed LiveData turns true, so a delete shows
     * up without rebuilding the view.
     */
    private val dismissedObserver = Observer<Boolean> { flag ->
        if (flag) {
            docAdapter.replaceFiles(DashboardFragment.docFiles)
            Log.i("all files fragment", "onResume: called file deleted")
        }
    }

    /**
     * The cast throws ClassCastException if the context passed in is not an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    /**
     * Handles a row tap. The first tap while canShowAd is true records the position, then either
     * shows an interstitial or goes straight to onAdClosed("onFileClick").
     */
    override fun onFileClick(position: Int, file: FileItem) {
        if (canShowAd) {
            canShowAd = false
            selectedPosition = position
            val mPrefs = AppPrefs.getPrefInstance(activity)

            // An interstitial is tried only when the time-based ad pref is on and
            // StringUtils.isPremium is false. Every other path opens the file at once through
            // onAdClosed.
            if (mPrefs.getTimeBaseAd()) {
                if (!StringUtils.isPremium(activity)) {
                    if (mPrefs.getTimeBaseAd()) {
                        InterstitialAdManager().showAdIfAllowed(
                            "onFileClick",
                            activity,
                            mPrefs.timeBaseInterstitial,
                            mPrefs.getTimeBaseInterstitialLoading(),
                            sharedFlagListener,
                            this,
                            "DocFiles"
                        )
                    }
                } else {
                    onAdClosed("onFileClick")
                }
            } else {
                onAdClosed("onFileClick")
            }
        }

        // Runs on the IO dispatcher on every tap, whether or not the canShowAd branch above ran.
        lifecycleScope.launch(Dispatchers.IO) {
            FragmentDocFileClickCoroutine(this@DocFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_doc without attaching it and keeps the binding for the visibility
        // switches and the RecyclerView.
        docBinding = ListPanel.bind(inflater.inflate(R.layout.fragment_doc, container, false))
        return docBinding.root
    }

    /**
     * Given to the ad manager, and copies each flag it reports into sharedViewModel.flag. Property
     * initializers run at construction, so it is set before any click can use it.
     */
    private val sharedFlagListener: (Boolean) -> Unit = { flag ->
        sharedViewModel.flag.value = flag

    }

    /**
     * A dismissed ad continues with the same action that started it.
     */
    override fun onAdDismissed(value: String) {
        onAdClosed(value)
    }

    /**
     * Once adState is true, the observer from onViewCreated replays pendingSource through
     * onAdClosed.
     */
    override fun onAdShowed(source: String) {
        pendingSource = source
        sharedViewModel.adState.value = true
    }

    /**
     * Dispatcher for every user action, keyed by value. Unknown keys only reset adState and the ad
     * flag and log the value.
     */
    fun onAdClosed(value: String) {
        // Resetting to false first means the adState observer, which acts only on true, does not
        // start this method again.
        sharedViewModel.adState.value = false
        adViewModel?.setFlag(false)
        Log.i("DocFragment", "onAdClosed:$value ")
        when (value) {
            "onFileClick" -> {
                AppNavigator(activity, "Open_doc_viewer")
                when {
                    // The range check covers -1 and any index left stale after the list shrank.
                    // Both cases fall through to the "does not exist" toast.
                    selectedPosition in (0 until DashboardFragment.docFiles.size) -> {
                        docViewModel.markRated()
                        val file = DashboardFragment.docFiles[selectedPosition]
                        val item = File(file.path)
                        val path = file.path
                        val name = file.name
                        val size = file.size.toString()
                        val dates = file.date.toString()
                        val fileExtension = item.extension
                        try {
                            val bundle = Bundle().apply {
                                putString("filePath", path)
                                putString("filename", name)
                                putString("file_Size", size)
                                putString("file_date", dates)
                                putString("file_type", fileExtension)
                                putInt("some_key", 1002)
                            }

                            // Navigates only from baseAllFilesFragment and only while the fragment
                            // is added. findNavController throws IllegalStateException when it
                            // finds no NavController, and that is caught below.
                            val currentDestination = findNavController().currentDestination?.id
                            if (currentDestination == R.id.baseAllFilesFragment && isAdded) {
                                findNavController().navigate(
                                    R.id.action_baseAllFilesFragment_to_allFilesViewerFragment,
                                    bundle
                                )
                            }
                        } catch (e: IllegalStateException) {
                            e.message
                        } catch (e: Exception) {
                            e.message
                        }
                    }

                    else -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.file_does_not_exists),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Cleared on both paths so a later action cannot reuse this index.
                selectedPosition = -1
            }

            "shareCard" -> {
                // Uses the index set by the info dialog's share button just before this call. Only
                // "doc" and "docx" types are shared, and any other type does nothing.
                val typeMusic = DashboardFragment.docFiles[selectedPosition].type
                val file = DashboardFragment.docFiles[selectedPosition]

                when (typeMusic) {
                    "doc" -> {
                        FileHelper().shareFile(activity, file.path)
                    }

                    "docx" -> {
                        FileHelper().shareFile(activity, file.path)
                    }
                }
                selectedPosition = -1
            }

            "onMenuFileClick" -> {
                // selectedPosition is cleared only if showFileInfoDialog returns normally.
                try {
                    showFileInfoDialog(selectedPosition)
                    selectedPosition = -1
                } catch (e: IndexOutOfBoundsException) {
                    e.cause
                }
            }

            "renameCard" -> {
                // i and file are captured here for the confirm closure, because selectedPosition
                // is reset at the end of this branch.
                val i = selectedPosition
                val file = DashboardFragment.docFiles[i]
                val item = File(file.path)
                // When the file is no longer on disk, a short toast is shown instead of the
                // dialog.
                if (item.exists()) {
                    renameDialog = Dialog(activity)
                    renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    renameDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    renameDialog.setCancelable(true)
                    val inflate = LayoutInflater.from(activity)
                        .inflate(R.layout.file_rename_layout, null)
                    renameDialog.setContentView(inflate)

                    renameConfirmBtn = inflate.findViewById(R.id.renameFileConfirm)!!
                    renameEditText = inflate.findViewById(R.id.renameEditText)!!
                    renameEditText.filters = arrayOf(FileHelper.store)
                    // Only the base name goes into the edit box. The original extension is added
                    // back on confirm, so the user cannot change it.
                    fileBaseName = item.nameWithoutExtension
                    fileExtension = item.extension

                    renameDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    renameEditText.setText(fileBaseName)
                    // With all text selected on focus, typing replaces the whole base name.
                    renameEditText.setSelectAllOnFocus(true)
                    renameEditText.showSoftInputOnFocus = true
                    renameEditText.requestFocus()

                    // Asks the input method to show the keyboard each time the box gains focus.
                    renameEditText.onFocusChangeListener =
                        View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->

                            if (hasFocus) {
                                val imm = activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(v, 1)
                            }
                        }

                    renameCancelBtn = renameDialog.findViewById(R.id.renameFileCancel)!!
                    renameConfirmBtn.setOnClickListener {
                        // selectedPosition has been reset by the time the button is pressed
                        selectedPosition = i
                        selectedFile = file
                        onAdClosed("renameConfirmBtn")
                    }
                    renameCancelBtn.setOnClickListener {
                        onAdClosed("renameCancelBtn")
                    }

                    renameDialog.show()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.file_does_not_exists),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Setting this makes firstLoadObserver redraw the list, but only while it is
                // registered, between onResume and onPause.
                SplashFragment.firstLoadState.value = true
                selectedPosition = -1
            }

            "renameCancelBtn" -> {
                renameDialog.dismiss()
            }

            "renameConfirmBtn" -> {
                // Runs the checks in order: blank input, same name ignoring case, then a name
                // already in docFiles. For example, with base "Report" the input "report" is
                // treated as the old name, and the input "Notes" with extension "docx" is checked
                // as "Notes.docx".
                val fileName = renameEditText.text.toString()
                if (!fileName.isBlank()) {
                    when {
                        fileBaseName.equals(fileName, ignoreCase = true) -> {
                            renameDialog.dismiss()
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.old_file_name),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Returns from onAdClosed itself, so nothing after this when block
                            // runs.
                            return
                        }

                        FileHelper().containsFileName(
                            fileName + "." + fileExtension,
                            DashboardFragment.docFiles
                        ) -> {
                            renameDialog.dismiss()
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.file_name_already_exists_try_different_name),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    val docAdapter = docAdapter
                    val position = selectedPosition
                    val file = selectedFile
                    // Each index is found by FileItem equality before anything changes. Apart from
                    // the allFiles index, only the index for the file's own type is used below.
                    val pdfIndex = DashboardFragment.pdfFiles.indexOf(file)
                    val musicIndex = DashboardFragment.allFiles.indexOf(file)
                    val docIndex = DashboardFragment.pptFiles.indexOf(file)
                    val excelIndex = DashboardFragment.xlsFiles.indexOf(file)
                    val wordIndex = DashboardFragment.docFiles.indexOf(file)
                    val txtIndex = DashboardFragment.txtFiles.indexOf(file)
                    val file1 = File(file.path)

                    // The new file keeps the same folder and extension. Renaming /x/Report.docx
                    // with input "Notes" gives /x/Notes.docx.
                    val file2 = File(
                        file1.parentFile,
                        fileName + "." + file1.extension
                    )
                    Log.i(
                        "updateFileName",
                        "file2.parentFile : " + file1.absolutePath + " , fileName: " + fileName + " " + file1.extension
                    )

                    var renamed = false
                    if (file1.exists()) {
                        // renameTo returns false when the rename fails. The lists then stay as
                        // they were and no "updated" toast is shown, but the dialog is still
                        // dismissed.
                        if (file1.renameTo(file2)) {
                            // position is the selectedPosition that the confirm closure restored,
                            // and the adapter's item is changed in place.
                            docAdapter.displayedFiles[position].name =
                                fileName + "." + file1.extension
                            docAdapter.displayedFiles[position].path = file2.absolutePath
                            DashboardFragment.allFiles[musicIndex].name =
                                fileName + "." + file1.extension
                            DashboardFragment.allFiles[musicIndex].path = file2.absolutePath

                            // The type picks which category list is updated. Types not listed here
                            // update only the adapter and allFiles.
                            when (file.type) {
                                "ppt", "pptx" -> {
                                    DashboardFragment.pptFiles[docIndex].name =
                                        fileName + "." + file1.extension
                                    DashboardFragment.pptFiles[docIndex].path = file2.absolutePath
                                }

                                "doc", "docx" -> {
                                    DashboardFragment.docFiles[wordIndex].name =
                                        fileName + "." + file1.extension
                                    DashboardFragment.docFiles[wordIndex].path = file2.absolutePath
                                }

                                "xls", "xlsx", "xlsm", "xltx" -> {
                                    DashboardFragment.xlsFiles[excelIndex].name =
                                        fileName + "." + file1.extension
                                    DashboardFragment.xlsFiles[excelIndex].path = file2.absolutePath
                                }

                                "pdf" -> {
                                    DashboardFragment.pdfFiles[pdfIndex].name =
                                        fileName + "." + file1.extension
                                    DashboardFragment.pdfFiles[pdfIndex].path = file2.absolutePath
                                }

                                "txt" -> {
                                    DashboardFragment.txtFiles[txtIndex].name =
                                        fileName + "." + file1.extension
                                    DashboardFragment.txtFiles[txtIndex].path = file2.absolutePath
                                }
                            }
                            // Only the one changed row is redrawn.
                            docAdapter.notifyItemChanged(position)
                            renamed = true
                        }
                        try {
                            // Sent whenever the source file existed, even if renameTo failed. Any
                            // exception is ignored.
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            val fileUri = Uri.fromFile(file2)
                            intent.data = fileUri
                            docAdapter.context.sendBroadcast(intent)
                        } catch (ignored: Exception) {
                        }
                    } else {
                        Toast.makeText(
                            docAdapter.context,
                            docAdapter.context.getString(R.string.file_does_not_exists),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    if (renamed) Toast.makeText(
                        activity,
                        activity.getString(R.string.file_updated),
                        Toast.LENGTH_SHORT
                    ).show()
                    renameDialog.dismiss()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_insert_file_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            "deleteCard" -> {
                // Builds the delete confirmation. i and file are captured because selectedPosition
                // is set to -1 right after the dialog is shown.
                val i = selectedPosition
                val file = DashboardFragment.docFiles[i]
                deleteDialog = Dialog(activity)
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                deleteDialog.setCancelable(true)
                val inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.file_delete_layout, null)

                deleteDialog.setContentView(inflate)

                val deleteFileButton = inflate.findViewById<TextView>(R.id.deleteBtn)!!
                val cancelButton = deleteDialog.findViewById<TextView>(R.id.cancelBtn)!!

                deleteFileButton.setOnClickListener {
                    // selectedPosition has been reset by the time the button is pressed
                    selectedPosition = i
                    selectedFile = file
                    onAdClosed("deleteConfirmBtn")
                }
                cancelButton.setOnClickListener {
                    onAdClosed("deleteCancelBtn")
                }

                deleteDialog.show()
                selectedPosition = -1
            }

            "deleteConfirmBtn" -> {
                // Each condition is checked in turn before anything is deleted. Because of the &&,
                // file1.delete() is only called once the index is below displayedFiles.size.
                val i = selectedPosition
                val file = selectedFile
                val file1 = File(file.path)
                when {
                    file1.exists() && i != -1 -> {
                        when {
                            docAdapter.displayedFiles.size > 0 -> {
                                when {
                                    i < docAdapter.displayedFiles.size && file1.delete() -> {
                                        // The file is removed from allFiles, docFiles and
                                        // recentFiles, each found by FileItem equality.
                                        val fileIndex = DashboardFragment.allFiles.indexOf(file)
                                        DashboardFragment.allFiles.removeAt(fileIndex)
                                        val pdfIndex1 = DashboardFragment.docFiles.indexOf(file)
                                        DashboardFragment.docFiles.removeAt(pdfIndex1)
                                        val recentIndex = DashboardFragment.recentFiles.indexOf(file)
                                        DashboardFragment.recentFiles.removeAt(recentIndex)

                                        // Remove the item from the RecyclerView
                                        docAdapter.displayedFiles.removeAt(i)
                                        // Reloads the adapter from the shared docFiles list so the
                                        // rows match it after the removal.
                                        docAdapter.replaceFiles(DashboardFragment.docFiles)

                                        Toast.makeText(
                                            activity,
                                            activity.getString(R.string.file_deleted),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    else -> Toast.makeText(
                                        activity,
                                        activity.getString(R.string.file_does_not_exists),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            else -> Toast.makeText(
                                activity,
                                activity.getString(R.string.file_does_not_exists),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    else -> Toast.makeText(
                        activity,
                        activity.getString(R.string.file_does_not_exists),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // These three calls run after every outcome above, whether the delete worked or a
                // toast was shown.
                docViewModel.markDismissed()
                SplashFragment.passButtonState.value = true
                deleteDialog.dismiss()
            }

            "deleteCancelBtn" -> {
                // Cancelling resets FileHelper.loadingState and closes the dialog without touching
                // any list.
                FileHelper.loadingState.value = false
                deleteDialog.dismiss()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // When docFiles was empty in onViewCreated, no adapter or prefs were set up there, so
        // nothing below may run.
        if (DashboardFragment.docFiles.size > 0 && ::docAdapter.isInitialized) {
            // observeForever is not tied to this fragment's lifecycle, so these observers are
            // removed again in onPause.
            SplashFragment.firstLoadState.observeForever(firstLoadObserver)
            SplashFragment.adShownState.observeForever(adShownObserver)


            // Prefs are read again on each resume rather than reusing the values from
            // onViewCreated.
            sortPending = filesSharedPref.isSortPending()
            sortOrder = filesSharedPref.sortOrder
            // A sort is applied only when one is pending and the "doc_file" pref is on. Each known
            // order clears the pending flag, so it runs once. An unknown order such as "default"
            // leaves the flag set.
            if (sortPending && docFileEnabled) {
                Log.i("frag_alldOC", "onResume: $sortOrder ")

                when (sortOrder) {
                    "a to z" -> {
                        Collections.sort(DashboardFragment.docFiles, CaseInsensitiveOrIntComparator(0))
                        docAdapter.replaceFiles(DashboardFragment.docFiles)
                        filesSharedPref.setSortPending(false)
                    }

                    "newest" -> {
                        DashboardFragment.docFiles.sortWith(DateComparator())
                        docAdapter.replaceFiles(DashboardFragment.docFiles)
                        filesSharedPref.setSortPending(false)
                    }

                    "oldest" -> {
                        DashboardFragment.docFiles.sortWith(OldestComparator(1))
                        docAdapter.replaceFiles(DashboardFragment.docFiles)
                        filesSharedPref.setSortPending(false)
                    }

                    "z to a" -> {
                        Collections.sort(DashboardFragment.docFiles, NameComparator())
                        docAdapter.replaceFiles(DashboardFragment.docFiles)
                        filesSharedPref.setSortPending(false)
                    }

                    "smallest" -> {
                        DashboardFragment.docFiles.sortWith(ReverseKeyedComparator(0))
                        docAdapter.replaceFiles(DashboardFragment.docFiles)
                        filesSharedPref.setSortPending(false)
                    }

                    "largest" -> {
                        DashboardFragment.docFiles.sortWith(KeyedComparator(0))
                        docAdapter.replaceFiles(DashboardFragment.docFiles)
                        filesSharedPref.setSortPending(false)
                    }
                }
            }

            // Registered only when the list exists, like the two observers above it.
            docViewModel.dismissed.observeForever(dismissedObserver)
        } else {
            // Empty state: the placeholder body is shown and the list is hidden.
            docBinding.body.visibility = View.VISIBLE
            docBinding.list.visibility = View.INVISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // LiveData.removeObserver does nothing for an observer that was never added, so this is
        // fine even when onResume took its else path.
        SplashFragment.firstLoadState.removeObserver(firstLoadObserver)
        SplashFragment.adShownState.removeObserver(adShownObserver)
        docViewModel.dismissed.removeObserver(dismissedObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter, prefs and observers are set up only here, and only when there are files.
        // With an empty list the placeholder body is shown instead.
        if (DashboardFragment.docFiles.size != 0) {
            docBinding.body.visibility = View.INVISIBLE
            docBinding.list.visibility = View.VISIBLE

            docBinding.list.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)

                // The adapter receives the docFiles list object itself, with this fragment as both
                // click listener and menu listener.
                docAdapter = PlainFileAdapter(
                    DashboardFragment.docFiles,
                    this@DocFragment,
                    this@DocFragment,
                    activity
                )
                docBinding.list.adapter = docAdapter

            }
            // Scoped to this fragment, unlike the two activity-scoped view models.
            adViewModel = ViewModelProvider(this)[AdViewModel::class.java]

            filesSharedPref = FilesSharedPrefs(activity)


            sortPending = filesSharedPref.isSortPending()
            // Defaults to false, and while it is false onResume never applies a pending sort.
            docFileEnabled = filesSharedPref.preferences.getBoolean("doc_file", false)
            sortOrder = filesSharedPref.sortOrder

            // Sort requests arrive as messages. The observer is tied to viewLifecycleOwner, so it
            // stops when the view is destroyed.
            docViewModel.message.observe(viewLifecycleOwner) { message ->
                if (message != null) {
                    sortViewModel(message)

                }
            }
            // When an ad is shown, adState becomes true, and this observer blocks further ad
            // attempts and runs the saved action.
            sharedViewModel.adState.observe(viewLifecycleOwner) { flag ->
                if (flag) {
                    canShowAd = false
                    onAdClosed(pendingSource)
                }
            }
        } else {
            docBinding.body.visibility = View.VISIBLE
            docBinding.list.visibility = View.INVISIBLE
        }

    }

    /**
     * Shows the file's info and actions in a centred dialog. Each button stores the position,
     * closes this dialog, then sends its action through onAdClosed.
     */
    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    private fun showFileInfoDialog(position: Int) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = BottomSheetBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(dialogBinding.root)
        // The dialog is shown before the range check, so an invalid position briefly opens it and
        // then closes it in the else branch.
        dialog.show()

        when {
            position in (0 until DashboardFragment.docFiles.size) -> {
                val item = DashboardFragment.docFiles[position]
                dialogBinding.icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_doc_list))
                val s = SimpleDateFormat(
                    "MMM dd, yyyy"
                ).format(
                    item.date
                )
                dialogBinding.title.text = item.name
                // Shows the formatted date followed by FileHelper's size text for the file.
                dialogBinding.details.text = "$s - ${FileHelper().formatSize(item.size)}"
                dialogBinding.shareButton.setOnClickListener {
                    selectedPosition = position
                    dialog.dismiss()
                    onAdClosed("shareCard")
                }
                dialogBinding.deleteButton.setOnClickListener {
                    selectedPosition = position
                    dialog.dismiss()
                    onAdClosed("deleteCard")
                }
                dialogBinding.renameButton.setOnClickListener {
                    selectedPosition = position
                    dialog.dismiss()
                    onAdClosed("renameCard")
                }
            }

            else -> {
                dialog.dismiss()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.file_does_not_exists),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    /**
     * Works like onFileClick but never shows an ad. The first menu tap opens the info dialog
     * through onAdClosed.
     */
    override fun onMenuClick(position: Int, file: FileItem) {
        if (canShowAd) {
            canShowAd = false
            selectedPosition = position
            onAdClosed("onMenuFileClick")
        }
        // Runs on the IO dispatcher on every menu tap, whether or not the dialog opened.
        lifecycleScope.launch(Dispatchers.IO) {
            FragmentDocMenuFileClick2Coroutine(this@DocFragment)
        }
    }

    /**
     * Sorts docFiles in place, saves the order, reloads the adapter and records the order. Each
     * case applies the same order name in all four places.
     */
    private fun sortViewModel(sortBy: String) {
        // Read from prefs first, so an unknown sortBy leaves sortOrder matching the saved order
        // and changes nothing else.
        sortOrder = filesSharedPref.sortOrder
        when (sortBy) {
            "newest" -> {
                DashboardFragment.docFiles.sortWith(DateComparator())
                filesSharedPref.setSortOrder("newest")
                docAdapter.replaceFiles(DashboardFragment.docFiles)
                sortOrder = "newest"
            }

            "oldest" -> {
                DashboardFragment.docFiles.sortWith(OldestComparator(1))
                filesSharedPref.setSortOrder("oldest")
                docAdapter.replaceFiles(DashboardFragment.docFiles)
                sortOrder = "oldest"
            }

            "a to z" -> {
                Collections.sort(DashboardFragment.docFiles, CaseInsensitiveOrIntComparator(0))
                filesSharedPref.setSortOrder("a to z")
                docAdapter.replaceFiles(DashboardFragment.docFiles)
                sortOrder = "a to z"
            }

            "z to a" -> {
                Collections.sort(DashboardFragment.docFiles, NameComparator())
                filesSharedPref.setSortOrder("z to a")
                docAdapter.replaceFiles(DashboardFragment.docFiles)
                sortOrder = "z to a"
            }

            "smallest" -> {
                DashboardFragment.docFiles.sortWith(ReverseKeyedComparator(0))
                filesSharedPref.setSortOrder("smallest")
                docAdapter.replaceFiles(DashboardFragment.docFiles)
                sortOrder = "smallest"
            }

            "largest" -> {
                DashboardFragment.docFiles.sortWith(KeyedComparator(0))
                filesSharedPref.setSortOrder("largest")
                docAdapter.replaceFiles(DashboardFragment.docFiles)
                sortOrder = "largest"
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
