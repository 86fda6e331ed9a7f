// Stand-in: R8 name of Play Billing's ProductDetailsResponseListener (b = onProductDetailsResponse).
package m4;

import java.util.ArrayList;

public interface j_2 {
    void b(com.android.billingclient.api.a_2 billingResult, ArrayList productDetailsList);
}
