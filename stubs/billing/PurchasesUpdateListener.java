// Stand-in: another name of Play Billing's PurchasesUpdatedListener.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List<? extends Purchase> purchases);
}
