// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package com.google.firebase.remoteconfig.internal;

public class d_2 {
    public static int[] p;
    public java.net.URL c() throws java.net.MalformedURLException { return null; }
    public void i(java.net.HttpURLConnection connection, String installationId, String token) {}
}
