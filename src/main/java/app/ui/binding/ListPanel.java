package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The typed, immutable counterpart of ListPanelState. header, body and list are fixed at
 * construction and never reassigned.
 */
public final class ListPanel {
    public final FrameLayout header;
    public final RelativeLayout body;
    public final RecyclerView list;

    public ListPanel(FrameLayout frameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, int i) {
        this.header = frameLayout;
        this.body = relativeLayout;
        this.list = recyclerView;
    }
}
