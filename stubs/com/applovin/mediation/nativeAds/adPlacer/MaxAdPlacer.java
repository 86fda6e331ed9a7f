// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer target) {}
}
