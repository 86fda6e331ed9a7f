package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment;

import a0.d_2;

import androidx.fragment.app.o_2;

import og.a_2;

import pg.i_2;

/**
 * Supplies the view model factory for SplashFragment's view model lookup, resolved from the held
 * fragment when h() is called.
 */
public final class ViewModelFactoryProvider extends i_2 implements a_2 {
    public final o_2 fragment;

    @Override
    public final Object h() {
        return d_2.h(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
