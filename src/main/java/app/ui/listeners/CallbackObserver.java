/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each changed value
 * straight to it. The mode only picks which branch runs. Both branches do the same thing, so any
 * mode other than 0 behaves like mode 1.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class CallbackObserver implements Observer {
    public final Function1 callback;
    public final int mode; // 0 for Documents, 1 for Word

    public CallbackObserver(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                Function1 documentsCallback = this.callback;
                int initialIndex = AllFilesFragment.INITIAL_INDEX;
                // A null callback throws NullPointerException here, before the value is delivered.
                Intrinsics.checkNotNullParameter(documentsCallback, "$tmp0");
                documentsCallback.invoke(obj);
                break;
            default:
                Function1 wordCallback = this.callback;
                int defaultFlag = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wordCallback, "$tmp0");
                wordCallback.invoke(obj);
                break;
        }
    }
}
