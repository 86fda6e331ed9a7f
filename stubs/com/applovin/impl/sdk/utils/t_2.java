// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.sdk.utils;

public class t_2 {
    public static void i(a_2 target) {}
    public static class a_2 {}
}
