/*
 * Adapts a Kotlin one-argument function to a LiveData Observer shared by several fragments.
 * Whatever the kind, the changed value is passed unchanged to the callback; kind only decides
 * which fragment's static field is read first. The callback is null-checked on each change, not
 * when the observer is built.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ObserverDispatcher implements Observer {
    // Selects which fragment this observer was created for.
    public final int kind;
    public final Function1 callback;

    public ObserverDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 reads from AllFilesFragment, kind 1 from PdfListFragment, kinds 2 and 3 from
        // TxtFilesFragment, and anything else from XlsFilesFragment.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                int i = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.callback;
                int i2 = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.callback;
                int i3 = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            // Kind 3 behaves exactly like kind 2.
            case 3:
                Function1 function14 = this.callback;
                int i4 = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            // Values above 3 and all negatives land here.
            default:
                Function1 function15 = this.callback;
                int i5 = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
        }
    }
}
