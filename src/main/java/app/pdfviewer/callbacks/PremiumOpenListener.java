/*
 * Click listener that opens a premium screen for AllFilesViewerFragment. Premium type 6 in
 * AppPrefs launches PremiumProTrialActivity, and any other type launches SpecialPremiumActivity.
 * Both go through the fragment's purchaseLauncher with empty not_p and value extras.
 */
package app.pdfviewer.callbacks;

import android.content.Intent;
import android.view.View;

import app.billing.AppPrefs;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.PremiumProTrialActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.AllFilesViewerFragment;

public final class PremiumOpenListener implements View.OnClickListener {
    public final AllFilesViewerFragment fragment;

    public PremiumOpenListener(AllFilesViewerFragment allFilesViewerFragment) {
        this.fragment = allFilesViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs instance = AppPrefs.getInstance(fragment.activity);
        // getClass() has no effect beyond throwing NullPointerException if getInstance returned
        // null.
        instance.getClass();
        // Type 6 takes the trial screen and returns early, and every other value falls through to
        // SpecialPremiumActivity.
        if (instance.getPremiumType() == 6) {
            Intent intent = new Intent(fragment.activity, PremiumProTrialActivity.class);
            intent.putExtra("not_p", "");
            intent.putExtra("value", "");
            fragment.purchaseLauncher.launch(intent);
            return;
        }
        Intent intent = new Intent(fragment.activity, SpecialPremiumActivity.class);
        intent.putExtra("not_p", "");
        intent.putExtra("value", "");
        fragment.purchaseLauncher.launch(intent);
    }
}
