/*
 * Shows FileItem rows in a RecyclerView, each with a type icon, a name and a date-and-size line,
 * and lets a text query narrow them. The constructor's items list is what filtering searches,
 * while displayedItems is a separate copy that getItemCount and onBindViewHolder read. updateItems
 * and publishResults both refill displayedItems in place and then call notifyDataSetChanged, so
 * the row count and bound positions follow that list. Each bind hands clicks to listener objects
 * built with the row position and this adapter.
 */
package app.filelist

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Both listeners are public fields that a caller can replace after construction; the Activity is
 * kept only as a Context.
 */
class DocAdapter(
    var items: ArrayList<FileItem>,
    @JvmField var fileClickListener: OnFileClickListener,
    @JvmField var menuClickListener: OnMenuClickListener,
    context: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts true; PdfBindContinuation sets it to true again one second after it is launched.
     */
    @JvmField var ready = true

    /**
     * The rows actually shown; it is a distinct list from items, so clearing it never empties
     * items.
     */
    lateinit var displayedItems: ArrayList<FileItem>
    /**
     * Replaced by a new list on each performFiltering call and passed to publishResults through
     * FilterResults.values.
     */
    lateinit var filteredItems: ArrayList<FileItem>
    val context: Context
    /**
     * MainScope runs coroutines launched in it on the main dispatcher until the scope is
     * cancelled.
     */
    @JvmField var scope: CoroutineScope = MainScope()

    init {
        this.context = context
        filteredItems = ArrayList()
        displayedItems = ArrayList()
        displayedItems.addAll(items)
    }

    /**
     * Replaces the shown rows but leaves items as it was, so the next filter result is drawn from
     * items, not from the list passed here.
     */
    fun updateItems(items: ArrayList<FileItem>) {
        displayedItems.clear()
        displayedItems.addAll(items)
        notifyDataSetChanged()
    }

    /** The PDF tab's names for updateItems and displayedItems. */
    fun updateList(items: ArrayList<FileItem>) = updateItems(items)
    /**
     * Returns the same list the adapter draws from, not a copy.
     */
    val files: ArrayList<FileItem>
        get() = displayedItems

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread. A null or empty query copies every item;
             * otherwise it keeps items whose lowercased name contains the lowercased, trimmed
             * query. For example, "  Rep " becomes "rep" and matches "Quarterly Report.docx". A
             * query of only spaces trims to an empty pattern, which every name contains.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                filteredItems = ArrayList()
                if (charSequence.isNullOrEmpty()) {
                    filteredItems.addAll(items)
                } else {
                    try {
                        val filterPattern =
                            charSequence.toString().lowercase(Locale.getDefault()).trim()

                        items.forEach {
                            if (it.name.lowercase(Locale.getDefault()).contains(filterPattern)) {
                                filteredItems.add(it)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredItems
                return filterResults
            }

            /**
             * Runs on the main thread and copies the results into displayedItems rather than
             * swapping the reference, so the files getter keeps pointing at the shown list.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                displayedItems.clear()
                displayedItems.addAll(filterResults?.values as Collection<FileItem>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row inflates item_pdf, whatever the viewType.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdf, parent, false)
        return DocViewHolder(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val docViewHolder = holder as DocViewHolder
        val file = displayedItems[position]
        // The pattern gives an abbreviated month, a two-digit day and a four-digit year in the
        // default locale, with a new formatter built on each bind.
        val sdf = SimpleDateFormat("MMM dd, yyyy")
        val dateString: String = sdf.format(file.date)


        // The icon is picked by exact extension: doc and docx share one, ppt and pptx share one,
        // and xltx, xlsx, xlsm and xls share the spreadsheet icon.
        when (file.extension) {
            "doc" -> docViewHolder.iconView.setImageResource(R.drawable.ic_doc_list)
            "docx" -> docViewHolder.iconView.setImageResource(R.drawable.ic_doc_list)
            "pdf" -> docViewHolder.iconView.setImageResource(R.drawable.ic_pdf_list)
            "txt" -> docViewHolder.iconView.setImageResource(R.drawable.ic_txt_list)
            "ppt" -> docViewHolder.iconView.setImageResource(R.drawable.ic_ppt_list)
            "pptx" -> docViewHolder.iconView.setImageResource(R.drawable.ic_ppt_list)
            "xltx" -> docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
            "xlsx" -> docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
            "xlsm" -> docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
            "xls" -> docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
        }

        docViewHolder.fileNameView.text = file.name
        // The second line reads "<date>- <size>", with the size text coming from
        // FileHelper.formatSize.
        docViewHolder.dateView.text = "$dateString- ${FileHelper().formatSize(file.size)}"
        // The position is captured at bind time, along with this adapter and a constant: 0 for the
        // whole row and 1 for the menu button.
        docViewHolder.itemView.setOnClickListener(ViewClickListener(position, this, 0))
        docViewHolder.menuButton.setOnClickListener(ItemClickListener(position, this, 1))
    }


    /**
     * Looks up its four views once; each !! throws at creation if the inflated layout lacks that
     * id.
     */
    class DocViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fileNameView: TextView
        val iconView: ImageView
        val dateView: TextView
        val menuButton: ImageView

        companion object{
            /**
             * onCreateViewHolder never reads viewType, so nothing in this adapter compares against
             * this value.
             */
            const val defaultViewType = 0
        }

        init {

            this.fileNameView = itemView.findViewById<TextView>(R.id.fileNamePDF)!!
            this.iconView = itemView.findViewById<ImageView>(R.id.imageView)!!
            this.dateView = itemView.findViewById<TextView>(R.id.pdfLastDate)!!
            this.menuButton = itemView.findViewById<ImageView>(R.id.pdf_menuBtn)!!
        }
    }

    // interfaces
    interface OnFileClickListener {
        /**
         * Takes a row position and the FileItem for it.
         */
        fun onFileClick(position: Int, file: FileItem)
    }

    interface OnMenuClickListener {
        fun onMenuClick(position: Int, file: FileItem)
    }

}
