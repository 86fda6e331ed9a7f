/*
 * Handles the delete option for a row on PptFragment. It stores the row's file and position on the
 * fragment, starts the delete action by name, then closes the options dialog.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import android.app.Dialog;
import android.view.View;

public final class DeleteCardClickListener2 implements View.OnClickListener {
    public final PptFragment fragment;
    public final FileItem file;
    public final int position;
    public final Dialog dialog;

    /**
     * Parameters come in position, dialog, file, fragment order, which differs from the field
     * order.
     */
    public DeleteCardClickListener2(int i, Dialog dialog, FileItem fileItem, PptFragment pptFragment) {
        this.fragment = pptFragment;
        this.file = fileItem;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PptFragment pptFragment = this.fragment;
        FileItem fileItem = this.file;
        int i = this.position;
        Dialog dialog = this.dialog;
        int i2 = PptFragment.BASE_POSITION;
        // Null values stored at construction are reported only here, when the click arrives.
        Intrinsics.checkNotNullParameter(pptFragment, "this$0");
        Intrinsics.checkNotNullParameter(fileItem, "$fileName");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        pptFragment.selectedFile = fileItem;
        pptFragment.selectedPosition = i;
        pptFragment.handleAction("deleteCard");
        // The dialog is closed after handleAction, so the action has already read the selection.
        dialog.dismiss();
    }
}
