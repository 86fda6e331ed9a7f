/*
 * Each call returns the default ViewModelProvider.Factory of the fragment's host activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DashboardActivityFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
