// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.a.a;

public class a_2 {
    public static void f(a_2 target, android.view.View view) {}
}
