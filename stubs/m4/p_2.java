// Stand-in: R8 name of Play Billing's QueryPurchasesParams (builder a_2: field a = product type, a() = build).
package m4;

public final class p_2 {
    public final String productType;

    p_2(String productType) {
        this.productType = productType;
    }

    public static final class a_2 {
        public String a;

        public p_2 a() {
            return new p_2(a);
        }
    }
}
