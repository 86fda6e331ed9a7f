// Stand-in: another name of Play Billing's BillingClientStateListener.
package billing;

public interface BillingSetupListener {
    void onBillingSetupFinished(com.android.billingclient.api.a_2 billingResult);

    void onBillingServiceDisconnected();
}
