// Stand-in: R8 name of Play Billing's PurchasesUpdatedListener (a = onPurchasesUpdated).
package m4;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface m_2 {
    void a(com.android.billingclient.api.a_2 billingResult, List<? extends Purchase> purchases);
}
