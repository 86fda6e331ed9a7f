/*
 * Handles a click on the delete entry in a PDF list item's dialog. It records the chosen item on
 * the owning fragment, asks that fragment to run its deleteCard action, then closes the dialog.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import model.FileItem;

public final class DeleteCardClickListener implements View.OnClickListener {
    public final PdfListFragment owner;
    public final int position;
    public final FileItem fileItem;
    public final Dialog dialog;

    public DeleteCardClickListener(PdfListFragment owner, int position, FileItem fileItem, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.fileItem = fileItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PdfListFragment fragment = this.owner;
        int position = this.position;
        FileItem fileItem = this.fileItem;
        Dialog dialog = this.dialog;
        int initialPosition = PdfListFragment.INITIAL_POSITION;
        // A null fragment, file or dialog throws NullPointerException here, before the fragment's
        // selection is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(fileItem, "$fileName");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Position and file are written to the fragment before the action is triggered, because
        // handleMenuAction receives only the action name.
        fragment.selectedPosition = position;
        fragment.selectedFile = fileItem;
        fragment.handleMenuAction("deleteCard");
        dialog.dismiss();
    }
}
