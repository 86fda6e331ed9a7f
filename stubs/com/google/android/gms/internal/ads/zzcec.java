// Stand-in for the AdMob SDK (not served): R8 name of the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcec {
    public static void zze(String message) { Log.i("Ads", message); }
    public static void zzh(String message, Throwable t) { Log.w("Ads", message, t); }
    public static void zzk(String message, Throwable t) { Log.e("Ads", message, t); }
}
