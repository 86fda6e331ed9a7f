/*
 * Reacts to focus changes on AllFilesFragment's rename field. When focus arrives it sets the
 * rename dialog's window to keep the soft keyboard visible, then checks that the rename field was
 * assigned. Losing focus does nothing beyond the null check on the owner.
 */
package app.ui.listeners;

import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

/** Opens the soft keyboard when the rename field gains focus. */
public final class RenameDialogFocusListener implements View.OnFocusChangeListener {
    public final AllFilesFragment owner;

    public RenameDialogFocusListener(AllFilesFragment documentsFragment) {
        this.owner = documentsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        AllFilesFragment documentsFragment = this.owner;
        int i = AllFilesFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
        // Only a gain of focus does any work.
        if (z) {
            Dialog dialog = documentsFragment.renameDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                // A dialog whose getWindow returns null makes this check throw.
                Intrinsics.checkNotNull(window);
                // SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens whenever this dialog
                // window gains focus.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                EditText editText = documentsFragment.renameEditText;
                if (editText != null) {
                    // The text is read and dropped; this throws if renameEditText was never
                    // assigned.
                    editText.getText();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("renameEditText");
                    throw null;
                }
            } else {
                // Focus arriving before renameDialog is assigned throws here, so the field must
                // gain focus only after the dialog is set up.
                Intrinsics.throwUninitializedPropertyAccessException("renameDialog");
                throw null;
            }
        }
    }
}
