/*
 * Stores a y4.d_2 in field a and a y4.b_2 in field b.
 */
package i5;

public final class b_2 implements t4.a_2.a_3 {
    public final y4.b_2 b;
    public final y4.d_2 a;

    public b_2(y4.d_2 bitmapPool, y4.b_2 arrayPool) {
        this.a = bitmapPool;
        this.b = arrayPool;
    }
}
