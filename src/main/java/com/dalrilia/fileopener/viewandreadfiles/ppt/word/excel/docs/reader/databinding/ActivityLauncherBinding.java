/*
 * Inflates the launcher activity's layout and keeps its root for the activity to use as content.
 * It looks up no child views.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/** Binding of activity_launcher. */
public final class ActivityLauncherBinding {
    private final View root;

    private ActivityLauncherBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * No parent and no attachment here; the activity attaches the returned root itself.
     */
    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return new ActivityLauncherBinding(inflater.inflate(R.layout.activity_launcher, null, false));
    }
}
