package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import helpers.LogHelper;

/**
 * Supplies the ViewModelStore for SplashFragment's lazy view model, passing the fragment and a
 * label to LogHelper.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return LogHelper.getOwnerViewModelStore(fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
