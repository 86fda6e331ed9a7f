// Stand-in: another name of Play Billing's PurchasesUpdatedListener.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, List<? extends Purchase> purchases);
}
