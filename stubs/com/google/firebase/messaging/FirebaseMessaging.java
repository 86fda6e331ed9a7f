// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static com.google.firebase.messaging.a_2 n;
    public core.App a;
    public android.content.Context d;
    public a_2 g;
    public com.google.android.gms.tasks.Task j;
    public push.AppMetadata k;
    public static FirebaseMessaging getInstance(appcore.AppInstance app) { return null; }
    public void d() {}
    public static class a_2 { public Boolean c; public void a() {} }
}
