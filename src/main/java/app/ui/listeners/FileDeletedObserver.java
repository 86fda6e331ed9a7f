/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and hands every changed value to it
 * unchanged. Both mode branches run the same steps, so mode only picks the path, and any value
 * other than 0 takes the second one.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FileDeletedObserver implements Observer {
    public final Function1 callback;
    public final int mode; // 0 for PdfList, 1 for Pdf

    public FileDeletedObserver(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                Function1 listCallback = this.callback;
                int initialPosition = PdfListFragment.INITIAL_POSITION;
                // A null callback throws NullPointerException instead of being skipped.
                Intrinsics.checkNotNullParameter(listCallback, "$tmp0");
                listCallback.invoke(obj);
                break;
            default:
                Function1 pdfCallback = this.callback;
                int zeroIndex = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(pdfCallback, "$tmp0");
                pdfCallback.invoke(obj);
                break;
        }
    }
}
