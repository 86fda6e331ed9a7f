// Bridge: R8/invented name of kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass); hands on to it.
package runtime;

import kotlin.reflect.KClass;

public class Reflection {
    public static KClass a(Class c) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c); }
}
