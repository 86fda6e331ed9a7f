/*
 * A four-parameter Kotlin function type that declares no method of its own.
 */
package function;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
}
