/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Every branch passes the new value
 * unchanged to the callback; the branches differ only in which fragment's static field they read.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserver2 implements Observer {
    // Selects which fragment this observer was created for.
    public final int kind;
    public final Function1 callback;

    public LiveDataObserver2(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 reads from AllFilesFragment. Every other value, negatives included, takes the
        // PdfListFragment branch.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                int i = AllFilesFragment.INITIAL_INDEX;
                // A null callback throws here on the first change, not at construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.callback;
                int i2 = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
