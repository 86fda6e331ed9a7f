// Bridge: R8 outline holder (map B): f = null check then a new Bundle, h = requireActivity().getDefaultViewModelProviderFactory().
package a0;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class d_2 {
    public static Bundle f(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new Bundle();
    }

    public static ViewModelProvider.Factory h(Fragment fragment, String expression) { return android.support.v4.media.session.a_2.d(fragment, expression); }
}
