/*
 * Dispatches a click to one of three adapter kinds, chosen by type, with the position fixed at
 * construction. Type 0 passes the FileListAdapter's filtered item to its menu callback. Type 1
 * passes the PptAdapter's displayed item to its file callback. Any other type passes the
 * PremiumFileAdapter's displayed item to its menu interface. Each of the two menu branches lets
 * one callback through per flag period and launches a coroutine object on the adapter's scope on
 * every click.
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    // Selects which adapter kind the target is and so which branch onClick runs.
    public final int type;
    public final int position;
    /**
     * Cast in onClick to the class matching type; a mismatched pair throws ClassCastException on
     * click.
     */
    public final RecyclerView.Adapter adapter;

    public MenuClickListener(int position, RecyclerView.Adapter adapter, int type) {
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
                Log.i("00000000000", "pptMenuBtn: " + position + " ");
                // isFiltered lets one menu callback through, then blocks further ones until it
                // is set true again elsewhere.
                if (fileListAdapter.isFiltered) {
                    fileListAdapter.menuClickListener.onMenuClick(position, (FileItem) fileListAdapter.filteredItems.get(position));
                    fileListAdapter.isFiltered = false;
                }
                // Launched even when isFiltered was false and the callback was skipped.
                new PptBindDelayCoroutine(fileListAdapter).launchIn(fileListAdapter.scope);
                return;
            case 1:
                int pptViewType = PptAdapter.PptViewHolder.defaultViewType;
                PptAdapter pptAdapter = (PptAdapter) adapter;
                Intrinsics.checkNotNullParameter(pptAdapter, "this$0");
                Log.i("00000000000", "itemView: " + position + " ");
                pptAdapter.fileClickListener.onFileClick(position, (FileItem) pptAdapter.displayedItems.get(position));
                return;
            default:
                PremiumFileAdapter premiumFileAdapter = (PremiumFileAdapter) adapter;
                Intrinsics.checkNotNullParameter(premiumFileAdapter, "this$0");
                Log.i("00000000000", "pptMenuBtn: " + position + " ");
                // Same one-shot gate as type 0, using ready in place of isFiltered.
                if (premiumFileAdapter.ready) {
                    premiumFileAdapter.getMenuFileClickInterface().onMenuClick(position, (FileItem) premiumFileAdapter.displayedItems.get(position));
                    premiumFileAdapter.ready = false;
                }
                // Launched on every click, whether or not the menu callback ran.
                new XlsBindCoroutine(premiumFileAdapter).launchIn(premiumFileAdapter.getScope());
                return;
        }
    }
}
