// Bridge: invented name: findView = ViewBindings.findChildViewById with swapped arguments, getNavController = findNavController.
package navutils;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavigationUtils {
    public static <T extends View> T findView(int id, View rootView) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }

    public static NavController getNavController(Fragment fragment) { return j7.a_2.d(fragment); }
}
