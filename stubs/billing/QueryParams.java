// Stand-in: another name of Play Billing's QueryPurchasesParams (builder field productType).
package billing;

public final class QueryParams {
    public final String productType;

    QueryParams(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public QueryParams build() {
            return new QueryParams(productType);
        }
    }
}
