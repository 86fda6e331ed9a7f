/*
 * Dispatches a click, by a stored integer, to one of several fragment actions. Case 5 and any
 * unlisted value go to a static method that receives the target and the clicked view. Case 3 is
 * the only branch that reads state before acting: it checks the viewer's saved orientation flag
 * and asks for vertical swiping only when that flag says horizontal. The target is kept as a plain
 * Object, so the cast in each branch is the only type check.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    public final int type;
    /**
     * Kept as Object because the branches cast it to several different types, not all of them
     * fragments named here.
     */
    public final Object target;

    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Values other than 0–5 fall to the default branch, whose cast fails with
        // ClassCastException unless the target has the type that branch expects.
        switch (this.type) {
            case 0:
                BaseAllFilesFragment allFilesFragment = (BaseAllFilesFragment) this.target;
                boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
                Intrinsics.checkNotNullParameter(allFilesFragment, "this$0");
                allFilesFragment.applySortChoice("sortAZMainAct");
                return;

            case 1:
                DocFragment docFragment = (DocFragment) this.target;
                int defaultFlag = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(docFragment, "this$0");
                docFragment.onAdClosed("renameCancelBtn");
                return;

            case 2:
                PptFragment pptFragment = (PptFragment) this.target;
                int basePosition = PptFragment.BASE_POSITION;
                Intrinsics.checkNotNullParameter(pptFragment, "this$0");
                pptFragment.handleAction("deleteCancelBtn");
                return;

            case 3:
                PdfViewerFragment viewerFragment = (PdfViewerFragment) this.target;
                boolean isLoaded = PdfViewerFragment.isLoaded;
                Intrinsics.checkNotNullParameter(viewerFragment, "this$0");
                // Uses the fragment's stored activity as the Context. If that field was never set,
                // the else branch throws UninitializedPropertyAccessException.
                Context context = viewerFragment.activity;
                if (context != null) {
                    // Opens the preferences file named by the app_name string in mode 0
                    // (MODE_PRIVATE). SortSwipeClickListener reads the same flag from this file.
                    SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                    Intrinsics.checkNotNull(preferences);
                    // A missing key counts as false, so on a fresh install this click does
                    // nothing. Only when isHorizontal reads true does the viewer get the
                    // swipeVertical action.
                    if (preferences.getBoolean("isHorizontal", false)) {
                        viewerFragment.handleAction("swipeVertical");
                    }
                    return;

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

            case 4:
                LocalizeFragment localizeFragment = (LocalizeFragment) this.target;
                int defaultPosition = LocalizeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(localizeFragment, "this$0");
                localizeFragment.saveLanguageAndFinish();
                return;

            case 5:
                com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) this.target, view);
                return;

            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
        }
    }
}
