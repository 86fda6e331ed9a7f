package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import state.ItemState;
import state.ScrollSection;

/**
 * Unlike ListPanel, header and body are mutable Object fields whose runtime type depends on which
 * constructor was used.
 */
public final class ListPanelState {
    public Object header;
    public Object body;
    public RecyclerView list;

    public ListPanelState(FrameLayout frameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, int i) {
        this.header = frameLayout;
        this.body = relativeLayout;
        this.list = recyclerView;
    }

    /**
     * This form stores a ScrollSection and an ItemState and leaves list null, so callers must
     * check list before using it.
     */
    public ListPanelState(ScrollSection scrollSection, ItemState itemState) {
        this.header = scrollSection;
        this.body = itemState;
    }
}
