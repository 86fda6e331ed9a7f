// Stand-in: R8 name of Play Billing's PurchasesResponseListener (d = onQueryPurchasesResponse).
package m4;

import java.util.List;

public interface l_2 {
    void d(com.android.billingclient.api.a_2 billingResult, List purchases);
}
