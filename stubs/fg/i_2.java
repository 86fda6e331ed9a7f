// Bridge: R8 name of kotlin.collections.CollectionsKt (m0 = getOrNull, index first); hands on to it.
package fg;

import java.util.List;

public class i_2 {
    public static <T> T m0(int index, List<? extends T> list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
}
