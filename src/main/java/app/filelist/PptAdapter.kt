/*
 * Lists FileItem rows in a RecyclerView with an icon, a name and a date-and-size line, and marks
 * ppt and pptx rows with a premium badge. Filtering searches the constructor's items list, while
 * displayedItems is the separate copy that counts and binds read. updateItems and publishResults
 * both refill displayedItems in place and then call notifyDataSetChanged. Each bind wires the row
 * and its menu button to listener objects built from the position and this adapter.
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
import kotlinx.coroutines.MainScope

/**
 * Both click interfaces are public fields that a caller can replace later; the Activity is stored
 * only as a Context.
 */
class PptAdapter(
    var items: ArrayList<FileItem>,
    @JvmField var fileClickListener: PptFileClickInterface,
    @JvmField var menuClickListener: PptMenuClickInterface,
    context: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts true; PptBindContinuation sets it to true again one second after launch.
     */
    @JvmField var ready = true

    /**
     * The list the RecyclerView shows, kept apart from items so that clearing it leaves items
     * untouched.
     */
    lateinit var displayedItems: ArrayList<FileItem>
    /**
     * A fresh list is created on every filter pass and handed on through FilterResults.values.
     */
    lateinit var filteredItems: ArrayList<FileItem>
    val context: Context
    /**
     * Coroutines launched in this MainScope run on the main dispatcher until it is cancelled.
     */
    @JvmField var scope = MainScope()

    init {
        this.context = context
        filteredItems = ArrayList()
        displayedItems = ArrayList()
        displayedItems.addAll(items)
    }

    /**
     * Swaps the shown rows only; a later filter pass searches items again, not this argument.
     */
    fun updateItems(items: ArrayList<FileItem>) {
        displayedItems.clear()
        displayedItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a Filter worker thread. A null or empty query returns all items; otherwise
             * it keeps names containing the query after both are lowercased and the query is
             * trimmed. For example, "SLIDES " becomes "slides" and matches "Team Slides.pptx", and
             * a blank query trims to an empty pattern that every name contains.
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
             * Called on the main thread; it refills displayedItems in place so that existing
             * references to the list stay current.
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
        // This shares the item_pdf layout, which must contain the premium view as well as the four
        // views the other adapter uses.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdf, parent, false)
        return PptViewHolder(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val docViewHolder = holder as PptViewHolder
        val file = displayedItems[position]
        // Gives an abbreviated month, a two-digit day and a four-digit year in the default locale;
        // a new formatter is built for each row.
        val sdf = SimpleDateFormat("MMM dd, yyyy")
        val dateString: String = sdf.format(file.date)

        // Each listed extension sets both the icon and the badge: only ppt and pptx show
        // premiumIcon, and the others hide it with INVISIBLE, which keeps its space in the layout
        // so row alignment does not shift.
        when (file.extension) {
            "doc" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_doc_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
            "docx" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_doc_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
            "pdf" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_pdf_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
            "txt" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_txt_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
            "ppt" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_ppt_list)
                docViewHolder.premiumIcon.visibility = View.VISIBLE
            }
            "pptx" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_ppt_list)
                docViewHolder.premiumIcon.visibility = View.VISIBLE
            }
            "xltx" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
            "xlsx" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
            "xlsm" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
            "xls" -> {
                docViewHolder.iconView.setImageResource(R.drawable.ic_xls_list)
                docViewHolder.premiumIcon.visibility = View.INVISIBLE
            }
        }

        docViewHolder.fileNameView.text = file.name
        // Shown as "<date>- <size>", with the size string produced by FileHelper.formatSize.
        docViewHolder.dateView.text = "$dateString- ${FileHelper().formatSize(file.size)}"
        // Both listeners get the bound position, this adapter and the constant 1, with
        // MenuClickListener on the whole row and CardClickListener on the menu button.
        docViewHolder.itemView.setOnClickListener(MenuClickListener(position, this, 1))
        docViewHolder.menuButton.setOnClickListener(CardClickListener(position, this, 1))
    }


    /**
     * Finds its five views once at construction; any missing id makes !! throw here instead of
     * later during binding.
     */
    class PptViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fileNameView: TextView
        val iconView: ImageView
        val dateView: TextView
        val menuButton: ImageView
        val premiumIcon: ImageView

        companion object{
            /**
             * onCreateViewHolder ignores viewType, so this constant is not compared anywhere in
             * this adapter.
             */
            const val defaultViewType = 0
        }

        init {

            this.fileNameView = itemView.findViewById<TextView>(R.id.fileNamePDF)!!
            this.iconView = itemView.findViewById<ImageView>(R.id.imageView)!!
            this.dateView = itemView.findViewById<TextView>(R.id.pdfLastDate)!!
            this.menuButton = itemView.findViewById<ImageView>(R.id.pdf_menuBtn)!!
            this.premiumIcon = itemView.findViewById<ImageView>(R.id.premium)!!
        }
    }

    // interfaces
    interface PptFileClickInterface {
        /**
         * Takes the clicked row's position and its FileItem.
         */
        fun onFileClick(position: Int, file: FileItem)
    }

    interface PptMenuClickInterface {
        /**
         * Takes the position and FileItem of the row whose menu was used.
         */
        fun onMenuClick(position: Int, file: FileItem)
    }

}
