/*
 * Stores a FrameLayout, a RelativeLayout and a RecyclerView given to its constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Like ListPanel, but with mutable fields.
 */
public final class ListPanelState {
    public FrameLayout header;
    public RelativeLayout body;
    public RecyclerView list;

    /**
     * The int argument is ignored; each field starts as the matching argument.
     */
    public ListPanelState(FrameLayout frameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, int i) {
        this.header = frameLayout;
        this.body = relativeLayout;
        this.list = recyclerView;
    }
}
