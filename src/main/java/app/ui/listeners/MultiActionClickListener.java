/*
 * Handles clicks for five dialog buttons on AllFilesFragment, DocFragment, PptFragment and
 * XlsFilesFragment, with mode choosing which one. Each branch casts the stored fragment and item
 * to the types its mode expects, writes the clicked position onto that fragment and triggers one
 * named action. Modes 0 and 1 also store the FileItem as the selected file, and modes 2 and above
 * close the dialog held as the item.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import model.FileItem;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int position;
    /**
     * Holds a FileItem for modes 0 and 1 and a Dialog for every higher mode. onClick casts it by
     * mode, so a mismatched item throws ClassCastException.
     */
    public final Object item;
    public final int mode; // 0 for Documents, 1 for Word, 2 for Word Card, 3 for Dialog Share, 4 for Excel Rename

    /**
     * The constructor checks nothing. A fragment of the wrong class for the mode only fails when a
     * click arrives and the cast runs.
     */
    public MultiActionClickListener(Fragment fragment, int position, Object data, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
        this.item = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                AllFilesFragment documentsFragment = (AllFilesFragment) this.fragment;
                int renamePosition = this.position;
                FileItem renameFile = (FileItem) this.item;
                int documentsInitial = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                Intrinsics.checkNotNullParameter(renameFile, "$fileClass");
                documentsFragment.selectedPosition = renamePosition;
                documentsFragment.selectedFile = renameFile;
                // Position and file are written before runAction, and the action name is the only
                // argument passed. No dialog is dismissed in this mode.
                documentsFragment.runAction("renameConfirmBtn");
                break;
            case 1:
                DocFragment wordFragment = (DocFragment) this.fragment;
                int deletePosition = this.position;
                FileItem deleteFile = (FileItem) this.item;
                int wordFlag = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wordFragment, "this$0");
                Intrinsics.checkNotNullParameter(deleteFile, "$fileClass");
                wordFragment.selectedPosition = deletePosition;
                wordFragment.selectedFile = deleteFile;
                // Mode 1 sends deleteConfirmBtn through onAdClosed, after the position and file
                // have been recorded.
                wordFragment.onAdClosed("deleteConfirmBtn");
                break;
            case 2:
                DocFragment wordCardFragment = (DocFragment) this.fragment;
                int cardPosition = this.position;
                Dialog cardDialog = (Dialog) this.item;
                int wordCardFlag = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wordCardFragment, "this$0");
                Intrinsics.checkNotNullParameter(cardDialog, "$dialog");
                // Only the position is recorded, because the item slot holds the dialog.
                // selectedFile keeps whatever an earlier step set.
                wordCardFragment.selectedPosition = cardPosition;
                wordCardFragment.onAdClosed("renameCard");
                // The dialog is closed after the action call, so it stays open while onAdClosed
                // runs.
                cardDialog.dismiss();
                break;
            case 3:
                PptFragment dialogFragment = (PptFragment) this.fragment;
                int sharePosition = this.position;
                Dialog shareDialog = (Dialog) this.item;
                int dialogBase = PptFragment.BASE_POSITION;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(shareDialog, "$dialog");
                dialogFragment.selectedPosition = sharePosition;
                dialogFragment.handleAction("shareCard");
                shareDialog.dismiss();
                break;
            // Any mode above 3, not only 4, ends here and is handled as the XlsFilesFragment
            // rename case.
            default:
                XlsFilesFragment excelFragment = (XlsFilesFragment) this.fragment;
                int excelPosition = this.position;
                Dialog excelDialog = (Dialog) this.item;
                int excelKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(excelFragment, "this$0");
                Intrinsics.checkNotNullParameter(excelDialog, "$dialog");
                excelFragment.selectedPosition = excelPosition;
                excelFragment.handleAction("renameCard");
                excelDialog.dismiss();
                break;
        }
    }
}
