// Stand-in: R8 name of Play Billing's QueryProductDetailsParams (built from a_2, whose a(list) sets the products; b_2 = Product, its builder: field a = id, field b = type).
package m4;

import java.util.List;

public final class n_2 {
    public final List productList;

    public n_2(a_2 builder) {
        this.productList = builder.productList;
    }

    public static final class a_2 {
        List productList;

        public void a(List productList) {
            this.productList = productList;
        }
    }

    public static final class b_2 {
        public final String productId;
        public final String productType;

        b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
