// Bridge: invented name of kotlin.jvm.internal.Intrinsics; hands on to it.
package pg;

public final class Intrinsics {
    public static void checkNotNullParameter(Object o, String param) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, param); }
}
