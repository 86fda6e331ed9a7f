// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 decoder, k_2 outputBuffer) {}
}
