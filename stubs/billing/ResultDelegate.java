// Stand-in: another name of Play Billing's AcknowledgePurchaseResponseListener.
package billing;

public interface ResultDelegate {
    void onBillingResult(com.android.billingclient.api.a_2 billingResult);
}
