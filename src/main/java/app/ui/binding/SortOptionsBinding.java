package app.ui.binding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Same view shape as SettingsOptionsBinding: one icon, fourteen ConstraintLayouts, fifteen
 * TextViews and four RadioButtons, all final and set once.
 */
public final class SortOptionsBinding {
    public final ImageView icon;
    public final ConstraintLayout container1;
    public final TextView label1;
    public final ConstraintLayout container2;
    public final ConstraintLayout container3;
    public final TextView label2;
    public final ConstraintLayout container4;
    public final ConstraintLayout container5;
    public final ConstraintLayout container6;
    public final TextView label3;
    public final TextView label4;
    public final ConstraintLayout container7;
    public final RadioButton radio1;
    public final TextView label5;
    public final TextView label6;
    public final ConstraintLayout container8;
    public final RadioButton radio2;
    public final TextView label7;
    public final ConstraintLayout container9;
    public final TextView label8;
    public final ConstraintLayout container10;
    public final ConstraintLayout container11;
    public final TextView label9;
    public final TextView label10;
    public final ConstraintLayout container12;
    public final RadioButton radio3;
    public final TextView label11;
    public final TextView label12;
    public final ConstraintLayout container13;
    public final RadioButton radio4;
    public final ConstraintLayout container14;
    public final TextView label13;
    public final TextView label14;
    public final TextView label15;

    /**
     * The order is positional and heavily same-typed, so the compiler will not catch two TextViews
     * or two RadioButtons passed in swapped positions. Follow the declaration order exactly.
     */
    public SortOptionsBinding(ConstraintLayout root, ImageView icon, ConstraintLayout container1, TextView label1,
            ConstraintLayout container2, ConstraintLayout container3, TextView label2, ConstraintLayout container4,
            ConstraintLayout container5, ConstraintLayout container6, TextView label3, TextView label4,
            ConstraintLayout container7, RadioButton radio1, TextView label5, TextView label6,
            ConstraintLayout container8, RadioButton radio2, TextView label7, ConstraintLayout container9,
            TextView label8, ConstraintLayout container10, ConstraintLayout container11, TextView label9,
            TextView label10, ConstraintLayout container12, RadioButton radio3, TextView label11, TextView label12,
            ConstraintLayout container13, RadioButton radio4, ConstraintLayout container14, TextView label13,
            TextView label14, TextView label15) {
        // Assignments follow the parameter order one-to-one. Keep field list, parameter list and
        // this block aligned when editing.
        this.icon = icon;
        this.container1 = container1;
        this.label1 = label1;
        this.container2 = container2;
        this.container3 = container3;
        this.label2 = label2;
        this.container4 = container4;
        this.container5 = container5;
        this.container6 = container6;
        this.label3 = label3;
        this.label4 = label4;
        this.container7 = container7;
        // The four radio buttons are independent references here. Any rule that only one is
        // checked is enforced outside this class.
        this.radio1 = radio1;
        this.label5 = label5;
        this.label6 = label6;
        this.container8 = container8;
        this.radio2 = radio2;
        this.label7 = label7;
        this.container9 = container9;
        this.label8 = label8;
        this.container10 = container10;
        this.container11 = container11;
        this.label9 = label9;
        this.label10 = label10;
        this.container12 = container12;
        this.radio3 = radio3;
        this.label11 = label11;
        this.label12 = label12;
        this.container13 = container13;
        this.radio4 = radio4;
        this.container14 = container14;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
    }
}
