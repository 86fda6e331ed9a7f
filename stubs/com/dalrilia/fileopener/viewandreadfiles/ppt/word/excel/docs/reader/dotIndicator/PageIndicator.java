// Plain declaration of a dots-indicator internal type named by a dead branch of an R8-merged class (app/billing/ActionRunnable, ActionRunnable2); never reached.
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.dotIndicator;

public class PageIndicator {
    public static final int DEFAULT_POSITION = 0;

    public void refreshDots() {
    }
}
