/*
 * Despite the fragment parameter, yields the host activity's default ViewModel factory, not the
 * fragment's own.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Requires an attached fragment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
