// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.sdk.b;

public class b_2 {
    public static void d(b_2 target) {}
}
