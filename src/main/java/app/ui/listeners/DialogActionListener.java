/*
 * Dispatches clicks from file option dialogs to five fragment types, chosen by kind. Branches with
 * a Dialog payload write only the position, trigger a card action and close the dialog. Branches
 * with a FileItem payload write position and file and trigger a confirm action, leaving any dialog
 * open. Each target fragment reads these selection fields inside its action method, so they must
 * be written before that call.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class DialogActionListener implements View.OnClickListener {
    // Selects which fragment and action this listener handles.
    public final int kind;
    public final Fragment owner;
    public final int position;
    public final Object payload;

    /**
     * Argument order is fragment, position, payload, kind; the payload's type must match what the
     * chosen kind casts it to.
     */
    public DialogActionListener(Fragment fragment, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = fragment;
        this.position = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 renames on AllFilesFragment. Kinds 1 and 2 confirm a rename and share on
        // DocFragment. Kind 3 renames on PdfListFragment, and kind 4 confirms a delete on
        // PptFragment. Any other value shares on XlsFilesFragment.
        switch (this.kind) {
            case 0:
                AllFilesFragment documentsFragment = (AllFilesFragment) this.owner;
                int i = this.position;
                Dialog dialog = (Dialog) this.payload;
                int i2 = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Position first, so runAction opens the rename for this row; the options dialog
                // closes afterwards.
                documentsFragment.selectedPosition = i;
                documentsFragment.runAction("renameCard");
                dialog.dismiss();
                return;
            case 1:
                DocFragment docFragment = (DocFragment) this.owner;
                int i3 = this.position;
                FileItem fileItem = (FileItem) this.payload;
                int i4 = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(docFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$fileClass");
                docFragment.selectedPosition = i3;
                docFragment.selectedFile = fileItem;
                // On DocFragment the action name goes to onAdClosed, which takes the same strings
                // the other fragments pass to their action methods.
                docFragment.onAdClosed("renameConfirmBtn");
                return;
            case 2:
                DocFragment docFragment2 = (DocFragment) this.owner;
                int i5 = this.position;
                Dialog dialog2 = (Dialog) this.payload;
                int i6 = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(docFragment2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                docFragment2.selectedPosition = i5;
                // Only the position is needed for a share, and the dialog is dismissed after the
                // action starts.
                docFragment2.onAdClosed("shareCard");
                dialog2.dismiss();
                return;
            case 3:
                PdfListFragment pdfListFragment = (PdfListFragment) this.owner;
                int i7 = this.position;
                Dialog dialog3 = (Dialog) this.payload;
                int i8 = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(pdfListFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                pdfListFragment.selectedPosition = i7;
                // PdfListFragment's action method is handleMenuAction, not handleAction.
                pdfListFragment.handleMenuAction("renameCard");
                dialog3.dismiss();
                return;
            case 4:
                PptFragment pptFragment = (PptFragment) this.owner;
                int i9 = this.position;
                FileItem fileItem2 = (FileItem) this.payload;
                int i10 = PptFragment.BASE_POSITION;
                Intrinsics.checkNotNullParameter(pptFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem2, "$fileClass");
                pptFragment.selectedPosition = i9;
                pptFragment.selectedFile = fileItem2;
                // File and position are both set before the delete confirm so the fragment deletes
                // this exact item.
                pptFragment.handleAction("deleteConfirmBtn");
                return;
            // Any kind above 4 or below 0 lands here. A mistyped kind therefore targets
            // XlsFilesFragment and throws ClassCastException when the owner is another fragment.
            default:
                XlsFilesFragment xlsFilesFragment = (XlsFilesFragment) this.owner;
                int i11 = this.position;
                Dialog dialog4 = (Dialog) this.payload;
                int i12 = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(xlsFilesFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                xlsFilesFragment.selectedPosition = i11;
                xlsFilesFragment.handleAction("shareCard");
                dialog4.dismiss();
                return;
        }
    }
}
