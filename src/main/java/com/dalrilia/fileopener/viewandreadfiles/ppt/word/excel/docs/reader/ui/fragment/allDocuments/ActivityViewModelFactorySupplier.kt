/*
 * Returns the host activity's default ViewModelProvider factory each time it is invoked;
 * requireActivity throws IllegalStateException if the fragment is detached.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import androidx.fragment.app.Fragment

class ActivityViewModelFactorySupplier(private val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        val requireActivity = fragment.requireActivity().defaultViewModelProviderFactory
        return requireActivity
    }
}
