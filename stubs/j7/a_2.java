// Bridge: R8 outline holder (map A): j = kotlinx.coroutines launch, d = NavHostFragment.findNavController; hands on to them.
package j7;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class a_2 {
    /** launch(scope, context, block); bit 1 of mask: default context. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job j(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static NavController d(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
