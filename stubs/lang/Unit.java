// Bridge: invented name of kotlin.Unit (its single value as INSTANCE).
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
