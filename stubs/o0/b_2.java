// Bridge: R8 name of androidx.core.text.HtmlCompat (a = fromHtml); hands on to it.
package o0;

import android.text.Spanned;
import androidx.core.text.HtmlCompat;

public class b_2 {
    public static Spanned a(String html, int flags) { return HtmlCompat.fromHtml(html, flags); }
}
