// Stand-in for Firebase Analytics (not served): logs each event to logcat; field a is its R8-named client.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient a = new MeasurementClient();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(null, name, params, false);
    }
}
