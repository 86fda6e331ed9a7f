// Bridge: invented name of kotlin.Unit (its single value as a); only stored, never read.
package runtime;

public final class Unit {
    public static final Unit a = new Unit();
}
