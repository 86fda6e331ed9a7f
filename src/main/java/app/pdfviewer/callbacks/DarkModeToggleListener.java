/*
 * Listens to a dark mode switch and forwards its new state to the fragment as one of two action
 * strings.
 */
package app.pdfviewer.callbacks;

import android.widget.CompoundButton;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DarkModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PdfViewerFragment fragment;

    public DarkModeToggleListener(PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reads the fragment's static flag; the value is not used.
        boolean flag = PdfViewerFragment.companionFlag;
        PdfViewerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A checked switch sends "darkModeTrue" and an unchecked one sends "darkModeFalse". The
        // fragment's handleAction must recognise these exact strings.
        if (isChecked) {
            fragment.handleAction("darkModeTrue");
        } else {
            fragment.handleAction("darkModeFalse");
        }
    }
}
