/*
 * Focus listener for PdfViewerFragment. When its view gains focus, it sets the search dialog's
 * window to keep the soft keyboard always visible. Losing focus does nothing.
 */
package app.pdfviewer.callbacks;

import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final PdfViewerFragment fragment;

    public SearchFocusListener(PdfViewerFragment pdfViewerFragment) {
        this.fragment = pdfViewerFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PdfViewerFragment fragment = this.fragment;
        // Both searchDialog and searchEditText must be assigned before focus arrives. If either is
        // null, UninitializedPropertyAccessException is thrown with that property's name.
        if (hasFocus) {
            Dialog dialog = fragment.searchDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                // checkNotNull throws if the dialog has no window yet, and it runs before the
                // keyboard mode is set.
                Intrinsics.checkNotNull(window);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                EditText editText = fragment.searchEditText;
                if (editText != null) {
                    editText.getText();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchDialog");
                throw null;
            }
        }
    }
}
