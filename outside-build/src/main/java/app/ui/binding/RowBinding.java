package app.ui.binding;

import android.widget.RelativeLayout;

/**
 * Same shape as RowHolderBinding: a row container plus a nested SectionBinding, both set once and
 * never changed.
 */
public final class RowBinding {
    public final RelativeLayout rowContainer;
    public final SectionBinding actionBar;

    public RowBinding(RelativeLayout root, RelativeLayout rowContainer, SectionBinding actionBar) {
        this.rowContainer = rowContainer;
        this.actionBar = actionBar;
    }
}
