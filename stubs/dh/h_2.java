// Bridge: R8 name of kotlin.jvm.internal.Intrinsics (map A); hands on to it.
package dh;

import kotlin.jvm.internal.Intrinsics;

public class h_2 {
    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void b(Object o) { Intrinsics.checkNotNull(o); }
    public static void d(Object o, String expression) { Intrinsics.checkNotNullExpressionValue(o, expression); }
    public static void e(Object o, String param) { Intrinsics.checkNotNullParameter(o, param); }
    public static void j(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
