/*
 * Holds the three views of the PDF list screen as final fields set by the constructor, with
 * getRoot returning the root frame for a fragment's onCreateView.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_pdf: the root frame, the empty-state panel and the list.
 */
public final class FragmentPdfBinding {
    public final FrameLayout root;
    public final RelativeLayout noFiles;
    public final RecyclerView recyclerViewPdf;

    public FragmentPdfBinding(FrameLayout root, RelativeLayout noFiles, RecyclerView recyclerViewPdf) {
        this.root = root;
        this.noFiles = noFiles;
        this.recyclerViewPdf = recyclerViewPdf;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
