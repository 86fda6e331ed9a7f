/*
 * Back press handler that hands every system back press for its owner to the fragment's back
 * interstitial flow.
 */
package app.pdfviewer.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;

public final class FragmentBackPressCallback extends OnBackPressedCallback {
    public final PdfViewerFragment fragment;

    public FragmentBackPressCallback(PdfViewerFragment fragment) {
        // Passing true enables the callback from the start, so it takes back presses as soon as it
        // is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.fragment.showBackInterstitial();
    }
}
