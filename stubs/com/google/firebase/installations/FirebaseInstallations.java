// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void b(FirebaseInstallations target) {}
}
