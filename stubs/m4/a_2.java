// Stand-in: R8 name of Play Billing's AcknowledgePurchaseParams (builder a_3: field a = purchase token, a() = build).
package m4;

public final class a_2 {
    public final String purchaseToken;

    a_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static final class a_3 {
        public String a;

        public a_2 a() {
            return new a_2(a);
        }
    }
}
