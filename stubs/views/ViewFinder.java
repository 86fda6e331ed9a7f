// Bridge: invented name of androidx.viewbinding.ViewBindings.findChildViewById with the arguments swapped; hands on to it.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public class ViewFinder {
    public static <T extends View> T findChildView(int id, View rootView) { return ViewBindings.findChildViewById(rootView, id); }
}
