/*
 * Dispatches a click to one of three adapter kinds, chosen by type, with the position fixed at
 * construction. Type 0 passes the FileListAdapter's filtered item to its file callback. Type 1
 * passes the DocAdapter's displayed item to its menu callback while ready is true. Any other type
 * passes the PremiumFileAdapter's displayed item to its file-click interface. Only the menu branch
 * is gated and launches a coroutine object.
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which adapter kind the target is and so which branch onClick runs.
    public final int type;
    public final int position;
    /**
     * Cast in onClick to the adapter class matching type, so callers must pair them; a mismatch
     * throws ClassCastException on click.
     */
    public final RecyclerView.Adapter adapter;

    public ItemClickListener(int position, RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
                Log.i("00000000000", "itemView: " + position + " ");
                FileListAdapter.FileClickListener fileClickListener = fileListAdapter.fileClickListener;
                Object obj = fileListAdapter.filteredItems.get(position);
                // Rejects a null list entry before the callback by throwing NullPointerException.
                Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
                fileClickListener.onFileClick(position, (FileItem) obj);
                return;
            case 1:
                int docViewType = DocAdapter.DocViewHolder.defaultViewType;
                DocAdapter docAdapter = (DocAdapter) adapter;
                Intrinsics.checkNotNullParameter(docAdapter, "this$0");
                Log.i("00000000000", "pptMenuBtn: " + position + " ");
                if (docAdapter.ready) {
                    // One menu callback per ready period; ready is cleared at once so repeat taps
                    // are ignored.
                    docAdapter.menuClickListener.onMenuClick(position, (FileItem) docAdapter.displayedItems.get(position));
                    docAdapter.ready = false;
                }
                // Launched on every click, whether or not the callback ran.
                new PdfBindContinuation(docAdapter).launchIn(docAdapter.scope);
                return;
            default:
                PremiumFileAdapter premiumFileAdapter = (PremiumFileAdapter) adapter;
                Intrinsics.checkNotNullParameter(premiumFileAdapter, "this$0");
                Log.i("00000000000", "itemView: " + position + " ");
                PremiumFileAdapter.OnFileClickListener onFileClickListener = premiumFileAdapter.getFileClickInterface();
                Object obj2 = premiumFileAdapter.displayedItems.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "list[position]");
                onFileClickListener.onFileClick(position, (FileItem) obj2);
                return;
        }
    }
}
