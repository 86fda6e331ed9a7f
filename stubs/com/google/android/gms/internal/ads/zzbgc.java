// Stand-in for the AdMob SDK (not served): R8 name of the flag set; zzkF is the init-on-background-thread flag (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbgc {
    public static final Flag zzkF = new Flag(Boolean.FALSE);

    public static void zza(Context context) {}

    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
