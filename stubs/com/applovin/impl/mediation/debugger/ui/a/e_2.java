// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.mediation.debugger.ui.a;

public class e_2 {
    public static void a(e_2 target, android.view.View view) {}
    public static void b(e_2 target, android.view.View view) {}
}
