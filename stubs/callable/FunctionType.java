// Bridge: invented name of kotlin.Function (the root of the Kotlin function types).
package callable;

public interface FunctionType<R> extends kotlin.Function<R> {
}
