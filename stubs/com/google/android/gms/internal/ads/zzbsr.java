// Stand-in for the AdMob SDK (not served): R8 name of the mediation adapter creator.
package com.google.android.gms.internal.ads;

public final class zzbsr {
}
