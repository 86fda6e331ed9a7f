/*
 * Writes a fixed position back into TxtFilesFragment's selection when a dialog goes away, whether
 * through dismiss or cancel. Both callbacks end in the same single assignment.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

/** Restores the selected position when the dialog is dismissed or cancelled. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    public final TxtFilesFragment owner;
    public final int position;

    public DialogDismissListener(TxtFilesFragment txtFilesFragment, int i) {
        this.owner = txtFilesFragment;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        TxtFilesFragment txtFilesFragment = this.owner;
        int i = this.position;
        int i2 = TxtFilesFragment.ZERO_INDEX;
        // A null owner throws here, at dismiss time, not when the listener is built.
        Intrinsics.checkNotNullParameter(txtFilesFragment, "this$0");
        txtFilesFragment.selectedPosition = i;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancel reuses the dismiss path. If the listener is registered for both, one cancel can
        // write the same value twice, which changes nothing.
        onDismiss(dialogInterface);
    }
}
