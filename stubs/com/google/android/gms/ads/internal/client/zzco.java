// Stand-in for the AdMob SDK (not served): R8 name of the settings service the splash's inlined init calls; takes and ignores its settings.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public final class zzco {
    public void zzs(Object listener) throws RemoteException {}
    public void zzo(Object adapterCreator) throws RemoteException {}
    public void zzu(zzff configurationParcel) throws RemoteException {}
}
