package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard;

import androidx.fragment.app.Fragment;

import function.Supplier;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory for OnBoardFragment. The label passed along names
 * requireActivity().defaultViewModelProviderFactory.
 */
public final class DefaultFactoryProvider extends Lambda implements Supplier {
    @Override
    public final Object get() {
        return android.support.v4.media.session.a_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public final Fragment fragment;

    public DefaultFactoryProvider(Fragment host) {
        super(0);
        fragment = host;
    }
}
