// Stand-in: another name of Play Billing's QueryPurchasesParams (builder field productType).
package billing;

public final class PurchasesQuery {
    public final String productType;

    PurchasesQuery(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public PurchasesQuery build() {
            return new PurchasesQuery(productType);
        }
    }
}
