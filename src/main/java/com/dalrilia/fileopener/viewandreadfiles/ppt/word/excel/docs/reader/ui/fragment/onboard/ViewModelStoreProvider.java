/*
 * Serves as the store half of OnBoardFragment's view model lazy, so the FileListViewModel it
 * resolves lives in the hosting activity's store.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard;

import androidx.fragment.app.Fragment;

import function.Supplier;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store for OnBoardFragment: the hosting activity's store.
 */
public final class ViewModelStoreProvider extends Lambda implements Supplier {
    @Override
    public final Object get() {
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // be called while it is attached.
        return fragment.requireActivity().getViewModelStore();
    }

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment host) {
        super(0);
        fragment = host;
    }
}
