package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.l0_2;

import com.airbnb.lottie.LottieAnimationView;

import common.IncludedLayoutBinding;
import panel.PanelBinding;

/**
 * Binding for the home screen layout. panel and homeSection are nested bindings, and included1 and
 * included2 are IncludedLayoutBinding objects, so their children are reached through them rather
 * than through this class.
 */
public final class HomeScreenBinding {
    public final RelativeLayout container1;
    public final RelativeLayout container2;
    public final RelativeLayout container3;
    public final TextView label1;
    public final IncludedLayoutBinding included1;
    public final RelativeLayout container4;
    public final RelativeLayout container5;
    public final RelativeLayout container6;
    public final RelativeLayout container7;
    public final PanelBinding panel;
    public final IncludedLayoutBinding included2;
    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final FrameLayout frame3;
    public final FrameLayout frame4;
    public final l0_2 fragment;
    public final RelativeLayout container8;
    public final TextView label2;
    public final RelativeLayout container9;
    public final RelativeLayout container10;
    public final RelativeLayout container11;
    public final RelativeLayout container12;
    public final RelativeLayout container13;
    public final TextView label3;
    public final RelativeLayout container14;
    public final TextView label4;
    public final HomeSectionBinding homeSection;
    public final RelativeLayout container15;
    public final RelativeLayout container16;
    public final RelativeLayout container17;
    public final ImageView image;
    public final LottieAnimationView animation;
    public final TextView label5;
    public final View divider;
    public final RelativeLayout container18;
    public final TextView label6;

    /**
     * There is no separate root parameter; container1 is both the first argument and a stored
     * field. With eighteen RelativeLayouts, six TextViews and four FrameLayouts in one list, a
     * same-typed swap still compiles. Match the field declaration order exactly.
     */
    public HomeScreenBinding(RelativeLayout container1, RelativeLayout container2, RelativeLayout container3,
            TextView label1, IncludedLayoutBinding included1, RelativeLayout container4, RelativeLayout container5,
            RelativeLayout container6, RelativeLayout container7, PanelBinding panel, IncludedLayoutBinding included2,
            FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, l0_2 fragment,
            RelativeLayout container8, TextView label2, RelativeLayout container9, RelativeLayout container10,
            RelativeLayout container11, RelativeLayout container12, RelativeLayout container13, TextView label3,
            RelativeLayout container14, TextView label4, HomeSectionBinding homeSection, RelativeLayout container15,
            RelativeLayout container16, RelativeLayout container17, ImageView image, LottieAnimationView animation,
            TextView label5, View divider, RelativeLayout container18, TextView label6) {
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.label1 = label1;
        this.included1 = included1;
        this.container4 = container4;
        this.container5 = container5;
        this.container6 = container6;
        this.container7 = container7;
        this.panel = panel;
        this.included2 = included2;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.fragment = fragment;
        this.container8 = container8;
        this.label2 = label2;
        this.container9 = container9;
        this.container10 = container10;
        this.container11 = container11;
        this.container12 = container12;
        this.container13 = container13;
        this.label3 = label3;
        this.container14 = container14;
        this.label4 = label4;
        this.homeSection = homeSection;
        this.container15 = container15;
        this.container16 = container16;
        this.container17 = container17;
        this.image = image;
        // Nothing here starts or stops the animation. It is a plain reference, kept next to the
        // static image and left to the caller to drive.
        this.animation = animation;
        this.label5 = label5;
        this.divider = divider;
        this.container18 = container18;
        this.label6 = label6;
    }
}
