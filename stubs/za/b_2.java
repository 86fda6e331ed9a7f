// Bridge: R8-merged class: z = listOf, h = createViewModelLazy (hand on to them); v0 = the Crashlytics logger, here a plain log.
package za;

import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class b_2 {
    public static final b_2 v0 = new b_2();

    public static <T> List<T> z(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModelLazy h(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        if (factoryProducer == null) {
            factoryProducer = fragment::getDefaultViewModelProviderFactory;
        }
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }

    public void i(String msg) { Log.i("FirebaseCrashlytics", msg); }

    public void M(String msg, Throwable t) { Log.w("FirebaseCrashlytics", msg, t); }
}
