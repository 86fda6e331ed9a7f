// Bridge: invented name of androidx.core.content.ContextCompat (Drawables.getDrawable, ColorApi.getColor, lock); hands on to it.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class ContextHelper {
    public static final Object lock = new Object();

    public static class Drawables {
        public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    }

    public static class ColorApi {
        public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
    }
}
