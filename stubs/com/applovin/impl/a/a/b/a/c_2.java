// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.a.a.b.a;

public class c_2 {
    public static void a(c_2 target, android.view.View view) {}
}
