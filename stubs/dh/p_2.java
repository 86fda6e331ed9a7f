// Bridge: R8 name of kotlin.jvm.internal.Ref.IntRef (field element as a).
package dh;

public final class p_2 {
    public int a;
}
