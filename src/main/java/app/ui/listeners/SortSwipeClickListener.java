/*
 * Handles clicks for several fragment screens, picked by an integer. The branches forward the
 * sortZAMainAct sort choice, switch the PDF viewer to horizontal swiping, save the language
 * choice, or apply the onboarding premium splash. The viewer branch mirrors ClickRouter's: it
 * reads the same isHorizontal preference and asks for horizontal swiping only when that flag is
 * false or absent.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard.OnBoardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import kotlin.jvm.internal.Intrinsics;

public final class SortSwipeClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as Fragment, unlike the other routers; every branch casts it to a concrete fragment
     * class.
     */
    public final Fragment host;

    /**
     * Takes type first and host second, the reverse of the other routers' constructors.
     */
    public SortSwipeClickListener(int type, Fragment host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 0–2 goes to the onboarding branch. A wrong type paired with a
        // non-onboarding host therefore fails there with ClassCastException.
        switch (this.type) {
            case 0:
                BaseAllFilesFragment allFilesFragment = (BaseAllFilesFragment) this.host;
                boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
                Intrinsics.checkNotNullParameter(allFilesFragment, "this$0");
                allFilesFragment.applySortChoice("sortZAMainAct");
                return;

            case 1:
                PdfViewerFragment viewerFragment = (PdfViewerFragment) this.host;
                boolean isLoaded = PdfViewerFragment.isLoaded;
                Intrinsics.checkNotNullParameter(viewerFragment, "this$0");
                // If the viewer's activity field was never set, the else branch throws
                // UninitializedPropertyAccessException.
                Context context = viewerFragment.activity;
                if (context != null) {
                    SharedPreferences preferences = context.getSharedPreferences(
                            context.getString(R.string.app_name),
                            0
                    );
                    Intrinsics.checkNotNull(preferences);

                    // On a fresh install the key is absent and getBoolean returns false, so the
                    // viewer is told to swipe horizontally. While the flag reads true, the click
                    // does nothing.
                    if (!preferences.getBoolean("isHorizontal", false)) {
                        viewerFragment.handleAction("swipeHorizontal");
                    }
                    return;

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

            case 2:
                LocalizeFragment localizeFragment = (LocalizeFragment) this.host;
                int defaultPosition = LocalizeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(localizeFragment, "this$0");
                localizeFragment.saveLanguageAndFinish();
                return;

            default:
                OnBoardFragment onBoardFragment = (OnBoardFragment) this.host;
                boolean isAdFreeSession = OnBoardFragment.isAdFreeSession;
                Intrinsics.checkNotNullParameter(onBoardFragment, "this$0");
                onBoardFragment.applyPremiumSplash("apply");
                return;
        }
    }
}
