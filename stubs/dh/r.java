// Bridge: R8/invented name of kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass); hands on to it.
package dh;

import kotlin.reflect.KClass;

public class r {
    public static KClass a(Class c) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c); }
}
