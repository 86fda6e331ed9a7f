// Bridge: R8 name of kotlin.Unit; a is kotlin.Unit.INSTANCE.
package sg;

public final class f {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
