/*
 * Updates a five-star rating dialog when its fourth star is tapped. It records 4 in the shared
 * rating state, which later makes the submit listener open the store rating. It grays star five
 * and fills stars one to four. It then sets the rate button background, the feedback text and the
 * happy emoji. Each resource lookup reads the fragment's activity again and throws if it has not
 * been assigned.
 */
package app.dashboard;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;


import model.FileItem;

import kotlin.jvm.internal.Intrinsics;

import util.RatingState;

import java.util.ArrayList;

public final class Star4ClickListener implements View.OnClickListener {
    /**
     * The same object is shared with the other star listeners and with the submit listener; this
     * listener only writes to it.
     */
    public final RatingState rate;
    public final RelativeLayout rateUsButton;
    public final ImageView emojiView;
    public final DashboardFragment fragment;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star5;
    public final ImageView star4;
    public final ImageView star1;
    public final TextView feedbackText;

    /**
     * The parameter order differs from the field order. Callers must pass star5, star2, star3,
     * star4 and star1 in that sequence, or the wrong stars get filled or grayed.
     */
    public Star4ClickListener(final ImageView star5, final ImageView star2, final ImageView star3, final ImageView star4, final ImageView star1, final ImageView emojiImageView, final RelativeLayout rateUsBtn, final TextView textView2, final DashboardFragment dashboardFragment, final RatingState rate) {
        this.rate = rate;
        this.star5 = star5;
        this.fragment = dashboardFragment;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star1 = star1;
        this.rateUsButton = rateUsBtn;
        this.feedbackText = textView2;
        this.emojiView = emojiImageView;
    }

    @Override
    public final void onClick(final View it) {
        ArrayList<FileItem> list = DashboardFragment.fileList;
        // Recorded before any drawable is loaded, so the rating is kept even if a later activity
        // check throws.
        rate.value = 4;

        Activity activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        // Only star five is grayed, which clears its fill if five stars had been chosen earlier.
        star5.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_stargray));

        activity= fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        // Stars two to four and then star one are filled, which restores them after an earlier
        // lower choice.
        star2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_starfilled));

        activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        star3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_starfilled));

        activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        star4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_starfilled));

        activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        star1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_starfilled));

        activity= fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        // This background is the same one the three-star listener applies.
        rateUsButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.rate_btn_background2));

        Context activ= fragment.activity;
        if (activ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        // The text comes from a string resource, with the activity as the context for the lookup.
        feedbackText.setText(activ.getString(R.string.star4_feedback));

        activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        // The emoji is swapped last, after the stars, button and text.
        emojiView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_emoji_happy));

    }
}
