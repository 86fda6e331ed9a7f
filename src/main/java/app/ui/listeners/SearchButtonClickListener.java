/*
 * Handles the cancel buttons of the search fragment's rename and delete dialogs. Mode 0 triggers
 * renameCancel and any other mode triggers deleteCancelBtn. Unlike the confirm handlers, it
 * records no position or file before calling handleAction.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int mode; // 0 for Rename, 1 for Delete

    public SearchButtonClickListener(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                SearchFragment fragment = this.fragment;
                int initialPosition = SearchFragment.INITIAL_POSITION;
                // A null fragment throws NullPointerException before any action runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.handleAction("renameCancel");
                break;
            default:
                SearchFragment deleteFragment = this.fragment;
                int deleteInitialPosition = SearchFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(deleteFragment, "this$0");
                deleteFragment.handleAction("deleteCancelBtn");
                break;
        }
    }
}
