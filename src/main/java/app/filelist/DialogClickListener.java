/*
 * Dispatches a click to a LanguageListAdapter, a FileListAdapter or a SearchFragment given as
 * target, with type choosing the branch and position fixed at construction. Type 0 reports the
 * position to the adapter's listener through onPageChanged. Type 1 passes the filtered item at
 * that position to the menu callback while isFiltered is true, then clears it. Other types select
 * the row and run the fragment's "deleteCard" action under clickEnabled.
 */
package app.filelist;

import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BottomImageType4LaunchCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 expects LanguageListAdapter, 1 FileListAdapter (menu), and any other value
 * SearchFragment (delete).
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects what the target is and so which branch onClick runs.
    public final int type;
    /**
     * Cast in onClick; a target that doesn't match type fails with ClassCastException on click.
     */
    public final Object target;
    public final int position;

    public DialogClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        int position = this.position;
        switch (type) {
            case 0:
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) obj;
                Intrinsics.checkNotNullParameter(languageListAdapter, "this$0");
                // Only the index is passed on; no item is read from langList here.
                languageListAdapter.listener.onPageChanged(position);
                return;
            case 1:
                FileListAdapter fileListAdapter2 = (FileListAdapter) obj;
                int fileViewType = FileListAdapter.FileViewHolder.viewType;
                Intrinsics.checkNotNullParameter(fileListAdapter2, "this$0");
                if (fileListAdapter2.isFiltered) {
                    fileListAdapter2.menuClickListener.onMenuClick(position, (FileItem) fileListAdapter2.filteredItems.get(position));
                    fileListAdapter2.isFiltered = false;
                }
                // Launched on every click, including taps dropped by the isFiltered check.
                new PptBindDelayCoroutine(fileListAdapter2).launchIn(fileListAdapter2.scope);
                return;
            default:
                int searchState = SearchFragment.DEFAULT_STATE;
                SearchFragment searchFragment = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // The same gate as the other branches: one deleteCard action, after which
                // clickEnabled stays false until reset.
                if (searchFragment.clickEnabled) {
                    searchFragment.selectedPosition = position;
                    searchFragment.handleAction("deleteCard");
                    searchFragment.clickEnabled = false;
                }
                new BottomImageType4LaunchCoroutine(searchFragment).launchIn(LifecycleOwnerKt.getLifecycleScope(searchFragment));
                return;
        }
    }
}
