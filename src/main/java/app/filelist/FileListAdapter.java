/*
 * Backs a RecyclerView list of FileItem rows. onCreateViewHolder inflates item_pdf into a
 * FileViewHolder, and onBindViewHolder fills it with an icon and badge chosen by extension, the
 * file name, and a date-and-size line. Rows are read only from filteredItems, a separate list
 * first filled from the constructor's list. replaceFiles swaps its contents and redraws every row.
 * Each bind attaches new click listeners for the row and its menu button, built with the row
 * position and this adapter.
 */
package app.filelist;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.billing.banner.FileHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import model.FileItem;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<FileItem> items;
    public ArrayList<FileItem> filteredItems;
    public boolean isFiltered;
    public FileListAdapter.FileClickListener fileClickListener;
    public FileListAdapter.MenuClickListener menuClickListener;
    /**
     * Coroutine scope on the main dispatcher, created with the adapter and held for its lifetime.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public FileListAdapter(ArrayList list2, FileListAdapter.FileClickListener fileClickInterface, FileListAdapter.MenuClickListener menuFileClickInterface, Activity context) {

        this.items = list2;
        this.fileClickListener = fileClickInterface;
        this.menuClickListener = menuFileClickInterface;
        this.context = context;
        // filteredItems is a new list holding the same FileItem objects, so clearing or refilling
        // it later leaves items untouched.
        this.filteredItems = new ArrayList();
        this.isFiltered = true;
        this.filteredItems.addAll(this.items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever returns a FileViewHolder.
        FileListAdapter.FileViewHolder holder_ = (FileListAdapter.FileViewHolder)holder;
        Object o = this.filteredItems.get(position);
        Intrinsics.checkNotNullExpressionValue(o, "list[position]");
        FileItem item = (FileItem)o;
        String dateFormat = (new SimpleDateFormat("MMM dd, yyyy")).format(item.date);
        String type = item.extension;
        // Extensions are matched exactly, so case matters. Any other value, such as "PDF" or
        // "rtf", changes neither the icon nor the badge, and the row keeps what the recycled view
        // last showed.
        switch (type) {
            case "pdf" -> {
                holder_.iconView.setImageResource(R.drawable.ic_pdf_list);
                // View.INVISIBLE, unlike View.GONE, so the hidden badge still keeps its
                // space. The badge shows only for presentation and spreadsheet types.
                holder_.premiumBadge.setVisibility(View.INVISIBLE);
            }
            case "txt" -> {
                holder_.iconView.setImageResource(R.drawable.ic_txt_list);
                holder_.premiumBadge.setVisibility(View.INVISIBLE);
            }
            case "doc", "docx" -> {
                holder_.iconView.setImageResource(R.drawable.ic_doc_list);
                holder_.premiumBadge.setVisibility(View.INVISIBLE);
            }
            case "ppt", "pptx" -> {
                holder_.iconView.setImageResource(R.drawable.ic_ppt_list);
                holder_.premiumBadge.setVisibility(View.VISIBLE);
            }
            case "xls", "xlsm", "xlsx", "xltx" -> {
                holder_.iconView.setImageResource(R.drawable.ic_xls_list);
                holder_.premiumBadge.setVisibility(View.VISIBLE);
            }
        }

        holder_.fileNameView.setText(item.name);
        TextView textView1 = holder_.lastModifiedView;
        // The subtitle is the formatted date, then "- " with no space before the dash, then
        // FileHelper's size text.
        StringBuilder sb = new StringBuilder(dateFormat).append("- ");
        textView1.setText(sb.append(new FileHelper().formatSize(item.size)).toString());
        View itemView = holder_.itemView;
        // Both listeners are built on every bind with the position as bound, so they replace any
        // listener left on a recycled view.
        itemView.setOnClickListener(new ActionClickListener(position, 1, this));
        View menuBtn = holder_.menuButton;
        menuBtn.setOnClickListener(new DialogClickListener(position, 1, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf….item_pdf, parent, false)");
        return new FileListAdapter.FileViewHolder(view);
    }

    /** The rows shown (the All tab's name for filteredItems). */
    public final ArrayList<FileItem> getDisplayedFiles() {
        // Returns the live list, not a copy, so changes made through it skip notifyDataSetChanged.
        return this.filteredItems;
    }

    /** Shows the given list in place of the current rows. */
    public final void replaceFiles(ArrayList<FileItem> list) {
        // Clearing runs before the copy, so passing the list returned by getDisplayedFiles leaves
        // the adapter empty.
        this.filteredItems.clear();
        this.filteredItems.addAll(list);
        // Every visible row is rebound, which also refreshes the positions held by the click
        // listeners.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {

        // The count follows filteredItems, not items, so it matches the indices used in
        // onBindViewHolder.
        return this.filteredItems.size();
    }

    public final class FileViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType;
        public  TextView fileNameView;
        public  ImageView iconView;
        public  TextView lastModifiedView;
        public  ImageView menuButton;
        public  ImageView premiumBadge;

        /**
         * Each view is looked up once per holder. The null checks throw at creation if item_pdf
         * lacks any of the five ids.
         */
        public FileViewHolder( View itemView) {
            super(itemView);

            View view = itemView.findViewById(R.id.fileNamePDF);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.fileNamePDF)");
            this.fileNameView = (TextView)view;
            view = itemView.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.imageView)");
            this.iconView = (ImageView)view;
            view = itemView.findViewById(R.id.pdfLastDate);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.pdfLastDate)");
            this.lastModifiedView = (TextView)view;
            view = itemView.findViewById(R.id.pdf_menuBtn);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.pdf_menuBtn)");
            this.menuButton = (ImageView)view;
            view = itemView.findViewById(R.id.premium);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.premium)");
            this.premiumBadge = (ImageView)view;
        }

        static {

            viewType = 0;
        }
    }

    public interface MenuClickListener {

        /**
         * Receives a row position and the FileItem; its implementation is held in
         * menuClickListener.
         */
        void onMenuClick(int pos, FileItem filePath);
    }

    public interface FileClickListener {

        /**
         * Same shape as MenuClickListener; its implementation is held in fileClickListener.
         */
        void onFileClick(int pos, FileItem filePath);
    }
}
