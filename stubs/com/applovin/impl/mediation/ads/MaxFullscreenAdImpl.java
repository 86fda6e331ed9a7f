// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void l(MaxFullscreenAdImpl target) {}
}
