package app.ui.binding;

import android.widget.RelativeLayout;

/**
 * Pairs a row container with its nested SectionBinding. Both are set once and never change.
 */
public final class RowHolderBinding {
    public final RelativeLayout rowContainer;
    public final SectionBinding actionBar;

    public RowHolderBinding(RelativeLayout root, RelativeLayout rowContainer, SectionBinding actionBar) {
        this.rowContainer = rowContainer;
        this.actionBar = actionBar;
    }
}
