// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package com.google.firebase.messaging;

public class a_2 {
    public android.content.SharedPreferences a;
    public a_2(android.content.Context context) {}
    public static String a(String subtype, String scope) { return subtype + "|T|" + scope; }
    public static class a_3 { public String a; public static String a(String token, long timestamp, String appVersion) { return null; } }
}
