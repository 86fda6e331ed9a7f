// Stand-in: another name of Play Billing's ProductDetailsResponseListener.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface ProductListListener {
    void onProductsLoaded(BillingResult billingResult, ArrayList productDetailsList);
}
