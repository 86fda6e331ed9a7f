// Bridge: invented name of the outline requireActivity().getViewModelStore() (see ae.a_2).
package fragmenthelpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public class FragmentUtils {
    public static ViewModelStore getViewModelStore(Fragment fragment, String expression) { return ae.a_2.l(fragment, expression); }
}
