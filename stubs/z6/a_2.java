// Bridge: R8 name of FragmentViewModelLazyKt.createViewModelLazy; hands on to it.
package z6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class a_2 {
    @SuppressWarnings("rawtypes")
    public static ViewModelLazy j(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return za.b_2.h(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
