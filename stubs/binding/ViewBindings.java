// Bridge: invented name of androidx.viewbinding.ViewBindings.findChildViewById with the arguments swapped; hands on to it.
package binding;

import android.view.View;

public class ViewBindings {
    public static <T extends View> T findChildView(int id, View rootView) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
