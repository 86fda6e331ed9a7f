/*
 * Sends every system back press to the search fragment's handleBackPress, replacing the default
 * back behaviour while the callback is enabled. It starts enabled.
 */
package app.ui.listeners;

import androidx.activity.OnBackPressedCallback;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;

public final class SearchBackCallback extends OnBackPressedCallback {
    public final SearchFragment fragment;

    public SearchBackCallback(SearchFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        int initialPosition = SearchFragment.INITIAL_POSITION;
        fragment.handleBackPress();
    }
}
