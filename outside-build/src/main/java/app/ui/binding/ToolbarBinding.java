/*
 * Holds a toolbar's views as final fields set from the constructor: a nested SectionBinding, an
 * icon, two MaterialButtons and three ConstraintLayouts.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ToolbarBinding {
    public final SectionBinding section;
    public final ImageView icon;
    public final ConstraintLayout container1;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final ConstraintLayout container2;
    public final ConstraintLayout container3;

    /**
     * The root layout is accepted but not kept, so a caller that needs it must hold its own
     * reference. Every other argument maps one to one to the field of the same name.
     */
    public ToolbarBinding(ConstraintLayout root, SectionBinding section, ImageView icon, ConstraintLayout container1,
            MaterialButton button1, MaterialButton button2, ConstraintLayout container2,
            ConstraintLayout container3) {
        this.section = section;
        this.icon = icon;
        this.container1 = container1;
        this.button1 = button1;
        this.button2 = button2;
        this.container2 = container2;
        this.container3 = container3;
    }
}
