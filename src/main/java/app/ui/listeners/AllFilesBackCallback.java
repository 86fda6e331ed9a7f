/*
 * Forwards every system back press to the given all-files fragment's handleBackPress. The callback
 * is created enabled, so it intercepts back presses as soon as it is registered.
 */
package app.ui.listeners;

import androidx.activity.OnBackPressedCallback;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;

public final class AllFilesBackCallback extends OnBackPressedCallback {
    public final BaseAllFilesFragment fragment;

    public AllFilesBackCallback(BaseAllFilesFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        boolean flag = BaseAllFilesFragment.premiumClickAllowed;
        fragment.handleBackPress();
    }
}
