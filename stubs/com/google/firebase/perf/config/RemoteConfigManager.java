// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager target, Boolean value) {}
}
