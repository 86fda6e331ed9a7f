// Plain declaration of a dots-indicator internal type named by a dead branch of an R8-merged class (app/billing/ActionRunnable, ActionRunnable2); never reached.
package indicator;

import android.widget.ImageView;

public final class DotViews {
    public static void applyColor(int color, ImageView dot) {
        dot.setColorFilter(color);
    }
}
