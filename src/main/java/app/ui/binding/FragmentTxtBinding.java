/*
 * Holds the three views of fragment_txt. inflate builds it, and the public constructor accepts
 * views already found elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/**
 * Binding of fragment_txt: the root frame, the empty-state panel and the list.
 */
public final class FragmentTxtBinding {
    public final FrameLayout root;
    public final RelativeLayout noFiles;
    public final RecyclerView recyclerViewTxt;

    public FragmentTxtBinding(FrameLayout root, RelativeLayout noFiles, RecyclerView recyclerViewTxt) {
        this.root = root;
        this.noFiles = noFiles;
        this.recyclerViewTxt = recyclerViewTxt;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentTxtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The cast needs the layout root to be a FrameLayout. With attach true, inflate returns
        // parent instead, so the cast and the lookups below then work on the parent.
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.fragment_txt, parent, attach);
        // Both views are found under the inflated root. A missing id gives a null field and no
        // error here.
        return new FragmentTxtBinding(view, view.findViewById(R.id.noFiles), view.findViewById(R.id.recyclerViewTxt));
    }
}
