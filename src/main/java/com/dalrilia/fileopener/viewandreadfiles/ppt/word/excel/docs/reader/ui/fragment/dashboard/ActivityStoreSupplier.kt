/*
 * Lazily yields the host activity's ViewModelStore, so view models kept there are shared by its
 * fragments.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fails if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
