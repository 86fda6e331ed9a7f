// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
    public static void b(a_2 target, android.view.View view) {}
    public static void c(a_2 target, android.view.View view) {}
    public static void d(a_2 target, android.view.View view) {}
    public static void a(a_2 target, android.view.View view) {}
}
