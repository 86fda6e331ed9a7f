// Bridge: invented name of androidx.viewbinding.ViewBindings.findChildViewById with the arguments swapped; hands on to it.
package util;

import android.view.View;

public class ViewLookup {
    public static <T extends View> T findChildViewById(int id, View rootView) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
