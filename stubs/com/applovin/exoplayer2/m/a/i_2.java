// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 target) {}
}
