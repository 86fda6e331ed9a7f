/*
 * Inflates the startup activity's layout and fetches the banner slot and the main container once.
 * The activity can then show or hide the ad area without repeated lookups.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/** Binding of activity_startup: the nav host (dashboard_controller), the banner slot AdLayout and mainLayout. */
public final class ActivityStartupBinding {
    private final View root;
    public final View AdLayout;
    public final RelativeLayout mainLayout;

    /**
     * A missing id leaves its field null rather than failing here.
     */
    private ActivityStartupBinding(View root) {
        this.root = root;
        this.AdLayout = root.findViewById(R.id.AdLayout);
        this.mainLayout = root.findViewById(R.id.mainLayout);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflated without a parent, so the caller sets the returned root as the content view.
     */
    public static ActivityStartupBinding inflate(LayoutInflater inflater) {
        return new ActivityStartupBinding(inflater.inflate(R.layout.activity_startup, null, false));
    }
}
