// Bridge: R8 outline of new StringBuilder(s).
package a3;

public class a_2 {
    public static StringBuilder l(String s) { return new StringBuilder(s); }
}
