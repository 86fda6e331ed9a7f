// Bridge: R8 name of kotlin.jvm.functions.Function0.
package function;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
