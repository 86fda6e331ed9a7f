// Bridge: invented name of the R8 outline requireActivity().getViewModelStore() with its null check.
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public class LogHelper {
    public static ViewModelStore getOwnerViewModelStore(Fragment fragment, String expression) { return ae.a_2.l(fragment, expression); }

    public static ViewModelStore requireActivityViewModelStore(Fragment fragment, String expression) { return ae.a_2.l(fragment, expression); }
}
