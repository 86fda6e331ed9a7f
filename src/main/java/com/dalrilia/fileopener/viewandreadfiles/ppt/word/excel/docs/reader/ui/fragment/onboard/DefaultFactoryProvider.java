package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard;

import androidx.fragment.app.Fragment;

import function.Supplier;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory for OnBoardFragment: the hosting activity's default factory.
 */
public final class DefaultFactoryProvider extends Lambda implements Supplier {
    @Override
    public final Object get() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public final Fragment fragment;

    public DefaultFactoryProvider(Fragment host) {
        super(0);
        fragment = host;
    }
}
