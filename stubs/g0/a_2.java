// Bridge: R8 name of androidx.core.content.ContextCompat (a = its lock, c_2.b = getDrawable, d_2.a = getColor); hands on to it.
package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class a_2 {
    public static final Object a = new Object();

    public static class c_2 {
        public static Drawable b(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    }

    public static class d_2 {
        public static int a(Context context, int id) { return ContextCompat.getColor(context, id); }
    }
}
