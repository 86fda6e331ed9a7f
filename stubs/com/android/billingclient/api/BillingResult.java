// Stand-in for Play Billing's BillingResult (not served): a response code, 0 = OK; field a is its R8 name.
package com.android.billingclient.api;

public class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }

    public int getResponseCode() {
        return a;
    }
}
