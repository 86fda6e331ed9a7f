/*
 * Lists every document from the dashboard's shared master list, filters it as the user types, and
 * runs the row actions. A row tap opens a viewer or the paywall. A row menu opens a sheet whose
 * buttons call handleAction with action strings such as shareCard or renameConfirm. handleAction
 * finds its row at selectedPosition in the adapter's filtered items, or uses selectedFile for the
 * confirm steps. It keeps each dialog it opens in a field so a later action can dismiss it.
 * Renames and deletes change the shared lists, and they set the splash flags that other screens
 * observe.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.AppPrefs
import app.billing.banner.FileHelper
import app.billing.banner.RatingViewModel
import app.filelist.ActionClickListener
import app.filelist.CardClickListener
import app.filelist.DialogClickListener
import app.filelist.FileListAdapter
import app.ui.binding.BottomSheetBinding
import app.ui.binding.SearchBinding
import app.ui.listeners.RenameOrSearchFocusListener
import app.ui.listeners.SearchBackCallback
import app.ui.listeners.SearchButtonClickListener
import app.ui.listeners.SearchDialogClickListener
import app.ui.listeners.SearchQueryListener
import app.ui.listeners.searchFileClick
import app.ui.listeners.searchMenuClick
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import model.FileItem

/**
 * Searches every document by name as it is typed (SearchQueryListener), and offers open, file
 * info, rename, share and delete on a result. Back returns to the tabs.
 */
