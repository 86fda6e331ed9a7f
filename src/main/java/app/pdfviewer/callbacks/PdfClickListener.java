/*
 * Click listener for PdfViewerFragment whose mode picks the action. Mode 0 passes
 * "searchConfirmBtn" to handleAction, and every other mode opens a premium screen. Premium type 6
 * from AppPrefs launches PremiumProTrialActivity through launchPremiumScreen. Any other value, or
 * no stored type, launches SpecialPremiumActivity through purchaseLauncher.
 */
package app.pdfviewer.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.billing.AppPrefs;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;

public final class PdfClickListener implements View.OnClickListener {

    /**
     * 0 selects the search action, and any other value selects the premium path.
     */
    public final int mode;

    public final PdfViewerFragment fragment;

    public PdfClickListener(PdfViewerFragment pdfViewerFragment, int mode) {
        this.mode = mode;
        this.fragment = pdfViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.handleAction("searchConfirmBtn");
                return;
            default:
                Activity activity = fragment.activity;
                // A null activity throws UninitializedPropertyAccessException naming "activity".
                // The throw null after it is never reached.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Integer premiumType = AppPrefs.getInstance(activity).getPremiumType();
                // A null premium type is handled the same as any value other than 6.
                if (premiumType == null || premiumType.intValue() != 6) {
                    Activity context = fragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intent intent = new Intent(context, SpecialPremiumActivity.class);
                    // Both screens receive empty not_p and value extras.
                    intent.putExtra("not_p", "");
                    intent.putExtra("value", "");
                    fragment.purchaseLauncher.launch(intent);
                } else {
                    Activity context = fragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intent intent = new Intent(context, PremiumProTrialActivity.class);
                    intent.putExtra("not_p", "");
                    intent.putExtra("value", "");
                    fragment.launchPremiumScreen(intent);
                }
                return;
        }
    }
}
