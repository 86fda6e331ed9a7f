// Stand-in: another name of Play Billing's QueryPurchaseHistoryParams (builder field productType).
package billing;

public final class HistoryParams {
    public final String productType;

    HistoryParams(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public HistoryParams build() {
            return new HistoryParams(productType);
        }
    }
}
