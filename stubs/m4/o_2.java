// Stand-in: R8 name of Play Billing's QueryPurchaseHistoryParams (builder a_2: field a = product type, a() = build).
package m4;

public final class o_2 {
    public final String productType;

    o_2(String productType) {
        this.productType = productType;
    }

    public static final class a_2 {
        public String a;

        public o_2 a() {
            return new o_2(a);
        }
    }
}
