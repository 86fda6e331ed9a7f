/*
 * Shows the shared text-file list held in DashboardFragment.text in a RecyclerView and routes
 * every file action through handleAction, a dispatcher keyed by action strings. Row and menu taps
 * store the row in selectedPosition. A row tap either calls handleAction directly or, when
 * time-based interstitials are on and the user is not premium, hands this fragment to the ad
 * manager as its callback. Dialog buttons get listener objects that hold this fragment and a
 * numeric code. Confirm branches such as renameConfirmBtn and deleteConfirmBtn read dialogs and
 * fields that earlier branches set. Renames and deletes edit DashboardFragment's static lists in
 * place, and onResume re-sorts that list from saved prefs and registers observers that onPause
 * removes.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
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
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ads.tasks.InterstitialAdManager
import app.filelist.FileAdapter
import app.filelist.FileAdapter.OnFileClickListener
import app.filelist.FileAdapter.OnMenuClickListener
import model.FileItem
import app.filelist.ViewClickListener
import helpers.StringUtils
import app.billing.AppPrefs
import app.billing.CallbackAdapter
import app.ui.binding.BottomSheetBinding
import app.ui.binding.FragmentTxtBinding
import app.billing.banner.AppNavigator
import app.billing.banner.DateComparator
import app.billing.banner.FileHelper
import app.billing.banner.NameComparator
import app.billing.banner.RatingViewModel
import viewmodel.FileListViewModel
import app.storage.FilesSharedPrefs
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class TxtFilesFragment : Fragment(), OnFileClickListener, OnMenuClickListener,
    InterstitialManager.AdmobAdCallback {
    /**
     * Named getHostActivity for the JVM so the getter does not clash with Fragment.getActivity().
     * It is set in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getHostActivity") lateinit var activity: Activity
    /**
     * Created only in onViewCreated when the text list is non-empty; onResume reads it only behind
     * the same non-empty and adapter-initialized guard.
     */
    private lateinit var filesSharedPre: FilesSharedPrefs
    /**
     * Scoped to this fragment by ViewModelProvider(this) in onViewCreated and null until then,
     * which is why handleAction uses a safe call on it.
     */
    private var sharedViewModel: FlagViewModel? = null
    /**
     * Index into DashboardFragment.text of the row being acted on, with -1 meaning none. Several
     * branches set it back to -1 when they finish, so a later branch that reads it needs it set
     * again first.
     */
    @JvmField var selectedPosition = -1
    var isClickAllowed: Boolean = true
    /**
     * Gates the viewer navigation in the onFileClick action; it is set back to true on every
     * onResume.
     */
    private var canOpenFileForViewing: Boolean = true

    /**
     * Registered with observeForever in onResume and removed in onPause. On a true value it
     * redraws every row, which the renameCard branch triggers by setting
     * SplashFragment.firstLoadState.
     */
    private val firstLoadObserver = Observer<Boolean> {
        if (it) {
            txtAdapter.notifyDataSetChanged()
            Log.i("onResume", "mutableLiveData is : $it ")
        }
    }

    /**
     * Follows the same onResume/onPause registration pairing as firstLoadObserver. On a true
     * dismissed value it reloads the adapter from the shared text list.
     */
    private val dismissedObserver = Observer<Boolean> {
        if (it) {
            txtAdapter.replaceItems(DashboardFragment.text)
            Log.i("all files fragment", "onResume: called file deleted")
        }
    }

    /**
     * sortEnabled mirrors the prefs' sort-changed flag, txtFileSortSaved holds the "txt_file" pref
     * read once in onViewCreated, and sortOrder holds the saved sort name. onResume sorts only
     * when both flags are true, and the initial "default" matches no sort branch.
     */
    private var sortEnabled = false
    private var txtFileSortSaved = false
    private var sortOrder = "default"

    /**
     * renameCard and deleteCard build these dialogs fresh each time. The cancel and confirm
     * branches dismiss them, so those branches must run after the matching create branch or the
     * lateinit access throws.
     */
    private lateinit var deleteDialog: Dialog
    private lateinit var renameDialog: Dialog
    private lateinit var txtBinding: FragmentTxtBinding
    /**
     * Built in onViewCreated and given DashboardFragment.text itself, so in-place sorts of that
     * list act on the list object the adapter was handed.
     */
    lateinit var txtAdapter: FileAdapter

    /**
     * The renameCard branch sets originalName and fileExtension from the file, and
     * renameConfirmBtn compares the typed name against them.
     */
    private lateinit var renameEditText: EditText
    private var originalName = ""
    private var fileExtension = ""
    private lateinit var renameConfirmBtn: TextView
    private lateinit var renameCancelBtn: TextView
    /**
     * Shared with the host activity, so actionReady and adShowing are the same instances that
     * other fragments of that activity observe.
     */
    private val fileListViewModel: FileListViewModel by activityViewModels()
    /**
     * Action string saved by onAdShowed while an ad is on screen.
     */
    var pendingAction: String = ""
    /**
     * Starts as a FileItem built from empty values, Date(0) and size 0. The renameConfirmBtn
     * branch takes the file to rename from this field, so it must hold the target item before that
     * branch runs.
     */
    @JvmField var emptyFile: FileItem = FileItem("", "", Date(0), 0.0, "")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        activity = context as Activity
    }

    /**
     * Opens the details dialog for the tapped row through the onMenuFileClick branch of
     * handleAction.
     */
    override fun onMenuClick(position: Int, file: FileItem) {
        this.selectedPosition = position
        handleAction("onMenuFileClick")
    }

    override fun onFileClick(position: Int, file: FileItem) {

        // One tap gets through; isClickAllowed opens again a second later
        // (FragmentTxtOnFileClick2Coroutine).
        if (isClickAllowed) {
            isClickAllowed = false

            val appPrefs = AppPrefs.getPrefInstance(activity)
            selectedPosition = position
            // With time-based ads on and a non-premium user, no handleAction call happens here.
            // The ad manager gets this fragment as its callback and fileStateCallback for its
            // showing state. Within this class the action then continues only through onAdShowed
            // or onAdDismissed.
            if (appPrefs.getTimeBaseAd()) {
                if (!StringUtils.isPremium(activity)) {
                    if (AppPrefs.getPrefInstance(activity)
                            .getTimeBaseAd()
                    ) {
                        val interstitialAdManager = InterstitialAdManager()
                        val selectedOption = AppPrefs.getPrefInstance(activity).getTimeBaseInterstitial()
                        val shouldLoadAd = AppPrefs.getPrefInstance(activity).getTimeBaseInterstitialLoading()
                        interstitialAdManager.showAdIfAllowed(
                            "onFileClick",
                            activity,
                            selectedOption,
                            shouldLoadAd,
                            fileStateCallback,
                            this,
                            "TxtFiles"
                        )
                    }
                } else {
                    handleAction("onFileClick")
                }
            } else {
                handleAction("onFileClick")
            }
        }
        // Launched on every tap, including taps the isClickAllowed gate rejected.
        lifecycleScope.launch { FragmentTxtOnFileClick2Coroutine(this@TxtFilesFragment) }
        // Buckets the list size into appDefault (0 to howManyFilesToCount2000), custom (2001 to
        // howManyFilesToCount5000) or ZERO_STRING, and records each bucket in txtMapFileSize only
        // the first time it is seen. Runs on the main thread.
        lifecycleScope.launch {
            if (DashboardFragment.text.isNotEmpty()) {
                val size = DashboardFragment.text.size
                // With these ranges, 2000 files map to appDefault, 2001 to custom and 5001 to
                // ZERO_STRING.
                val txtFileListSize =
                    if (size in 0..howManyFilesToCount2000) appDefault else if (size in 2001..howManyFilesToCount5000) custom else ZERO_STRING
                // The maps live in the companion object, so each bucket is recorded once per
                // process, not once per fragment instance.
                if (!txtMapFileSize.containsKey(txtFileListSize)) {
                    txtMapFileSize.put(txtFileListSize, true)
                    return@launch
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the passed inflater. attachToRoot is
        // false because the fragment manager adds the returned root to the container itself.
        txtBinding = FragmentTxtBinding.inflate(layoutInflater, container, false)
        return txtBinding.root
    }

    /**
     * Stores the action and marks it ready; the actionReady observer registered in
     * onViewCreated reacts to it.
     */
    override fun onAdShowed(action: String) {
        this.pendingAction = action
        fileListViewModel.actionReady.value = true
    }

    /**
     * Runs whatever action string the ad flow passes back. A string with no matching branch only
     * resets actionReady and the shared flag.
     */
    override fun onAdDismissed(value: String) {
        handleAction(value)
    }

    /**
     * Only runs when the list is non-empty and txtAdapter is set, because txtAdapter and
     * filesSharedPre are set in onViewCreated only for a non-empty list; touching them otherwise throws
     * UninitializedPropertyAccessException.
     */
    override fun onResume() {
        super.onResume()
        canOpenFileForViewing = true
        if (DashboardFragment.text.isNotEmpty() && ::txtAdapter.isInitialized) {
            // observeForever has no lifecycle owner, so this observer stays registered until
            // onPause removes it.
            SplashFragment.firstLoadState.observeForever(firstLoadObserver)
            // Re-read on each resume so a sort chosen elsewhere while this fragment was paused
            // takes effect here.
            sortEnabled = filesSharedPre.isSortChanged()
            sortOrder = filesSharedPre.getSortType()
            if (sortEnabled && txtFileSortSaved) {
                Log.i(
                    "frag_all",
                    "onResume: $sortOrder "
                )
                // Each branch sorts the shared list in place, hands it to the adapter and clears
                // the sort-changed flag so the next resume does not sort again. An unknown order
                // such as "default" leaves both the list and the flag untouched.
                when (sortOrder) {
                    "a to z" -> {
                        // Lowercases names with the default locale so case does not decide order.
                        // For example, B.txt, a.txt becomes a.txt, B.txt, whereas a plain
                        // comparison would keep B first.
                        Collections.sort(
                            DashboardFragment.text,
                            compareBy<FileItem> { it.name.lowercase(Locale.getDefault()) }
                        )
                        txtAdapter.replaceItems(DashboardFragment.text)
                        filesSharedPre.setSortChanged(false)
                    }

                    "newest" -> {
                        DashboardFragment.text.sortWith(DateComparator())
                        txtAdapter.replaceItems(DashboardFragment.text)
                        filesSharedPre.setSortChanged(false)
                    }

                    "oldest" -> {
                        // Sorts ascending by date, so the oldest file comes first.
                        DashboardFragment.text.sortWith(compareBy { it.date })
                        txtAdapter.replaceItems(DashboardFragment.text)
                        filesSharedPre.setSortChanged(false)
                    }

                    "z to a" -> {
                        Collections.sort(DashboardFragment.text, NameComparator())
                        txtAdapter.replaceItems(DashboardFragment.text)
                        filesSharedPre.setSortChanged(false)
                    }

                    "smallest" -> {
                        DashboardFragment.text.sortWith(compareBy { it.size })
                        txtAdapter.replaceItems(DashboardFragment.text)
                        filesSharedPre.setSortChanged(false)
                    }

                    "largest" -> {
                        // Sorts descending by size; for example, sizes 10, 300, 5 become 300, 10,
                        // 5.
                        DashboardFragment.text.sortWith(compareByDescending { it.size })
                        txtAdapter.replaceItems(DashboardFragment.text)
                        filesSharedPre.setSortChanged(false)
                    }
                }
            }

            txtViewModel.dismissed.observeForever(dismissedObserver)
        } else {
            // Also reached when the list is non-empty but the adapter was never built, because the
            // list was empty when the view was created.
            txtBinding.noFiles.setVisibility(View.VISIBLE)
            txtBinding.recyclerViewTxt.setVisibility(View.INVISIBLE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing an observer LiveData does not hold has no effect, so these calls also work
        // after onResume took the empty branch.
        SplashFragment.firstLoadState.removeObserver(firstLoadObserver)
        txtViewModel.dismissed.removeObserver(dismissedObserver)
    }

    /**
     * Builds an untitled, full-width, centered dialog with a transparent window background and
     * shows it first. It fills the dialog only if position indexes DashboardFragment.text;
     * otherwise the dialog stays up unfilled and a toast reports the missing file.
     */
    @SuppressLint("SetTextI18n")
    private fun showFileInfoDialog(position: Int) {
        val infoDialog = Dialog(activity)
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        infoDialog.setCancelable(true)
        val window = infoDialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = BottomSheetBinding.inflate(LayoutInflater.from(activity))

        infoDialog.setContentView(binding.root)
        infoDialog.show()

        if (position >= ZERO_INDEX && position < DashboardFragment.text.size) {
            val file = DashboardFragment.text[position]
            txtViewModel.markRated()
            val icon = binding.icon
            icon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_txt_list))

            // The pattern has no explicit locale, so month names follow the device default.
            // infoText becomes the formatted date, a hyphen and FileHelper's size text.
            val sdf = SimpleDateFormat("MMM dd, yyyy")
            val dateString = sdf.format(file.date)

            binding.title.text = file.name
            binding.infoText.text = "$dateString- ${FileHelper().formatSize(file.size)}"

            // Each button gets a listener object holding this fragment, the row, the dialog and a
            // numeric code passed as is.
            binding.shareButton.setOnClickListener(
                ConfirmClickListener(
                    this,
                    position,
                    infoDialog,
                    2
                )
            )
            binding.deleteButton.setOnClickListener(
                DialogOptionClickListener(
                    this,
                    position,
                    infoDialog,
                    0
                )
            )
            binding.renameButton.setOnClickListener(
                DialogClickListener2(
                    this,
                    position,
                    infoDialog,
                    3
                )
            )

            // Dialog.cancel() also dismisses the dialog, so on back press or an outside touch both
            // listeners fire, each a separate DialogDismissListener for the same row.
            infoDialog.setOnDismissListener(
                DialogDismissListener(
                    this,
                    position
                )
            )
            infoDialog.setOnCancelListener(
                DialogDismissListener(
                    this,
                    position
                )
            )
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.file_does_not_exists),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Dispatches on the action string. Before any branch runs it sets actionReady and the
     * fragment-scoped flag to false, so a readiness signal from onAdShowed is cleared once any
     * action runs.
     */
    fun handleAction(action: String) {
        fileListViewModel.actionReady.value = false
        sharedViewModel?.setFlag(false)
        when (action) {
            "onFileClick" -> {
                val position = selectedPosition

                AppNavigator(
                    activity, "Open_Txt_viewer"
                )
                if (canOpenFileForViewing) {
                    if (position >= ZERO_INDEX && position < DashboardFragment.text.size) {
                        val file = DashboardFragment.text[position]

                        txtViewModel.markRated()
                        val originalFile = File(file.path)

                        val filePath = file.path
                        val fileName = file.name
                        val fileSize = file.size.toString()
                        val dateModified = file.date.toString()
                        val fileType = originalFile.extension
                        // findNavController throws IllegalStateException when no NavController is
                        // found. That exception and any other are swallowed, so the list simply
                        // stays on screen.
                        try {
                            // Passes path, name, size, date and extension as strings. Size is the
                            // Double's text, for example 2048.0 becomes "2048.0"; the date uses
                            // Date.toString(); and /x/notes.txt gives file_type "txt".
                            val bundle = Bundle()
                            bundle.putString("filePath", filePath)
                            bundle.putString("filename", fileName)
                            bundle.putString("file_Size", fileSize)
                            bundle.putString("file_date", dateModified)
                            bundle.putString("file_type", fileType)
                            bundle.putInt("some_key", 1006)
                            val navController = findNavController()
                            val currentDestination = navController.currentDestination
                            // Navigates only while the graph is still on baseAllFilesFragment and
                            // this fragment is attached. The action id belongs to that
                            // destination, and NavController throws IllegalArgumentException for
                            // an action unknown to the current one.
                            if (currentDestination != null && currentDestination.id == R.id.baseAllFilesFragment) {
                                if (isAdded) {
                                    navController.navigate(
                                        R.id.action_baseAllFilesFragment_to_allFilesViewerFragment,
                                        bundle
                                    )
                                }
                            }
                        } catch (e: IllegalStateException) {
                            e.message
                        } catch (e: Exception) {
                            e.message
                        }
                        // Set after the attempt whether or not navigation happened; onResume sets it
                        // back, so a repeated "onFileClick" opens nothing twice.
                        canOpenFileForViewing = false
                    } else {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.file_does_not_exists),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Same bucketing as in onFileClick, but it runs on the IO dispatcher and records
                // into txtMapFilePreview.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (DashboardFragment.text.isNotEmpty()) {
                        val size = DashboardFragment.text.size
                        val txtFileListSize =
                            if (size in 0..howManyFilesToCount2000) appDefault else if (size in 2001..howManyFilesToCount5000) custom else ZERO_STRING
                        if (!txtMapFilePreview.containsKey(txtFileListSize)) {
                            txtMapFilePreview[txtFileListSize] = true
                            return@launch
                        }
                    }

                }

                // Cleared whether or not the viewer opened.
                selectedPosition = -1
            }

            "shareCard" -> {
                val position = selectedPosition
                // Expects selectedPosition to index DashboardFragment.text; -1 here throws
                // IndexOutOfBoundsException.
                val file = DashboardFragment.text[position]
                FileHelper().shareFile(activity, file.path)
                selectedPosition = -1
            }

            "renameCard" -> {
                val position = selectedPosition
                val file = DashboardFragment.text[position]
                val fileToUpdate = File(file.path)

                if (fileToUpdate.exists()) {
                    renameDialog = Dialog(activity)
                    renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    renameDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    renameDialog.setCancelable(true)

                    val rootView = LayoutInflater.from(activity).inflate(R.layout.file_rename_layout, null)
                    renameDialog.setContentView(rootView)
                    renameConfirmBtn = rootView.findViewById(R.id.renameFileConfirm)!!
                    renameEditText = rootView.findViewById(R.id.renameEditText)!!
                    // Replaces any existing input filters with FileHelper.store alone.
                    renameEditText.filters = arrayOf<InputFilter?>(FileHelper.store)

                    // Kotlin's File helpers split at the last dot: report.final.txt gives
                    // originalName report.final and fileExtension txt. renameConfirmBtn later
                    // checks "$inputName.$fileExtension" for duplicates.
                    originalName =
                        fileToUpdate.nameWithoutExtension
                    fileExtension =
                        fileToUpdate.extension

                    val window = renameDialog.window!!
                    // Forces the soft keyboard open with the dialog; the focus handler below asks
                    // for it again once focus lands.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                    renameEditText.setText(originalName)
                    renameEditText.setSelectAllOnFocus(true)
                    renameEditText.showSoftInputOnFocus = true
                    renameEditText.requestFocus()
                    // Runs 200 ms after the field gains focus, posted on the main looper. It shows
                    // the keyboard and re-selects the whole name so typing replaces it;
                    // requireContext throws if the fragment is detached by then.
                    val showKeyboard = Runnable {
                        val inputMethodManager =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(renameEditText, InputMethodManager.SHOW_IMPLICIT)
                        renameEditText.setSelection(0, renameEditText.text!!.length)
                    }
                    renameEditText.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            Handler(Looper.getMainLooper()).postDelayed(showKeyboard, 200)
                        }
                    }

                    renameCancelBtn = renameDialog.findViewById(R.id.renameFileCancel)!!
                    // Cancel and confirm get listener objects carrying this fragment and a numeric
                    // code. The confirm listener also receives the row and the FileItem.
                    renameCancelBtn.setOnClickListener(
                        ActionClickRouter(
                            this,
                            1
                        )
                    )
                    renameConfirmBtn.setOnClickListener(
                        DialogOptionClickListener(
                            this,
                            position,
                            file,
                            1
                        )
                    )
                    renameDialog.show()

                } else {
                    val message =
                        activity.getString(R.string.file_does_not_exists)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                // Set whether or not the dialog opened. While firstLoadObserver is registered,
                // this redraws every row.
                SplashFragment.firstLoadState.value = true
                // Cleared right after the dialog shows, so renameConfirmBtn cannot rely on it
                // unless it is set again first.
                selectedPosition = -1
            }

            "deleteCard" -> {
                val position = selectedPosition
                // A new dialog is built on every deleteCard, and the field then points only at the
                // newest one.
                deleteDialog = Dialog(activity)
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                deleteDialog.setCancelable(true)

                val rootView = LayoutInflater.from(activity).inflate(R.layout.file_delete_layout, null)
                deleteDialog.setContentView(rootView)

                val deleteConfirmBtn: TextView = rootView.findViewById(R.id.deleteBtn)!!
                val deleteCancelBtn: TextView = deleteDialog.findViewById(R.id.cancelBtn)!!
                // The confirm listener receives the row index directly because selectedPosition is
                // cleared just below. The deleteConfirmBtn branch reads selectedPosition, so it
                // must be set again before that branch runs.
                deleteConfirmBtn.setOnClickListener(
                    ViewClickListener(
                        position,
                        3,
                        this
                    )
                )
                deleteCancelBtn.setOnClickListener(
                    ClickDispatcher(
                        this,
                        2
                    )
                )

                deleteDialog.show()
                selectedPosition = -1
            }

            "renameConfirmBtn" -> {
                // Checks run in order. Blank input keeps the dialog open with a prompt. An
                // unchanged name, such as typing notes for notes.txt, closes it with
                // old_file_name. A name already in the text list closes it with the duplicate
                // toast. Only then is the file renamed.
                val inputName = renameEditText.text.toString()
                if (inputName.isNotBlank()) {
                    if (originalName != inputName) {
                        if (!FileHelper().containsFileName(
                                "$inputName.$fileExtension",
                                DashboardFragment.text
                            )
                        ) {


                            val adapter = txtAdapter
                            val position = selectedPosition
                            val file = emptyFile
                            // Indexes are found by equality before the rename changes name and
                            // path. indexOf gives -1 when a list lacks the item, and the type
                            // branch below uses only the index of the list matching file.type.
                            val txtIndex: Int = DashboardFragment.text.indexOf(file)
                            val allFilesIndex: Int = DashboardFragment.allFiles.indexOf(file)
                            val pdfIndex: Int = DashboardFragment.pdfFiles.indexOf(file)
                            val pptIndex: Int = DashboardFragment.pptFiles.indexOf(file)
                            val wordIndex: Int = DashboardFragment.wordFiles.indexOf(file)
                            val excelIndex: Int = DashboardFragment.excelFiles.indexOf(file)

                            val fileToUpdate = File(file.path)
                            val parentDir = fileToUpdate.parentFile
                            // The new name keeps the extension of the file being renamed and stays
                            // in the same folder. For example, input draft for /docs/a.txt gives
                            // /docs/draft.txt.
                            val newName = "$inputName.${fileToUpdate.extension}"
                            val newFileToUpdate = File(parentDir, newName)

                            Log.i(
                                "updateFileName",
                                "file2.parentFile : ${fileToUpdate.absolutePath} , fileName: $inputName ${fileToUpdate.extension}"
                            )

                            if (fileToUpdate.exists()) {
                                // renameTo returns false on failure instead of throwing. In that
                                // case no list is updated, but the media scan and the dialog
                                // dismissal below still happen.
                                val renamed = fileToUpdate.renameTo(newFileToUpdate)
                                if (renamed) {
                                    // These assignments change the FileItem objects in place, so
                                    // any list holding the same objects sees the new name and
                                    // path.
                                    adapter.displayedItems[position].name = newName
                                    adapter.displayedItems[position].path = newFileToUpdate.absolutePath

                                    DashboardFragment.allFiles[allFilesIndex].name = newName
                                    DashboardFragment.allFiles[allFilesIndex].path = newFileToUpdate.absolutePath

                                    // Keep the list of the file's own type in step with the new name
                                    when (file.type) {
                                        "pdf" -> {
                                            DashboardFragment.pdfFiles[pdfIndex].name = newName
                                            DashboardFragment.pdfFiles[pdfIndex].path = newFileToUpdate.absolutePath
                                        }

                                        "xls", "xlsm", "xlsx", "xltx" -> {
                                            DashboardFragment.excelFiles[excelIndex].name = newName
                                            DashboardFragment.excelFiles[excelIndex].path = newFileToUpdate.absolutePath
                                        }

                                        "ppt", "pptx" -> {
                                            DashboardFragment.pptFiles[pptIndex].name = newName
                                            DashboardFragment.pptFiles[pptIndex].path = newFileToUpdate.absolutePath
                                        }

                                        "doc", "docx" -> {
                                            DashboardFragment.wordFiles[wordIndex].name = newName
                                            DashboardFragment.wordFiles[wordIndex].path = newFileToUpdate.absolutePath
                                        }

                                        "txt" -> {
                                            DashboardFragment.text[txtIndex].name = newName
                                            DashboardFragment.text[txtIndex].path = newFileToUpdate.absolutePath
                                        }
                                    }

                                    // Redraws only the renamed row. File types outside the listed
                                    // ones change only the adapter row and allFiles.
                                    adapter.notifyItemChanged(position)
                                    Toast.makeText(activity, R.string.file_updated, Toast.LENGTH_SHORT).show()
                                }

                                try {
                                    // Asks the media scanner to index the new path; any exception
                                    // while sending is ignored.
                                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    val contentUri: Uri = Uri.fromFile(newFileToUpdate)
                                    intent.data = contentUri
                                    adapter.context.sendBroadcast(intent)
                                } catch (_: Exception) {
                                }
                            } else {
                                val message = adapter.context.getString(R.string.file_does_not_exists)
                                Toast.makeText(adapter.context, message, Toast.LENGTH_LONG).show()
                            }
                            renameDialog.dismiss()
                        } else {
                            renameDialog.dismiss()
                            val message = activity.getString(R.string.file_name_already_exists_try_different_name)
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        renameDialog.dismiss()
                        val message = activity.getString(R.string.old_file_name)
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val message = activity.getString(R.string.please_insert_file_name)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }

            "renameCancelBtn" -> {
                renameDialog.dismiss()
            }

            "deleteConfirmBtn" -> {
                // Reads the item before the checks below, so selectedPosition must be a valid
                // index into text when this branch runs.
                val item = DashboardFragment.text
                val position = selectedPosition
                val file = item[position]
                val fileToDelete = File(DashboardFragment.text[position].path)
                // The conditions short-circuit left to right with delete() last, so the file is
                // removed from disk only after the existence and bounds checks pass. A false
                // delete() leads to the else branch and the missing-file toast.
                if (fileToDelete.exists() && position != -1 && txtAdapter.displayedItems.size > 0 && position < txtAdapter.displayedItems.size && fileToDelete.delete()) {

                    // Removes the same item by equality from allFiles, recentFiles and text. It
                    // then removes the row from the adapter's displayed items by position before
                    // reloading the adapter from text.
                    val allFilesIndex: Int = DashboardFragment.allFiles.indexOf(file)
                    DashboardFragment.allFiles.removeAt(allFilesIndex)

                    val recentIndex: Int = DashboardFragment.recentFiles.indexOf(file)
                    DashboardFragment.recentFiles.removeAt(recentIndex)

                    val txtIndex: Int = DashboardFragment.text.indexOf(file)
                    DashboardFragment.text.removeAt(txtIndex)

                    txtAdapter.displayedItems.removeAt(position)
                    txtAdapter.replaceItems(DashboardFragment.text)

                    val message = activity.getString(R.string.file_deleted)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                } else {
                    val message = activity.getString(R.string.file_does_not_exists)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                // These run whether or not the delete succeeded, and the dialog is dismissed in
                // every case.
                txtViewModel.markDismissed()
                SplashFragment.splashCompleteState.value = true
                deleteDialog.dismiss()
            }

            "deleteCancelBtn" -> {
                // Resets FileHelper's shared loading flag before closing the dialog.
                FileHelper.loadingState.value = false
                deleteDialog.dismiss()
            }

            "onMenuFileClick" -> {
                // An IndexOutOfBoundsException from the dialog is swallowed, and selectedPosition
                // then keeps its value.
                try {
                    showFileInfoDialog(selectedPosition)
                    selectedPosition = -1
                } catch (e: IndexOutOfBoundsException) {
                    e.cause
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) gives a view model scoped to this fragment, unlike the
        // activity-scoped ones.
        sharedViewModel =
            ViewModelProvider(this).get(FlagViewModel::class.java)
        // On an empty list the adapter and prefs stay uninitialized, which is why onResume checks
        // txtAdapter.isInitialized.
        if (DashboardFragment.text.isEmpty()) {
            txtBinding.noFiles.setVisibility(View.VISIBLE)
            txtBinding.recyclerViewTxt.setVisibility(View.INVISIBLE)
        } else {
            txtBinding.noFiles.setVisibility(View.INVISIBLE)
            txtBinding.recyclerViewTxt.setVisibility(View.VISIBLE)
            // Fixed size tells RecyclerView that adapter content changes do not change the
            // RecyclerView's own size.
            txtBinding.recyclerViewTxt.setHasFixedSize(true)
            txtBinding.recyclerViewTxt.setLayoutManager(
                LinearLayoutManager(
                    activity
                )
            )
            // The adapter receives DashboardFragment.text itself, and this fragment serves as both
            // click listeners.
            txtAdapter = FileAdapter(
                DashboardFragment.text,
                this,
                this,
                activity
            )
            txtBinding.recyclerViewTxt.setAdapter(txtAdapter)
            filesSharedPre = FilesSharedPrefs(activity)
            sortEnabled = filesSharedPre.isSortChanged()
            // Read only here, so a change to the "txt_file" pref affects sorting only after the
            // view is created again.
            txtFileSortSaved = filesSharedPre.sharedPreferences.getBoolean("txt_file", false)
            sortOrder = filesSharedPre.getSortType()
            // Both observers are bound to viewLifecycleOwner and end with the view, unlike the
            // observeForever pair in onResume.
            txtViewModel.message.observe(viewLifecycleOwner, ObserverDispatcher(2, TxtSortListener(this)))
            fileListViewModel.actionReady.observe(viewLifecycleOwner, CallbackAdapter(this, 4))
        }
    }

    /**
     * Activity-scoped and created lazily on first access, which happens after attach in onResume,
     * onViewCreated or a handleAction branch.
     */
    val txtViewModel: RatingViewModel by activityViewModels()

    // Passes the interstitial ad state on to the shared file list view model
    private val fileStateCallback: (Boolean) -> Unit = { state ->
        fileListViewModel.adShowing.value = state
    }

    /**
     * Every instance of this fragment shares these constants and maps for the life of the process.
     */
    companion object {
        const val ZERO_INDEX = 0
        const val INSTANCE_KEY_UNUSED = 0
        /**
         * Upper bounds for the appDefault and custom buckets; counts above howManyFilesToCount5000
         * fall into ZERO_STRING.
         */
        private const val howManyFilesToCount2000 = 2000
        private const val howManyFilesToCount5000 = 5000
        private const val appDefault = "default"
        private const val custom = "custom"
        private const val ZERO_STRING = "0"
        private val txtMapFileSize = HashMap<String, Boolean>()
        private val txtMapFilePreview = HashMap<String, Boolean>()
    }

}
