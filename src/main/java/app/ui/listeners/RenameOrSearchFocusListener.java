/*
 * Brings up the soft keyboard when a text field gains focus. Mode 0 serves the PDF list rename
 * dialog: it sets the dialog window's soft-input mode and then reads the rename field's text. Any
 * other mode serves the search fragment and asks InputMethodManager to show the keyboard for the
 * focused view. Losing focus does nothing in either mode.
 */
package app.ui.listeners;

import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;

public final class RenameOrSearchFocusListener implements View.OnFocusChangeListener {
    /**
     * A mode of 0 selects the PdfListFragment rename path and any other value selects the
     * SearchFragment path. The owner must be of the matching class, or the cast throws
     * ClassCastException.
     */
    public final int mode;
    public final Fragment owner;

    public RenameOrSearchFocusListener(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                PdfListFragment fragment = (PdfListFragment) owner;
                int pdfListInitial = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    Dialog dialog = fragment.renameDialog;
                    // renameDialog and renameEditText must be set before the field gains focus. A
                    // missing one throws UninitializedPropertyAccessException, and the throw null
                    // after it is never reached.
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("renameDialog");
                        throw null;
                    }
                    Window window = dialog.getWindow();
                    // getWindow can return null for a dialog, and this check turns that into a
                    // NullPointerException.
                    Intrinsics.checkNotNull(window);
                    // SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is requested for the
                    // rename dialog's window.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    EditText editText = fragment.renameEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("renameEditText");
                        throw null;
                    }
                    editText.getText();
                }
                break;
            default:
                SearchFragment searchFragment = (SearchFragment) owner;
                int searchInitial = SearchFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (hasFocus) {
                    // findFocus searches the view's own subtree and returns the view itself when
                    // it holds focus. A null result throws NullPointerException.
                    View focusedView = view.findFocus();
                    Intrinsics.checkNotNullExpressionValue(focusedView, "view.findFocus()");
                    Activity activity = searchFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // If the service lookup gives null, the keyboard request is skipped without an
                    // error.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(focusedView, 0);
                    }
                }
                break;
        }
    }
}
