/*
 * Inflates the PPT list layout and gathers the root frame, the empty-state panel and the list. The
 * fragment uses them to switch between an empty message and the file list.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/**
 * Binding of fragment_ppt: the root frame, the empty-state panel and the list.
 */
public final class FragmentPptBinding {
    public final FrameLayout root;
    public final RelativeLayout noFiles;
    public final RecyclerView recyclerViewPpt;

    public FragmentPptBinding(FrameLayout root, RelativeLayout noFiles, RecyclerView recyclerViewPpt) {
        this.root = root;
        this.noFiles = noFiles;
        this.recyclerViewPpt = recyclerViewPpt;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The cast requires the layout's root to be a FrameLayout. When attach is true, inflate
     * returns the parent instead, so the cast and both lookups then apply to that parent.
     */
    public static FragmentPptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.fragment_ppt, parent, attach);
        return new FragmentPptBinding(view, view.findViewById(R.id.noFiles), view.findViewById(R.id.recyclerViewPpt));
    }
}
