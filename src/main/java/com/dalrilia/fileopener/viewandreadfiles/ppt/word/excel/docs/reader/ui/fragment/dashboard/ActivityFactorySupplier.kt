/*
 * Lazily yields the host activity's default ViewModel factory as a function.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws unless the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
