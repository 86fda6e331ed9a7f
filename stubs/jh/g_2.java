// Bridge: R8 name of kotlin.text.StringsKt (N = equals ignoring case, O = isBlank); hands on to it.
package jh;

public class g_2 {
    public static boolean N(String a, String b) { return kotlin.text.StringsKt.equals(a, b, true); }

    public static boolean O(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
