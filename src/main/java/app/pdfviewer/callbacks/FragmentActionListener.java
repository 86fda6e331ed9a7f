/*
 * Click listener that holds an AllFilesViewerFragment and, on each click, passes it to the static
 * AllFilesViewerFragment.handleActionClick. The clicked view itself is ignored.
 */
package app.pdfviewer.callbacks;

import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.AllFilesViewerFragment;

public final class FragmentActionListener implements View.OnClickListener {
    public final AllFilesViewerFragment fragment;

    public FragmentActionListener(AllFilesViewerFragment allFilesViewerFragment) {
        this.fragment = allFilesViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        AllFilesViewerFragment.handleActionClick(fragment);
    }
}
