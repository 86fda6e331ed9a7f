// Stand-in: another name of Play Billing's BillingFlowParams (builder field productParamsList; ProductParams = ProductDetailsParams).
package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

/**
 * Neither build() checks its fields, so missing product details pass, unlike Play Billing, whose
 * builders throw then.
 */
public final class FlowParams {
    public final ArrayList productParamsList;

    FlowParams(ArrayList productParamsList) {
        this.productParamsList = productParamsList;
    }

    public static final class Builder {
        public ArrayList productParamsList;

        public FlowParams build() {
            return new FlowParams(productParamsList);
        }
    }

    public static final class ProductParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        ProductParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static final class Builder {
            private ProductDetails productDetails;
            public String offerToken;

            public void setProductInfo(ProductDetails productDetails) {
                this.productDetails = productDetails;
            }

            public ProductParams build() {
                return new ProductParams(productDetails, offerToken);
            }
        }
    }
}
