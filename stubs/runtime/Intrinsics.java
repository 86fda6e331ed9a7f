// Bridge: invented name of kotlin.jvm.internal.Intrinsics (R8 member names); hands on to it.
package runtime;

public final class Intrinsics extends dh.h_2 {
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
