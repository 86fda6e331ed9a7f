package app.ui.listeners;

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
        dh.h_2.e(documentsFragment, "this$0");
        if (z) {
            Dialog dialog = documentsFragment.renameDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                dh.h_2.b(window);
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens whenever this dialog
                // window gains focus.
                window.setSoftInputMode(5);
                EditText editText = documentsFragment.renameEditText;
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
