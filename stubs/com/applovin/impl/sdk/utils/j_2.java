// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.sdk.utils;

public class j_2 {
    public static void a(android.content.Context context) {}
}
