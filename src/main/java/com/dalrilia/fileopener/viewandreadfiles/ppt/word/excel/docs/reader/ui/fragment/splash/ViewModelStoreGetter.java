/*
 * Gives SplashFragment's lazy view model the hosting activity's ViewModelStore, so that model
 * lives as long as the activity.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


/**
 * Supplies the hosting activity's ViewModelStore for SplashFragment's lazy view model.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
