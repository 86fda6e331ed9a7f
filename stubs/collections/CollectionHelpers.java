// Bridge: invented name of kotlin.collections.CollectionsKt.listOf; hands on to it.
package collections;

import java.util.List;

public class CollectionHelpers {
    public static <T> List<T> listOf(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
