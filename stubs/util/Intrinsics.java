// Bridge: invented name of kotlin.jvm.internal.Intrinsics, with its R8 member names too; hands on to it.
package util;

public final class Intrinsics extends dh.h_2 {
    public static void checkNotNullParameter(Object o, String param) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, param); }
    public static void checkNotNullExpressionValue(Object o, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, expression); }
    public static void throwUninitializedPropertyAccessException(String property) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static void throwUninitialized(String property) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
