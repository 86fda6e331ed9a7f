package app.filelist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.banner.FileHelper
import model.FileItem
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.MainScope

/**
 * Shows displayedItems, while searches always filter from list2. Both start with the same items,
 * and rows carry a premium marker view.
 */
class PremiumFileAdapter(
    var list2: ArrayList<FileItem>,
    var fileClickInterface: OnFileClickListener,
    var menuFileClickInterface: OnMenuClickListener,
    activity: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    val context: Context = activity!!
    var scope = MainScope()
    var filteredItems: ArrayList<FileItem> = ArrayList<FileItem>()
    @JvmField var displayedItems: ArrayList<FileItem> = ArrayList<FileItem>()
    @JvmField var ready: Boolean = true

    interface OnFileClickListener {
        fun onFileClick(position: Int, item: FileItem)
    }

    interface OnMenuClickListener {
        fun onMenuClick(position: Int, item: FileItem)
    }

    inner class PremiumFileViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // views of a file row
        var titleView: TextView

        var iconView: ImageView

        var dateView: TextView

        var menuButton: ImageView

        var premiumView: ImageView

        init {
            // item_pdf must contain all five of these ids, because a missing view fails its cast
            // when the holder is built.
            titleView = itemView.findViewById<View>(R.id.fileNamePDF) as TextView
            iconView = itemView.findViewById<View>(R.id.imageView) as ImageView
            dateView = itemView.findViewById<View>(R.id.pdfLastDate) as TextView
            menuButton = itemView.findViewById<View>(R.id.pdf_menuBtn) as ImageView
            premiumView = itemView.findViewById<View>(R.id.premium) as ImageView
        }

    }

    //initialize the display list
    init {
        // displayedItems gets its own copy of list2's items, so clearing one list never empties
        // the other.
        displayedItems.addAll(list2)
    }

    // replace the displayed files list
    fun replaceItems(list2: ArrayList<FileItem>) {
        // Only the displayed list is replaced. list2 is kept, so the next search filters the old
        // list2, not these items.
        displayedItems.clear()
        displayedItems.addAll(list2)
        notifyDataSetChanged()
    }

    // creating view Holders
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pdf, parent, false)
        return PremiumFileViewHolder(view)
    }

    // binding a file to its row views
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever creates PremiumFileViewHolder, so this cast always holds.
        val viewHolder = holder as PremiumFileViewHolder
        // Rows index displayedItems. Extensions below match case-sensitively. An unlisted
        // extension changes neither the icon nor the marker, so a recycled row keeps both as they
        // were.
        val item = displayedItems[position]

        // managing the date formates and file sizes
        val date =
            SimpleDateFormat("MMM dd, yyyy").format(item.lastModified)

        // set the icon according to the file extension like word, excel, pdf, txt etc.
        when (item.extension) {
            "pdf" -> {
                viewHolder.iconView.setImageResource(R.drawable.ic_pdf_list)
                viewHolder.premiumView.visibility = View.INVISIBLE
            }
            "doc", "docx" -> {
                viewHolder.iconView.setImageResource(R.drawable.ic_doc_list)
                viewHolder.premiumView.visibility = View.INVISIBLE
            }
            "xls", "xlsx", "xlsm", "xltx" -> {
                viewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
                // Spreadsheet extensions are the only ones that make the premium marker visible.
                // The other listed types hide it but keep its space.
                viewHolder.premiumView.visibility = View.VISIBLE
            }
            "ppt", "pptx" -> {
                viewHolder.iconView.setImageResource(R.drawable.ic_ppt_list)
                viewHolder.premiumView.visibility = View.INVISIBLE
            }
            "txt" -> {
                viewHolder.iconView.setImageResource(R.drawable.ic_txt_list)
                viewHolder.premiumView.visibility = View.INVISIBLE
            }
        }

        // SET the name of file
        viewHolder.titleView.text = item.name
        // Shown as "<date>- <size>", with the date in the default locale as abbreviated month,
        // two-digit day and four-digit year.
        viewHolder.dateView.text = "$date- ${FileHelper().formatSize(item.size)}"


        // onClickListener to open the file
        viewHolder.itemView.setOnClickListener {
            // position is the value captured at bind time. The item is looked up in displayedItems
            // only when the row is clicked.
            fileClickInterface.onFileClick(position, displayedItems[position])
        }

        // onClickListener to show the menu for the current selected file
        viewHolder.menuButton.setOnClickListener {
                // Uses the same bind-time position, with the item read at click time.
                menuFileClickInterface.onMenuClick(
                    position,
                    displayedItems[position]
                )
        }
    }

    // number of items in the displayed list
    override fun getItemCount(): Int {
        return displayedItems.size
    }

    // implemented filterable interface methods in the adapter
    // called when search text changed
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Runs on a worker thread. Results come from list2 only, never from the rows
                // currently shown.
                filteredItems = ArrayList<FileItem>()
                // if search query is not empty or not null
                if (constraint != null && constraint.length != 0) {
                    // If an exception stops the loop, the matches found up to that point are still
                    // returned.
                    try {
                        // converting the query in string and lower case
                        val pattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                        // iterating on the files list to check similar file names
                        for (s in list2) {
                            // A case-insensitive substring test. The query is trimmed after the
                            // empty check, so a query of only spaces becomes "" and matches every
                            // file.
                            if (s.name.lowercase(Locale.getDefault()).contains(pattern)) {
                                // add in temp list if contains
                                filteredItems.add(s)
                            }
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    filteredItems.addAll(list2)
                }
                // assign the temp list containing same file name in to a variable to show in UI
                val filterResults = FilterResults()
                // values holds filteredItems itself, and publishResults copies it into
                // displayedItems.
                filterResults.values = filteredItems
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // clear the originally list and add filtered replace list in to the own
                displayedItems.clear()
                // Runs on the UI thread. values is the filteredItems list set in performFiltering.
                displayedItems.addAll(results?.values as Collection<FileItem>)
                // notify the list changed to make the search operation worked
                notifyDataSetChanged()
            }
        }
    }
}
