/*
 * Wraps the inflated view-mode sheet and looks up its labels, icon, the two swipe-direction rows
 * and the night and page-by-page switches once. Callers then reach these views as fields instead
 * of repeating findViewById.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/** Binding of bottom_layout, the PDF viewer's view-mode sheet. */
public final class BottomLayoutBinding {
    private final View root;
    public final TextView horTextView;
    public final TextView verTextView;
    public final ImageView verImageView;
    public final View swipeVertical;
    public final View swipeHorizontal;
    public final SwitchCompat nightSwitchBtn;
    public final SwitchCompat pageByPageSwitchBtn;

    /**
     * Each lookup runs once, here. A field is null when the layout has no view with that id. A
     * view of another type throws at the implicit cast on assignment.
     */
    private BottomLayoutBinding(View root) {
        this.root = root;
        horTextView = root.findViewById(R.id.horTextView);
        verTextView = root.findViewById(R.id.verTextView);
        verImageView = root.findViewById(R.id.verImageView);
        swipeVertical = root.findViewById(R.id.swipeVertical);
        swipeHorizontal = root.findViewById(R.id.swipeHorizontal);
        nightSwitchBtn = root.findViewById(R.id.nightSwitchBtn);
        pageByPageSwitchBtn = root.findViewById(R.id.pageByPageSwitchBtn);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no parent layout params. The
     * caller adds it to its own dialog or container.
     */
    public static BottomLayoutBinding inflate(LayoutInflater inflater) {
        return new BottomLayoutBinding(inflater.inflate(R.layout.bottom_layout, null, false));
    }
}
