// Bridge: invented name of the outline requireActivity().getViewModelStore() (see ae.a_2).
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public class FragmentOwners {
    public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) { return ae.a_2.l(fragment, expression); }
}
