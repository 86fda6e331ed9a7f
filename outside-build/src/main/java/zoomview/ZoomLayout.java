/*
 * Vertical LinearLayout serving as a ZoomDialog's content, passing each configuration change on to
 * the dialog's onConfigChanged after the view's own handling.
 */
package zoomview;

import android.content.res.Configuration;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

public final class ZoomLayout extends LinearLayout {
    public ZoomDialog owner;
    
    public ZoomLayout(FragmentActivity context, ZoomDialog owner) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.owner = owner;
    }

    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        owner.onConfigChanged();
    }
}
