// Stand-in for the AdMob SDK (not served): R8 name of the client flag registry; d.c.zza(flag) reads a flag's value.
package com.google.android.gms.ads.internal.client;

public final class zzba {
    public static final zzba d = new zzba();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object zza(Object flag) {
            return flag instanceof com.google.android.gms.internal.ads.zzbgc.Flag
                    ? ((com.google.android.gms.internal.ads.zzbgc.Flag) flag).value : Boolean.FALSE;
        }
    }
}
