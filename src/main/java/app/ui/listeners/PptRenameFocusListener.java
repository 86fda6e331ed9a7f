/*
 * Reacts to focus changes on PptFragment's rename field. On gaining focus it sets the rename
 * dialog's window to keep the soft keyboard shown and then checks that the rename field was
 * assigned. Losing focus does nothing.
 */
package app.ui.listeners;

import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

/** Opens the soft keyboard when the rename field gains focus. */
public final class PptRenameFocusListener implements View.OnFocusChangeListener {
    public final PptFragment owner;

    public PptRenameFocusListener(PptFragment pptFragment) {
        this.owner = pptFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        PptFragment pptFragment = this.owner;
        int i = PptFragment.BASE_POSITION;
        Intrinsics.checkNotNullParameter(pptFragment, "this$0");
        // Only a gain of focus does any work; the fragment's null check above still runs for both.
        if (z) {
            Dialog dialog = pptFragment.renameDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                // getWindow can return null for a dialog without a window, and this check throws
                // in that case.
                Intrinsics.checkNotNull(window);
                // SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens whenever the dialog
                // window gains focus.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                EditText editText = pptFragment.renameEditText;
                if (editText != null) {
                    // The text read here is not kept; the step throws if renameEditText was never
                    // assigned.
                    editText.getText();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("renameEditText");
                    throw null;
                }
            } else {
                // Reached when focus arrives before renameDialog was assigned, so the rename field
                // must only gain focus once the dialog exists.
                Intrinsics.throwUninitializedPropertyAccessException("renameDialog");
                throw null;
            }
        }
    }
}
