// Bridge: invented name of R8 outlines: new StringBuilder(s), and requireActivity().getViewModelStore() with its null check.
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public class LogHelper {
    public static StringBuilder startBuilder(String s) { return new StringBuilder(s); }

    public static ViewModelStore getOwnerViewModelStore(Fragment fragment, String expression) { return ae.a_2.l(fragment, expression); }

    public static ViewModelStore requireActivityViewModelStore(Fragment fragment, String expression) { return ae.a_2.l(fragment, expression); }
}
