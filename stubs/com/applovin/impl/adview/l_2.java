// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.adview;

public class l_2 {
    public static void c(l_2 adView, b_2 controller, android.app.Activity activity, String value) {}
}
