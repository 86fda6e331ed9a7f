/*
 * Handles the rename option for a row on PptFragment. It stores the row's position and file on the
 * fragment, starts the rename action by name, then closes the options dialog.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import android.app.Dialog;
import android.view.View;

public final class RenameCardClickListener implements View.OnClickListener {
    public final PptFragment fragment;
    public final int position;
    public final FileItem file;
    public final Dialog dialog;

    /**
     * Parameters come in position, dialog, file, fragment order.
     */
    public RenameCardClickListener(int i, Dialog dialog, FileItem fileItem, PptFragment pptFragment) {
        this.fragment = pptFragment;
        this.position = i;
        this.file = fileItem;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PptFragment pptFragment = this.fragment;
        int i = this.position;
        FileItem fileItem = this.file;
        Dialog dialog = this.dialog;
        int i2 = PptFragment.BASE_POSITION;
        // Nulls stored at construction fail here, on click, before any selection field is changed.
        Intrinsics.checkNotNullParameter(pptFragment, "this$0");
        Intrinsics.checkNotNullParameter(fileItem, "$fileName");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        pptFragment.selectedPosition = i;
        pptFragment.selectedFile = fileItem;
        pptFragment.handleAction("renameCard");
        // The dialog closes after handleAction has read the selection.
        dialog.dismiss();
    }
}
