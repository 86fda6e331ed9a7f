// Bridge: invented name of androidx.core.content.ContextCompat (Drawables.load = getDrawable); hands on to it.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class ContextResources {
    public static class Drawables {
        public static Drawable load(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    }
}
