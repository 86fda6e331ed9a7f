// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.m;

public class m_2 {
    public static void a(m_2 helper, android.view.Display display) {}
    public static class b_2 { public interface a_2 { void onDefaultDisplayChanged(android.view.Display display); } }
}
