// Plain declaration of a dots-indicator internal type named by a dead branch of an R8-merged class (app/billing/ActionRunnable, ActionRunnable2); never reached.
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.dotIndicator;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import indicator.IndicatorDrawable;

public class DotIndicator {
    public final List<ImageView> dots = new ArrayList<>();
    public Adapter adapter;
    public float selectedColor;

    public void addDot(int index) {
    }

    public void removeDot() {
    }

    public void updateDots() {
    }

    public IndicatorDrawable createDrawable() {
        return new IndicatorDrawable();
    }

    public interface Adapter {
        int getCount();

        boolean hasPendingChanges();

        void clearPendingChanges();

        void attachDrawable(IndicatorDrawable drawable);

        float getSpacing();
    }
}
