// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.ui;

public class d_2 {
    public static void a(d_2 target) {}
}
