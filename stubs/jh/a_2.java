// Bridge: R8 name of kotlin.text.Charsets (a = UTF_8).
package jh;

import java.nio.charset.Charset;

public class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
