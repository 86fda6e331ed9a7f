// Stand-in for the AdMob SDK (not served): R8 name of the init listener the splash's inlined init registers.
package t6;

import com.google.android.gms.ads.internal.client.zzej;

public final class p_2 {
    public final zzej manager;

    public p_2(zzej manager) {
        this.manager = manager;
    }
}
