// Bridge: invented name of the R8 outline CollectionsKt.listOf(element) (buildProductList); hands on to it.
package utils;

import java.util.List;

public class ViewModelUtils {
    public static <T> List<T> buildProductList(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
