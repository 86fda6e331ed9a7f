/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels kept there outlive the
 * fragment and are shared with the activity.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments

import androidx.fragment.app.Fragment

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        val requireActivity = fragment.requireActivity().viewModelStore
        return requireActivity
    }
}
