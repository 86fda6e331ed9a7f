package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.l0_2;

import com.github.barteksc.pdfviewer.PDFView;

import common.IncludedLayoutBinding;

/**
 * Binding for the viewer screen, holding the PDFView, a SwitchCompat toggle, a CardView and the
 * surrounding containers. included1 to included4 are nested bindings, not views.
 */
public final class ViewerScreenBinding {
    public final IncludedLayoutBinding included1;
    public final IncludedLayoutBinding included2;
    public final RelativeLayout container1;
    public final RelativeLayout container2;
    public final RelativeLayout container3;
    public final RelativeLayout container4;
    public final RelativeLayout container5;
    public final LinearLayout linear;
    public final IncludedLayoutBinding included3;
    public final IncludedLayoutBinding included4;
    public final SwitchCompat toggle;
    public final TextView label1;
    public final PDFView pdfView;
    public final ImageView image1;
    public final RelativeLayout container6;
    public final RelativeLayout container7;
    public final TextView label2;
    public final RelativeLayout container8;
    public final ImageView image2;
    public final RelativeLayout container9;
    public final RelativeLayout container10;
    public final TextView label3;
    public final CardView card;
    public final RelativeLayout container11;
    public final l0_2 fragment;
    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final FrameLayout frame3;
    public final FrameLayout frame4;
    public final FrameLayout frame5;

    /**
     * root is the leading ConstraintLayout, and every argument after it maps one-to-one onto a
     * field in declaration order. Eleven RelativeLayouts, five FrameLayouts, three TextViews and
     * two ImageViews share types, so a swap compiles and wires the wrong view.
     */
    public ViewerScreenBinding(ConstraintLayout root, IncludedLayoutBinding included1, IncludedLayoutBinding included2,
            RelativeLayout container1, RelativeLayout container2, RelativeLayout container3,
            RelativeLayout container4, RelativeLayout container5, LinearLayout linear,
            IncludedLayoutBinding included3, IncludedLayoutBinding included4, SwitchCompat toggle, TextView label1,
            PDFView pdfView, ImageView image1, RelativeLayout container6, RelativeLayout container7,
            TextView label2, RelativeLayout container8, ImageView image2, RelativeLayout container9,
            RelativeLayout container10, TextView label3, CardView card, RelativeLayout container11, l0_2 fragment,
            FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, FrameLayout frame5) {
        this.included1 = included1;
        this.included2 = included2;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.linear = linear;
        this.included3 = included3;
        this.included4 = included4;
        this.toggle = toggle;
        this.label1 = label1;
        // Nothing here loads a document into pdfView or reads the toggle state. Both are plain
        // references for the holder of this binding.
        this.pdfView = pdfView;
        this.image1 = image1;
        this.container6 = container6;
        this.container7 = container7;
        this.label2 = label2;
        this.container8 = container8;
        this.image2 = image2;
        this.container9 = container9;
        this.container10 = container10;
        this.label3 = label3;
        this.card = card;
        this.container11 = container11;
        this.fragment = fragment;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
    }
}
