package common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of an included ad-loading placeholder (layout loading_view); view is its root. */
public final class IncludedLayoutBinding {
    public final ConstraintLayout view;

    private IncludedLayoutBinding(ConstraintLayout view) {
        this.view = view;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding((ConstraintLayout) view);
    }
}
