// Bridge: R8 name of kotlin.collections.CollectionsKt (O = sortWith); hands on to it.
package tg;

import java.util.Comparator;
import java.util.List;

public class f {
    public static <T> void O(List<T> list, Comparator<? super T> comparator) { kotlin.collections.CollectionsKt.sortWith(list, comparator); }
}
