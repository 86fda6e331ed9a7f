// Bridge: R8 name of kotlin.jvm.internal.Lambda; hands on to it.
package dh;

public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) { super(arity); }
}
