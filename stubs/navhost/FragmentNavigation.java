// Bridge: invented name of NavHostFragment.findNavController; hands on to it.
package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class FragmentNavigation {
    public static NavController findNavController(Fragment fragment) { return j7.a_2.d(fragment); }
}
