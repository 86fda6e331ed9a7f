// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.adview.activity.b;

public class g_2 {
    public static void p(g_2 target) {}
}
