// Bridge: R8 name of kotlin.text.StringsKt (Z = substringAfterLast, R = contains); hands on to it.
package jh;

public class j_2 {
    public static String Z(char delimiter, String s, String missing) { return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing); }

    public static boolean R(CharSequence s, CharSequence other) { return kotlin.text.StringsKt.contains(s, other, false); }
}
