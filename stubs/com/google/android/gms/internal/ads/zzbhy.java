// Stand-in for the AdMob SDK (not served): R8 name of the two init-executor switches (both off).
package com.google.android.gms.internal.ads;

public final class zzbhy {
    public static final zzbgc.Flag zza = new zzbgc.Flag(Boolean.FALSE);
    public static final zzbgc.Flag zzb = new zzbgc.Flag(Boolean.FALSE);
}
