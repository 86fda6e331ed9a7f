package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.l0_2;

import common.IncludedLayoutBinding;

/**
 * Bundles the views of one screen layout. The included fields hold IncludedLayoutBinding objects
 * rather than views, so their children are reached through those objects.
 */
public final class ScreenLayoutBinding {
    public final RelativeLayout container1;
    public final IncludedLayoutBinding included1;
    public final IncludedLayoutBinding included2;
    public final RelativeLayout container2;
    public final RelativeLayout container3;
    public final RelativeLayout container4;
    public final RelativeLayout container5;
    public final RelativeLayout container6;
    public final IncludedLayoutBinding included3;
    public final IncludedLayoutBinding included4;
    public final View divider;
    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final ImageView image1;
    public final RelativeLayout container7;
    public final TextView title;
    public final ImageView image2;
    public final RelativeLayout container8;
    public final RelativeLayout container9;
    public final LinearLayout linear;
    public final FrameLayout frame3;
    public final ImageView image3;
    public final l0_2 fragment;
    public final FrameLayout frame4;
    public final FrameLayout frame5;

    /**
     * Many arguments share a type: nested bindings, RelativeLayouts, FrameLayouts and ImageViews.
     * A swap between two of the same type compiles unnoticed and wires the wrong view, so keep the
     * argument order identical to the field order.
     */
    public ScreenLayoutBinding(RelativeLayout root, RelativeLayout container1, IncludedLayoutBinding included1,
            IncludedLayoutBinding included2, RelativeLayout container2, RelativeLayout container3,
            RelativeLayout container4, RelativeLayout container5, RelativeLayout container6,
            IncludedLayoutBinding included3, IncludedLayoutBinding included4, View divider, FrameLayout frame1,
            FrameLayout frame2, ImageView image1, RelativeLayout container7, TextView title, ImageView image2,
            RelativeLayout container8, RelativeLayout container9, LinearLayout linear, FrameLayout frame3,
            ImageView image3, l0_2 fragment, FrameLayout frame4, FrameLayout frame5) {
        // The first parameter is not copied into a field. Assignment starts at container1 and runs
        // in declaration order.
        this.container1 = container1;
        this.included1 = included1;
        this.included2 = included2;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.container6 = container6;
        this.included3 = included3;
        this.included4 = included4;
        this.divider = divider;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.image1 = image1;
        this.container7 = container7;
        this.title = title;
        this.image2 = image2;
        this.container8 = container8;
        this.container9 = container9;
        this.linear = linear;
        this.frame3 = frame3;
        this.image3 = image3;
        this.fragment = fragment;
        this.frame4 = frame4;
        this.frame5 = frame5;
    }
}
