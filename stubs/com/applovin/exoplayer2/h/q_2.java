// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.h;

public class q_2 {
    public static class a_2 { public static void e(a_2 handler, q_2 owner, j_2 info, m_2 data) {} }
}
