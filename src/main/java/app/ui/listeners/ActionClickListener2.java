/*
 * Routes a click from a file's option views to one of two fragments, chosen by kind. It copies the
 * stored position, and for a rename also the file, into that fragment's selection fields, then
 * triggers an action by name. Owner and payload are cast and null-checked only when the click
 * arrives, so bad values stored at construction fail at click time.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Kind 0 deletes on AllFilesFragment with a Dialog payload. Any other kind confirms a rename on
 * PptFragment with a FileItem payload. The wrong payload type throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // Selects which fragment and action this listener handles.
    public final int kind;
    public final Fragment owner;
    public final int position;
    public final Object payload;

    /**
     * Arguments arrive as fragment, position, payload, kind, so kind is the last argument even
     * though it is the first field.
     */
    public ActionClickListener2(Fragment fragment, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = fragment;
        this.position = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AllFilesFragment documentsFragment = (AllFilesFragment) this.owner;
                int i = this.position;
                Dialog dialog = (Dialog) this.payload;
                int i2 = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The position is written before runAction so the delete acts on this row; the
                // dialog is closed only after the action has run.
                documentsFragment.selectedPosition = i;
                documentsFragment.runAction("deleteCard");
                dialog.dismiss();
                return;
            default:
                PptFragment pptFragment = (PptFragment) this.owner;
                int i3 = this.position;
                FileItem fileItem = (FileItem) this.payload;
                int i4 = PptFragment.BASE_POSITION;
                Intrinsics.checkNotNullParameter(pptFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$fileClass");
                // Both selection fields are set before handleAction reads them. No dialog is
                // closed because this payload is the file itself.
                pptFragment.selectedPosition = i3;
                pptFragment.selectedFile = fileItem;
                pptFragment.handleAction("renameConfirmBtn");
                return;
        }
    }

}
