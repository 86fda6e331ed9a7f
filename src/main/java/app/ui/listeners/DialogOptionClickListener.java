/*
 * Handles three option clicks, chosen by kind: a delete option and a rename confirm on
 * TxtFilesFragment, and a rename confirm on XlsFilesFragment. Each branch writes the selection
 * fields that the target fragment's handleAction then reads, so the writes always come before the
 * call.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class DialogOptionClickListener implements View.OnClickListener {
    // Selects which fragment and action this listener handles.
    public final int kind;
    public final Fragment owner;
    public final int position;
    public final Object payload;

    /**
     * Argument order is fragment, position, payload, kind.
     */
    public DialogOptionClickListener(Fragment fragment, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = fragment;
        this.position = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 expects a Dialog payload, and every other kind expects a FileItem.
        switch (this.kind) {
            case 0:
                TxtFilesFragment txtFilesFragment = (TxtFilesFragment) this.owner;
                int i = this.position;
                Dialog dialog = (Dialog) this.payload;
                int i2 = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(txtFilesFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                txtFilesFragment.selectedPosition = i;
                txtFilesFragment.handleAction("deleteCard");
                // The dialog closes after the delete action has read the position.
                dialog.dismiss();
                return;
            case 1:
                TxtFilesFragment txtFilesFragment2 = (TxtFilesFragment) this.owner;
                int i3 = this.position;
                FileItem fileItem = (FileItem) this.payload;
                int i4 = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(txtFilesFragment2, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$fileClass");
                txtFilesFragment2.selectedPosition = i3;
                // On TxtFilesFragment the file for a rename confirm is held in emptyFile, not
                // selectedFile.
                txtFilesFragment2.emptyFile = fileItem;
                txtFilesFragment2.handleAction("renameConfirmBtn");
                return;
            // Any kind other than 0 or 1 needs an XlsFilesFragment owner, or the cast throws
            // ClassCastException.
            default:
                XlsFilesFragment xlsFilesFragment = (XlsFilesFragment) this.owner;
                int i5 = this.position;
                FileItem fileItem2 = (FileItem) this.payload;
                int i6 = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(xlsFilesFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem2, "$fileClass");
                xlsFilesFragment.selectedPosition = i5;
                xlsFilesFragment.selectedFile = fileItem2;
                xlsFilesFragment.handleAction("renameConfirmBtn");
                return;
        }
    }
}
