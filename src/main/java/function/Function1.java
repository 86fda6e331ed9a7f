/*
 * A Kotlin function type whose invoke maps one P1 argument to an R.
 */
package function;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 param1);
}
