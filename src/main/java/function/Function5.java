/*
 * A five-parameter Kotlin function type that adds no method beyond Function.
 */
package function;

import kotlin.Function;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
