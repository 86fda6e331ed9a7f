// Bridge: R8 outline of requireActivity().getViewModelStore() with its null check.
package ae;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public class a_2 {
    public static ViewModelStore l(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
