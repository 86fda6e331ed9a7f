// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public com.google.android.gms.tasks.Task b(long minimumFetchInterval, com.google.android.gms.tasks.Task task, java.util.Map customHeaders) { return task; }
}
