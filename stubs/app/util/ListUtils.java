// Bridge: invented name of kotlin.collections.CollectionsKt.getOrNull (index first); hands on to it.
package app.util;

import java.util.List;

public class ListUtils {
    public static <T> T getOrNull(int index, List<? extends T> list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
}
