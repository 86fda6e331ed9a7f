// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.sdk.a;

public class b_2 {
    public static void e(b_2 target) {}
}
