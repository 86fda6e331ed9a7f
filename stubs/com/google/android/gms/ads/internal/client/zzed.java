// Stand-in for the AdMob SDK (not served): R8 name of the second-executor init task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzed implements Runnable {
    private final zzej manager;
    private final Context context;

    public zzed(zzej manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
