// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.h;

public class u_2 {
    public static class a_2 { public static com.applovin.exoplayer2.h.s_2 b(com.applovin.exoplayer2.e.l_2 extractorsFactory) { return null; } }
}
