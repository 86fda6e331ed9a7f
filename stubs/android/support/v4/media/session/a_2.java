// Bridge: R8 outline holder: c = a Bundle with one string, d = requireActivity().getDefaultViewModelProviderFactory(), j = putInt + apply.
package android.support.v4.media.session;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class a_2 {
    public static Bundle c(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static ViewModelProvider.Factory d(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    public static void j(int value, SharedPreferences.Editor editor, String key) { editor.putInt(key, value).apply(); }
}
