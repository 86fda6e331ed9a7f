package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment;

import androidx.fragment.app.o_2;

import og.a_2;

import pg.i_2;

/**
 * Supplies the view model store for SplashFragment's view model lookup, resolved from the held
 * fragment when h() is called.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final o_2 fragment;

    @Override
    public final Object h() {
        return ae.a_2.l(fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
