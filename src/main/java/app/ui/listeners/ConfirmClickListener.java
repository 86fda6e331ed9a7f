/*
 * Handles confirm and option clicks for three list fragments, chosen by kind. Each branch copies
 * the stored position, and for the two confirms also the file, into the target fragment's
 * selection fields, then calls that fragment's action method by name. Owner and payload are cast
 * at click time, so a kind paired with the wrong fragment or payload type throws
 * ClassCastException then.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class ConfirmClickListener implements View.OnClickListener {
    // Selects which fragment and action this listener handles.
    public final int kind;
    public final Fragment owner;
    public final int position;
    public final Object payload;

    /**
     * Argument order is fragment, position, payload, kind.
     */
    public ConfirmClickListener(Fragment fragment, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = fragment;
        this.position = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 confirms a delete on AllFilesFragment and kind 1 confirms a rename on
        // PdfListFragment. Neither confirm branch closes a dialog here.
        switch (this.kind) {
            case 0:
                AllFilesFragment documentsFragment = (AllFilesFragment) this.owner;
                int i = this.position;
                FileItem fileItem = (FileItem) this.payload;
                int i2 = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$fileClass");
                // Position and file are stored before runAction, which reads them to know which
                // file to act on.
                documentsFragment.selectedPosition = i;
                documentsFragment.selectedFile = fileItem;
                documentsFragment.runAction("deleteConfirmBtn");
                return;
            case 1:
                PdfListFragment pdfListFragment = (PdfListFragment) this.owner;
                int i3 = this.position;
                FileItem fileItem2 = (FileItem) this.payload;
                int i4 = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(pdfListFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem2, "$fileClass");
                pdfListFragment.selectedPosition = i3;
                pdfListFragment.selectedFile = fileItem2;
                pdfListFragment.handleMenuAction("renameConfirmBtn");
                return;
            // Any kind other than 0 or 1, negatives included, lands here and expects a
            // TxtFilesFragment owner with a Dialog payload.
            default:
                TxtFilesFragment txtFilesFragment = (TxtFilesFragment) this.owner;
                int i5 = this.position;
                Dialog dialog = (Dialog) this.payload;
                int i6 = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(txtFilesFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                txtFilesFragment.selectedPosition = i5;
                txtFilesFragment.handleAction("shareCard");
                // The share action runs first, then the options dialog is closed.
                dialog.dismiss();
                return;
        }
    }
}
