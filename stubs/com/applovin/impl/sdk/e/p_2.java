// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.sdk.e;

public class p_2 {
    public static void c(p_2 target) {}
    public static void d(p_2 target) {}
}
