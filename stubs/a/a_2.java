// Bridge: R8 outline holder (map A), hands on: A = ViewBindings.findChildViewById with swapped arguments, Z = lifecycleScope, r = closeFinally.
package a;

import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.io.Closeable;

public class a_2 {
    public static <T extends View> T A(int id, View rootView) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }

    public static LifecycleCoroutineScope Z(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static void r(Closeable c, Throwable t) { kotlin.io.CloseableKt.closeFinally(c, t); }
}
