/*
 * Returns the host activity's ViewModelStore rather than the fragment's, so ViewModels kept there
 * are shared; requireActivity throws when the fragment is detached.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import androidx.fragment.app.Fragment

class FragmentViewModelStoreSupplier(private val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        val requireActivity = fragment.requireActivity().viewModelStore
        return requireActivity
    }
}
