// Bridge: invented name of FragmentViewModelLazyKt.createViewModelLazy; hands on to it.
package ktx;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ViewModelUtils {
    @SuppressWarnings("rawtypes")
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return za.b_2.h(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
