/*
 * Routes one click to one of several targets, chosen by an integer fixed at construction. Each
 * case casts the stored target to the type that case expects and calls one method on it. Cases 0–2
 * and 4 forward a fixed action to a fragment, and case 3 resets the PDF viewer's search field in
 * place. Case 5 and every other value hand the target and the clicked view to a static method.
 * Matching the type to the target is the caller's job, and a mismatch shows up only at click time
 * as a ClassCastException.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard.OnBoardFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickRouter implements View.OnClickListener {
    public final int type;
    /**
     * Declared as View.OnCreateContextMenuListener, which androidx Fragment implements, so any
     * fragment can be stored here; each branch casts it back to the type it needs.
     */
    public final View.OnCreateContextMenuListener target;

    /**
     * Target comes first and type second, the reverse of SortSwipeClickListener's constructor.
     */
    public ActionClickRouter(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any value outside 0–5, negative ones included, reaches the default branch.
        switch (this.type) {
            case 0:
                BaseAllFilesFragment allFilesFragment = (BaseAllFilesFragment) this.target;
                boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
                // Throws NullPointerException if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(allFilesFragment, "this$0");
                allFilesFragment.handleBackPress();
                return;

            case 1:
                TxtFilesFragment txtFilesFragment = (TxtFilesFragment) this.target;
                int zeroIndex = TxtFilesFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(txtFilesFragment, "this$0");
                txtFilesFragment.handleAction("renameCancelBtn");
                return;

            case 2:
                XlsFilesFragment excelFragment = (XlsFilesFragment) this.target;
                int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(excelFragment, "this$0");
                excelFragment.handleAction("renameCancelBtn");
                return;

            case 3:
                PdfViewerFragment viewerFragment = (PdfViewerFragment) this.target;
                boolean isLoaded = PdfViewerFragment.isLoaded;
                Intrinsics.checkNotNullParameter(viewerFragment, "this$0");
                // clearBtn and searchEditText are checked separately. A missing button throws
                // before anything changes, while a missing text field throws only after the button
                // is already hidden.
                ImageView clearButton = viewerFragment.clearBtn;
                if (clearButton != null) {
                    // View.GONE, so the button gives up its layout space instead of only
                    // becoming invisible.
                    clearButton.setVisibility(View.GONE);
                    EditText searchText = viewerFragment.searchEditText;
                    if (searchText != null) {
                        // Empties the existing Editable in place, so the same text object stays
                        // attached to the field.
                        searchText.getText()
                                .clear();
                        return;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clearBtn");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                throw null;

            case 4:
                OnBoardFragment onBoardFragment = (OnBoardFragment) this.target;
                Intrinsics.checkNotNullParameter(onBoardFragment, "this$0");
                boolean isAdFreeSession = OnBoardFragment.isAdFreeSession;
                onBoardFragment.applyPremiumSplash("apply");
                return;

            // Only case 5 and the default branch pass the clicked view on; the fragment branches
            // ignore it.
            case 5:
                com.applovin.impl.mediation.debugger.ui.a.e_2.b(
                        (com.applovin.impl.mediation.debugger.ui.a.e_2) this.target, view);
                return;

            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
        }
    }
}
