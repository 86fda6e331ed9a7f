package app.ui.listeners;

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
        dh.h_2.e(pptFragment, "this$0");
        if (z) {
            // renameDialog and renameEditText must both be set on the fragment already. If either
            // is null, gaining focus throws.
            Dialog dialog = pptFragment.renameDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                dh.h_2.b(window);
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens whenever the dialog
                // window gains focus.
                window.setSoftInputMode(5);
                EditText editText = pptFragment.renameEditText;
                if (editText != null) {
                    editText.getText();
                    return;
                } else {
                    dh.h_2.j("renameEditText");
                    throw null;
                }
            } else {
                dh.h_2.j("renameDialog");
                throw null;
            }
        }
    }
}
