// Stand-in: another name of Play Billing's QueryPurchaseHistoryParams (builder field productType).
package billing;

public final class HistoryQuery {
    public final String productType;

    HistoryQuery(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public HistoryQuery build() {
            return new HistoryQuery(productType);
        }
    }
}
