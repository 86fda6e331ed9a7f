/*
 * Handles the submit button of a rating dialog by reading the star count in the shared rating
 * state, which the star listeners set. With a value of zero or less it shows a toast asking for
 * stars and leaves the dialog open. With 4 or more it closes the dialog and opens the store
 * rating. With 1 to 3 it sends a feedback email instead.
 */
package app.dashboard;

import android.widget.Toast;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import model.FileItem;

import kotlin.jvm.internal.Intrinsics;

import util.RatingState;

import java.util.ArrayList;

public final class RatingClickListener implements View.OnClickListener {

    public final RatingState rate;
    public final Dialog alertDialog;
    public final DashboardFragment fragment;
    public final int kind;

    public RatingClickListener(final RatingState rate, final Dialog dialog, final DashboardFragment dashboardFragment, final int kind) {
        this.rate = rate;
        this.alertDialog = dialog;
        this.fragment = dashboardFragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View it) {
        ArrayList<FileItem> list = DashboardFragment.fileList;
        if (rate.value > 0) {
            alertDialog.dismiss();
            if (rate.value >= 4) {
                alertDialog.dismiss();
                fragment.openPlayStoreRating();
            } else {
                // The feedback email is sent first and the dialog is closed afterwards.
                fragment.sendFeedbackEmail();
                alertDialog.dismiss();
            }
        } else {
            // The activity serves as both the toast's context and the source of its text.
            Activity activityParam1 = fragment.activity;
            if (activityParam1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            Toast.makeText(activityParam1, activityParam1.getString(R.string.please_select_stars_before_rating), Toast.LENGTH_SHORT).show();
        }
    }

}
