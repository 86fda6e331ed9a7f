package includes;

import android.view.View;

/** Binding of the included loading placeholder (layout loading_view) shown while an ad loads. */
public final class LoadingViewBinding {
    public final View view;

    private LoadingViewBinding(View view) {
        this.view = view;
    }

    public static LoadingViewBinding bind(View view) {
        return new LoadingViewBinding(view);
    }
}
