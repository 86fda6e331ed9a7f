/*
 * Wraps a root FrameLayout together with a RelativeLayout and a RecyclerView found under it; bind
 * builds one from an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

public final class ListPanel {
    public final FrameLayout header;
    public final RelativeLayout body;
    public final RecyclerView list;

    /**
     * The int argument is not used, and bind passes 0.
     */
    public ListPanel(FrameLayout frameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, int i) {
        this.header = frameLayout;
        this.body = relativeLayout;
        this.list = recyclerView;
    }

    /**
     * The root is the header field, which is the frame bind received.
     */
    public FrameLayout getRoot() {
        return header;
    }

    /** Binds fragment_doc: the root frame, the empty-state panel and the list. */
    public static ListPanel bind(View view) {
        return new ListPanel((FrameLayout) view, view.findViewById(R.id.noFiles), view.findViewById(R.id.recyclerViewDoc), 0);
    }
}
