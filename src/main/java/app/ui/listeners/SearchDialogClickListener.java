/*
 * Handles the confirm buttons in the search fragment's rename and delete dialogs. It stores the
 * chosen file and position on the fragment, then calls handleAction with renameConfirm or
 * deleteConfirmBtn. Which action runs is fixed by the constructor used, not by a mode argument.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;

import model.FileItem;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int position;
    public final FileItem fileItem;
    public final int mode; // 0 for Rename, 1 for Delete

    /**
     * The argument order (file, position) selects rename mode 0. Passing (position, file) picks
     * the other constructor and delete mode 1, so each caller must use the order that matches its
     * dialog.
     */
    public SearchDialogClickListener(SearchFragment fragment, FileItem fileClass, int position) {
        this.mode = 0;
        this.fragment = fragment;
        this.fileItem = fileClass;
        this.position = position;
    }

    public SearchDialogClickListener(SearchFragment fragment, int position, FileItem fileClass) {
        this.mode = 1;
        this.fragment = fragment;
        this.position = position;
        this.fileItem = fileClass;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                SearchFragment fragment = this.fragment;
                FileItem fileClass = this.fileItem;
                int position = this.position;
                int initialPosition = SearchFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(fileClass, "$fileClass");
                // File and position are both written before handleAction runs. The delete branch
                // writes them in the opposite order, with the same result, since nothing runs
                // between the two writes.
                fragment.selectedFile = fileClass;
                fragment.selectedPosition = position;
                fragment.handleAction("renameConfirm");
                break;
            default:
                SearchFragment deleteFragment = this.fragment;
                int deletePosition = this.position;
                FileItem deleteFile = this.fileItem;
                int deleteInitialPosition = SearchFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(deleteFragment, "this$0");
                Intrinsics.checkNotNullParameter(deleteFile, "$fileClass");
                deleteFragment.selectedPosition = deletePosition;
                deleteFragment.selectedFile = deleteFile;
                deleteFragment.handleAction("deleteConfirmBtn");
                break;
        }
    }
}
