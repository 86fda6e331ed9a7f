// Bridge: invented name of the R8 outline requireActivity().getDefaultViewModelProviderFactory() with its null check.
package apputils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class AppUtils {
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String expression) { return android.support.v4.media.session.a_2.d(fragment, expression); }
}
