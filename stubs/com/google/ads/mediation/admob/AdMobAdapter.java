// Stand-in for the AdMob SDK (not served): the adapter class that keys network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
