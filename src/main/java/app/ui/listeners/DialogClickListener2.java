/*
 * Dispatches option and confirm clicks to three list fragments, chosen by kind. Dialog branches
 * set the selected position, run a share or rename action and then close the dialog; the FileItem
 * branch sets position and file before a delete confirm. The fragments read these fields inside
 * their action methods, so the writes must come first.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class DialogClickListener2 implements View.OnClickListener {
    // Selects which fragment and action this listener handles.
    public final int kind;
    public final Fragment owner;
    public final int position;
    public final Object payload;

    /**
     * Argument order is fragment, position, payload, kind.
     */
    public DialogClickListener2(Fragment fragment, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = fragment;
        this.position = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 shares from AllFilesFragment, kind 1 confirms a delete on PdfListFragment, and
        // kind 2 shares from PdfListFragment. The delete confirm also stores the file and closes
        // no dialog.
        switch (this.kind) {
            case 0:
                AllFilesFragment documentsFragment = (AllFilesFragment) this.owner;
                int i = this.position;
                Dialog dialog = (Dialog) this.payload;
                int i2 = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The position must be in place before runAction, which shares the item at that
                // position.
                documentsFragment.selectedPosition = i;
                documentsFragment.runAction("shareCard");
                dialog.dismiss();
                return;
            case 1:
                PdfListFragment pdfListFragment = (PdfListFragment) this.owner;
                int i3 = this.position;
                FileItem fileItem = (FileItem) this.payload;
                int i4 = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(pdfListFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$fileClass");
                pdfListFragment.selectedPosition = i3;
                // The file is stored alongside the position so the confirm step does not depend on
                // the list order.
                pdfListFragment.selectedFile = fileItem;
                pdfListFragment.handleMenuAction("deleteConfirmBtn");
                return;
            case 2:
                PdfListFragment pdfListFragment2 = (PdfListFragment) this.owner;
                int i5 = this.position;
                Dialog dialog2 = (Dialog) this.payload;
                int i6 = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(pdfListFragment2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                pdfListFragment2.selectedPosition = i5;
                pdfListFragment2.handleMenuAction("shareCard");
                dialog2.dismiss();
                return;
            // Every kind other than 0, 1 or 2, negatives included, takes this branch and needs a
            // TxtFilesFragment owner with a Dialog payload.
            default:
                TxtFilesFragment txtFilesFragment = (TxtFilesFragment) this.owner;
                int i7 = this.position;
                Dialog dialog3 = (Dialog) this.payload;
                int i8 = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(txtFilesFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                txtFilesFragment.selectedPosition = i7;
                txtFilesFragment.handleAction("renameCard");
                // The rename action is started before the options dialog closes.
                dialog3.dismiss();
                return;
        }
    }
}