class SearchFragment : Fragment(), FileListAdapter.FileClickListener, FileListAdapter.MenuClickListener {
    @JvmField var activity: Activity? = null
    /**
     * This is the same list object as the dashboard's master list, not a copy. The adapter and the
     * rename name check therefore see the current set of documents.
     */
    @JvmField var allFiles: ArrayList<FileItem> = DashboardFragment.allFiles
    lateinit var adapter: FileListAdapter
    lateinit var binding: SearchBinding
    @JvmField var selectedFile: FileItem? = null
    /**
     * -1 means no row. handleAction checks this value against the filtered rows' indices, so an
     * unset or stale value makes the share, rename and delete cards do nothing.
     */
    @JvmField var selectedPosition = -1
    /** Gate of the result rows' actions; the delayed resets set it back under its other name. */
    @JvmField var clickEnabled = true
    /**
     * Another name for clickEnabled; reading or writing either name changes the same flag.
     */
    var isSearchReady: Boolean
        get() = clickEnabled
        set(value) { clickEnabled = value }
    private val ratingViewModel: RatingViewModel by activityViewModels()
    private var renameDialog: Dialog? = null
    private var renameEditText: EditText? = null
    private var deleteDialog: Dialog? = null
    private var menuDialog: Dialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the host context is not an Activity.
        activity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter gets the master list itself. handleAction later indexes into the adapter's
        // filteredItems and removes items from them.
        adapter = FileListAdapter(allFiles, this, this, requireActivity())
        binding.resultsView.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsView.adapter = adapter
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding.searchView.setOnQueryTextFocusChangeListener(RenameOrSearchFocusListener(1, this))
        binding.backButton.setOnClickListener { handleBackPress() }
        // The callback is tied to the view lifecycle, so it is removed with the view and does not
        // pile up on each return to this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SearchBackCallback(this))
    }

    /** A PDF opens in the PDF viewer, other documents in the document viewer; PPT and XLS go to the paywall as in the tabs. */
    override fun onFileClick(pos: Int, filePath: FileItem) {
        // A tap acts only while the gate is open, and it closes the gate at once, so a quick
        // second tap opens nothing. This method never reopens the gate.
        if (clickEnabled) {
            clickEnabled = false
            when (filePath.type) {
                "ppt", "pptx", "xls", "xlsm", "xlsx", "xltx" -> {
                    // premiumType 6 selects the trial paywall; any other value selects the special
                    // one.
                    val premium = if (AppPrefs.getPrefInstance(requireActivity()).premiumType == 6)
                        PremiumProTrialActivity::class.java else SpecialPremiumActivity::class.java
                    startActivity(Intent(requireActivity(), premium).putExtra("not_p", "").putExtra("value", ""))
                }
                "pdf" -> open(R.id.pdfViewerFragment, Bundle().apply {
                    putString("filePath", filePath.path)
                    putString("filename", filePath.name)
                })
                else -> open(R.id.allFilesViewerFragment, Bundle().apply {
                    putString("filePath", filePath.path)
                    putString("filename", filePath.name)
                    putString("file_Size", filePath.size.toString())
                    putString("file_date", filePath.date.toString())
                    putString("file_type", filePath.type)
                    putInt("some_key", 1007)
                })
            }
        }
        // This runs on every tap, even while the gate is closed.
        lifecycleScope.launch { searchFileClick(this@SearchFragment) }
    }

    private fun open(destination: Int, bundle: Bundle) {
        val navController = findNavController()
        // Navigates only while search is the current destination and the fragment is attached. A
        // late second call after navigation has started is therefore ignored.
        if (navController.currentDestination?.id == R.id.searchFragment && isAdded) {
            ratingViewModel.markRated()
            navController.navigate(destination, bundle)
        }
    }

    /** The row's menu: the file info sheet with share, rename and delete. */
    override fun onMenuClick(pos: Int, filePath: FileItem) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val sheet = BottomSheetBinding.inflate(LayoutInflater.from(requireActivity()))
        dialog.setContentView(sheet.root)
        // The layout makes the sheet full width at its content's height. ColorDrawable(0) is
        // transparent, so only the layout's own background shows.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        sheet.icon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), iconOf(filePath.type)))
        sheet.title.text = filePath.name
        // The date shows as a month abbreviation, a two-digit day and the year, then a dash and
        // the formatted size. SimpleDateFormat uses the default locale.
        sheet.details.text = "${SimpleDateFormat("MMM dd, yyyy").format(filePath.date)}- ${FileHelper().formatSize(filePath.size)}"
        sheet.shareButton.setOnClickListener(CardClickListener(this, pos))
        sheet.renameButton.setOnClickListener(ActionClickListener(pos, 3, this))
        sheet.deleteButton.setOnClickListener(DialogClickListener(pos, 2, this))
        ratingViewModel.markRated()
        menuDialog = dialog
        dialog.show()
        lifecycleScope.launch { searchMenuClick(this@SearchFragment) }
    }

    /**
     * Any type not listed, including the spreadsheet types, gets the spreadsheet icon.
     */
    private fun iconOf(type: String) = when (type) {
        "pdf" -> R.drawable.ic_pdf_list
        "doc", "docx" -> R.drawable.ic_doc_list
        "ppt", "pptx" -> R.drawable.ic_ppt_list
        "txt" -> R.drawable.ic_txt_list
        else -> R.drawable.ic_xls_list
    }

    fun handleAction(action: String) {
        // Actions read rows from the adapter's filtered items, so selectedPosition indexes what
        // the user sees, not the master list.
        val shown = adapter.filteredItems
        // The three menu actions ending in Card close the sheet first; the confirm and cancel
        // actions leave it alone.
        if (action.endsWith("Card")) menuDialog?.dismiss()
        when (action) {
            "shareCard" -> if (selectedPosition in shown.indices) {
                FileHelper().shareFile(requireActivity(), shown[selectedPosition].path)
            }
            "renameCard" -> {
                if (selectedPosition !in shown.indices) return
                val item = shown[selectedPosition]
                val file = File(item.path)
                if (!file.exists()) {
                    toast(R.string.file_does_not_exists)
                    return
                }
                // The dialog's three views are looked up by id and forced non-null, so the rename
                // layout must contain all three ids.
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val view = LayoutInflater.from(requireActivity()).inflate(R.layout.file_rename_layout, null)
                dialog.setContentView(view)
                val editText = view.findViewById<EditText>(R.id.renameEditText)!!
                editText.filters = arrayOf(FileHelper.store)
                // The field starts with the name without its extension, because renameConfirm adds
                // the old extension back. Select-all on focus lets typing replace the whole name.
                editText.setText(file.nameWithoutExtension)
                editText.setSelectAllOnFocus(true)
                view.findViewById<TextView>(R.id.renameFileConfirm)!!
                    .setOnClickListener(SearchDialogClickListener(this, item, selectedPosition))
                view.findViewById<TextView>(R.id.renameFileCancel)!!.setOnClickListener(SearchButtonClickListener(this, 0))
                // Both are kept so that renameConfirm can read the typed text and dismiss this
                // dialog.
                renameDialog = dialog
                renameEditText = editText
                dialog.show()
            }
            "renameConfirm" -> {
                // The confirm step works from selectedFile, not selectedPosition. With no selected
                // file it does nothing and the dialog stays open.
                val item = selectedFile ?: return
                val from = File(item.path)
                val name = renameEditText?.text.toString()
                // The checks run in order and the first match wins. A blank name only shows a
                // message and keeps the dialog open for another try. An unchanged name, a name the
                // helper finds in the master list, or a vanished file closes the dialog with a
                // message. Example: renaming report.pdf to report gives the old-name message.
                when {
                    name.isBlank() -> toast(R.string.please_insert_file_name)
                    name == from.nameWithoutExtension -> {
                        renameDialog?.dismiss()
                        toast(R.string.old_file_name)
                    }
                    FileHelper().containsFileName("$name.${from.extension}", allFiles) -> {
                        renameDialog?.dismiss()
                        toast(R.string.file_name_already_exists_try_different_name)
                    }
                    !from.exists() -> {
                        renameDialog?.dismiss()
                        toast(R.string.file_does_not_exists)
                    }
                    else -> {
                        // The old extension is kept; every list holds this same item, so they all
                        // show the new name.
                        val to = File(from.parentFile, "$name.${from.extension}")
                        // renameTo returns false on failure. The item then keeps its old name and
                        // path, and only the dialog closes.
                        if (from.renameTo(to)) {
                            item.name = to.name
                            item.path = to.absolutePath
                            adapter.notifyDataSetChanged()
                            // Asks the media scanner to index the file under its new path.
                            requireActivity().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(to)))
                            // The dashboard observes this flag, so posting true here reaches it
                            // after a rename.
                            SplashFragment.firstLoadState.value = true
                            toast(R.string.file_updated)
                        }
                        renameDialog?.dismiss()
                    }
                }
            }
            "renameCancel" -> renameDialog?.dismiss()
            "deleteCard" -> {
                if (selectedPosition !in shown.indices) return
                val item = shown[selectedPosition]
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val view = LayoutInflater.from(requireActivity()).inflate(R.layout.file_delete_layout, null)
                dialog.setContentView(view)
                view.findViewById<TextView>(R.id.deleteBtn)!!
                    .setOnClickListener(SearchDialogClickListener(this, selectedPosition, item))
                view.findViewById<TextView>(R.id.cancelBtn)!!.setOnClickListener(SearchButtonClickListener(this, 1))
                deleteDialog = dialog
                dialog.show()
            }
            "deleteConfirmBtn" -> {
                // Delete also works from selectedFile. A missing file only shows a message, and a
                // failed delete shows nothing. In every case the dialog closes and both flags
                // below are set.
                val item = selectedFile ?: return
                if (!File(item.path).exists()) {
                    toast(R.string.file_does_not_exists)
                } else if (File(item.path).delete()) {
                    // remove(item) drops the first entry equal to it in each list. The file
                    // therefore leaves the filtered rows and every shared tab list in one pass.
                    shown.remove(item)
                    for (list in arrayOf(DashboardFragment.allFiles, DashboardFragment.recentFiles, DashboardFragment.pdfFiles,
                        DashboardFragment.docFiles, DashboardFragment.pptList, DashboardFragment.xlsFiles, DashboardFragment.txtFiles)) {
                        list.remove(item)
                    }
                    adapter.notifyDataSetChanged()
                    toast(R.string.file_deleted)
                }
                deleteDialog?.dismiss()
                ratingViewModel.markDismissed()
                SplashFragment.splashCompleteState.value = true
            }
            "deleteCancelBtn" -> deleteDialog?.dismiss()
        }
    }

    private fun toast(resId: Int) {
        Toast.makeText(requireActivity(), getString(resId), Toast.LENGTH_SHORT).show()
    }

    /** Back returns to the tabs. */
    fun handleBackPress() {
        // Pops only while search is the current destination, so a repeated back never pops a
        // screen that lies below search.
        if (isAdded && findNavController().currentDestination?.id == R.id.searchFragment) {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
    }
}
