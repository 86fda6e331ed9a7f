// Stand-in: R8 name of Play Billing's BillingResult; the billing stand-in hands out this type.
package com.android.billingclient.api;

public class a_2 extends BillingResult {
    public a_2(int responseCode) {
        super(responseCode);
    }
}
