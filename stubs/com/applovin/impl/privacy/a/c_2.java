// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.privacy.a;

public class c_2 {
    public static void e(c_2 target, b_2 listener, a_2 flow) {}
    public interface b_2 { void onFlowCompleted(a_2 flow); }
    public static class a_2 {}
}
