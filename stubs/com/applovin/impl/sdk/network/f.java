// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.sdk.network;

public class f {
    public static void d(f target) {}
    public static void e(f target) {}
}
