/*
 * Dispatches a click to a LanguageListAdapter or a FileAdapter, the only two kinds its
 * constructors accept, with the position fixed at construction. The language branch reports the
 * position through onPageChanged. The file branch passes the displayed item at that position to
 * the adapter's file-click interface.
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class FlagClickListener implements View.OnClickListener {
    // Selects which adapter kind the target is and so which branch onClick runs.
    public final int type;
    public final int position;
    public final RecyclerView.Adapter target;

    /**
     * Type 1 is not a case label; it reaches the default FileAdapter branch.
     */
    public FlagClickListener(int position, FileAdapter fileAdapter) {
        this.type = 1;
        this.position = position;
        this.target = fileAdapter;
    }

    public FlagClickListener(LanguageListAdapter languageListAdapter, int position) {
        this.type = 0;
        this.target = languageListAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object obj = this.target;
        switch (type) {
            case 0:
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) obj;
                Intrinsics.checkNotNullParameter(languageListAdapter, "this$0");
                // Same effect as DialogClickListener type 0, so a row and its check icon in
                // LanguageListAdapter report the same position.
                languageListAdapter.listener.onPageChanged(position);
                return;
            default:
                FileAdapter fileAdapter = (FileAdapter) obj;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Log.i("00000000000", "itemView: " + position + " ");
                fileAdapter.getFileClickInterface().onFileClick(position, (FileItem) fileAdapter.displayedItems.get(position));
                return;
        }
    }
}
