// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void o(a_2 target) {}
    public static void m(b_2.a_2 listener, b_2 event) {}
    public static void Q(b_2.a_2 listener, b_2 event) {}
    public static void F(b_2.a_2 listener, String value, b_2 event) {}
    public static void h0(b_2.a_2 listener, com.applovin.exoplayer2.h.m_2 data, b_2 event) {}
    public static void r(b_2.a_2 listener, b_2 event) {}
    public static void M(b_2.a_2 listener, com.applovin.exoplayer2.h.j_2 info, com.applovin.exoplayer2.h.m_2 data, b_2 event) {}
}
