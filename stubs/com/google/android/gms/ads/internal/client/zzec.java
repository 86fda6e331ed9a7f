// Stand-in for the AdMob SDK (not served): R8 name of the background-thread init task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzec implements Runnable {
    private final zzej manager;
    private final Context context;

    public zzec(zzej manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
