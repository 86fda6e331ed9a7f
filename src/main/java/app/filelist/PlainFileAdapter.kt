/*
 * Shows a copy of the FileItem list it is given, every row with the Word icon, through
 * DocAdapter's view holder over item_pdf. replaceFiles swaps the copied rows and redraws.
 * displayedFiles hands out that same list object. Taps give the bound position and this adapter to
 * separate listener objects, which reach the two listener interfaces.
 */
package app.filelist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.banner.FileHelper
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import java.text.SimpleDateFormat
import kotlinx.coroutines.MainScope
import model.FileItem

/**
 * The DOC tab's list: the rows of item_pdf with the Word icon. A row tap goes to
 * CardClickListener (type 0), the menu button to ActionClickListener (type 0), gated by
 * clickEnabled, which DocBindContinuation opens again after a second.
 */
class PlainFileAdapter(
    items: ArrayList<FileItem>,
    @JvmField val fileClickListener: PlainFileClickListener,
    @JvmField val menuClickListener: PlainMenuClickListener,
    activity: Activity
) : RecyclerView.Adapter<DocAdapter.DocViewHolder>() {
    @JvmField val context: Context = activity
    /**
     * ArrayList(items) copies the elements, so later changes to the list passed in do not show
     * until replaceFiles is called.
     */
    @JvmField val displayedItems: ArrayList<FileItem> = ArrayList(items)
    @JvmField var clickEnabled = true
    @JvmField val scope = MainScope()

    val displayedFiles: ArrayList<FileItem>
        get() = displayedItems

    /**
     * Clears and refills the same list object, so a caller holding displayedFiles sees the new
     * rows. Passing displayedFiles itself empties the list, because it is cleared before the copy.
     */
    fun replaceFiles(list: ArrayList<FileItem>) {
        displayedItems.clear()
        displayedItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = displayedItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DocAdapter.DocViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf, parent, false))

    override fun onBindViewHolder(holder: DocAdapter.DocViewHolder, position: Int) {
        // position indexes displayedItems, which getItemCount also counts. Both must keep reading
        // the same list, or this lookup goes out of range.
        val file = displayedItems[position]
        holder.iconView.setImageResource(R.drawable.ic_doc_list)
        holder.fileNameView.text = file.name
        // The text is a three-letter month, a two-digit day and a four-digit year in the default
        // locale, then "- ", then FileHelper's size text.
        holder.dateView.text = "${SimpleDateFormat("MMM dd, yyyy").format(file.date)}- ${FileHelper().formatSize(file.size)}"
        // The position is fixed at bind time. If rows move without a rebind, the listener gets a
        // stale index.
        holder.itemView.setOnClickListener(CardClickListener(position, this, 0))
        holder.menuButton.setOnClickListener(ActionClickListener(position, this))
    }

    interface PlainFileClickListener {
        fun onFileClick(position: Int, file: FileItem)
    }

    interface PlainMenuClickListener {
        fun onMenuClick(position: Int, file: FileItem)
    }
}
