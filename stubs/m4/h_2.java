// Stand-in: R8 name of Play Billing's BillingFlowParams (builder a_2: field a = product params list; b_2 = ProductDetailsParams, its builder: b(details), field b = offer token).
package m4;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

public final class h_2 {
    public final ArrayList productDetailsParamsList;

    h_2(ArrayList list) {
        this.productDetailsParamsList = list;
    }

    public static final class a_2 {
        public ArrayList a;

        public h_2 a() {
            return new h_2(a);
        }
    }

    public static final class b_2 {
        public final ProductDetails productDetails;
        public final String offerToken;

        b_2(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static final class a_2 {
            public ProductDetails a;
            public String b;

            public void b(ProductDetails productDetails) {
                this.a = productDetails;
            }

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
