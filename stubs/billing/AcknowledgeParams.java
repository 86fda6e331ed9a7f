// Stand-in: another name of Play Billing's AcknowledgePurchaseParams (builder field purchaseToken).
package billing;

public final class AcknowledgeParams {
    public final String purchaseToken;

    AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static final class Builder {
        public String purchaseToken;

        public AcknowledgeParams build() {
            return new AcknowledgeParams(purchaseToken);
        }
    }
}
