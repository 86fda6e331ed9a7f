// Bridge: R8 outline holder (map B): f = ViewBindings.findChildViewById with swapped arguments, g = findNavController, p = launch.
package y8;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class b_2 {
    public static <T extends View> T f(int id, View rootView) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }

    public static NavController g(Fragment fragment) { return j7.a_2.d(fragment); }

    @SuppressWarnings("rawtypes")
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return j7.a_2.j(scope, context, block, mask); }
}
