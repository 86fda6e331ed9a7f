// Stand-in: another name of Play Billing's PurchaseHistoryResponseListener (its callers read only the result).
package billing;

public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(com.android.billingclient.api.a_2 billingResult);
}
