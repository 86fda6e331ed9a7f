// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {}
}
