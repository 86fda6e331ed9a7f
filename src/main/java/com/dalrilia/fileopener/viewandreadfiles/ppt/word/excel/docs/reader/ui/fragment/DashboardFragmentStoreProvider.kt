/*
 * Each call returns the host activity's ViewModelStore, so view models are shared at activity
 * scope; throws if the fragment is unattached.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DashboardFragmentStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
