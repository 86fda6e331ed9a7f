/*
 * Handles taps that set a rating of one or five stars, with the behaviour fixed by kind, which
 * depends on the constructor used. Kind 0 works from an Activity and fills only the first star.
 * Kind 1 works from a DashboardFragment, fills all five stars and reads the fragment's activity
 * for every resource. Both share one set of fields, and onClick casts the activity field back to
 * the type that kind implies.
 */
package app.billing.banner;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import java.util.ArrayList;

import model.FileItem;

/**
 * Both screens store the chosen count in rate.value before touching any view, and they share the same
 * fields with different meanings.
 */
public final class RateStarsClickListener implements View.OnClickListener {
    // 0: one star chosen in an activity, 1: five stars chosen on the dashboard
    public final int kind;
    public final util.RatingState rate;
    public final ImageView star1;
    public final ImageView star3;
    public final ImageView star2;
    public final ImageView star4;
    public final ImageView star5;
    public final RelativeLayout rateUsBtn;
    /**
     * Holds the Activity for kind 0 and the DashboardFragment for kind 1. It is declared as Object
     * so one field serves both.
     */
    public final Object activity;
    public final TextView feedbackText;
    public final ImageView emojiImage;

    /**
     * Builds the one-star variant, and each argument goes to the field of the same name.
     */
    public RateStarsClickListener(Activity activity, ImageView star1, ImageView star3, ImageView star2, ImageView star4, ImageView star5, ImageView emojiImage, RelativeLayout rateUsBtn, TextView feedbackText, util.RatingState rate) {
        this.kind = 0;
        this.rate = rate;
        this.star1 = star1;
        this.star3 = star3;
        this.star2 = star2;
        this.star4 = star4;
        this.star5 = star5;
        this.rateUsBtn = rateUsBtn;
        this.activity = activity;
        this.feedbackText = feedbackText;
        this.emojiImage = emojiImage;
    }

    // the dashboard variant keeps its stars in the fields in a different order
    public RateStarsClickListener(ImageView star2, ImageView star3, ImageView star4, ImageView star5, ImageView star1, ImageView emojiImage, RelativeLayout rateUsBtn, TextView feedbackText, DashboardFragment fragment, util.RatingState rate) {
        // Here the field names do not match the parameters. Field star1 holds parameter star2,
        // star2 holds star4, star4 holds star5, star5 holds star1, and star3 stays star3. onClick
        // reverses this mapping into locals named after the parameters.
        this.kind = 1;
        this.rate = rate;
        this.star1 = star2;
        this.activity = fragment;
        this.star3 = star3;
        this.star2 = star4;
        this.star4 = star5;
        this.star5 = star1;
        this.rateUsBtn = rateUsBtn;
        this.feedbackText = feedbackText;
        this.emojiImage = emojiImage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 takes the dashboard branch; only 0 and 1 are ever assigned.
        switch (this.kind) {
            case 0: {
                util.RatingState rate = this.rate;
                ImageView star1 = this.star1;
                ImageView star3 = this.star3;
                ImageView star2 = this.star2;
                ImageView star4 = this.star4;
                ImageView star5 = this.star5;
                View rateUsBtn = this.rateUsBtn;
                // The cast is safe only because kind 0 comes from the Activity constructor, and
                // the Activity then serves as the Context for drawables and strings.
                Context context = (Activity) this.activity;
                TextView feedbackText = this.feedbackText;
                ImageView emojiImage = this.emojiImage;
                // These checks throw NullPointerException naming the captured variable when the
                // state or a view is null.
                Intrinsics.checkNotNullParameter(rate, "$rate");
                Intrinsics.checkNotNullParameter(star1, "$star1");
                Intrinsics.checkNotNullParameter(star3, "$star3");
                Intrinsics.checkNotNullParameter(star2, "$star2");
                Intrinsics.checkNotNullParameter(star4, "$star4");
                Intrinsics.checkNotNullParameter(star5, "$star5");
                Intrinsics.checkNotNullParameter(rateUsBtn, "$rateUsBtn");
                Intrinsics.checkNotNullParameter(context, "$activity");
                Intrinsics.checkNotNullParameter(feedbackText, "$textView2");
                Intrinsics.checkNotNullParameter(emojiImage, "$emojiImageView");
                // The count is stored first. Then star1 is filled and the other four are grayed,
                // so a tap after a higher choice resets them.
                rate.value = 1;
                star1.setImageResource(R.drawable.ic_starfilled);
                star1.setImageResource(R.drawable.ic_starfilled);
                star3.setImageResource(R.drawable.ic_stargray);
                star2.setImageResource(R.drawable.ic_stargray);
                star4.setImageResource(R.drawable.ic_stargray);
                star5.setImageResource(R.drawable.ic_stargray);
                // Uses the same button background, feedback text and sad emoji as the two-star
                // choice in LowRatingClickListener.
                rateUsBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rate_btn_background2));
                feedbackText.setText(context.getString(R.string.star1_feedback));
                emojiImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_emoji_sad2));
                return;
            }
            default: {
                util.RatingState rate = this.rate;
                // The locals undo the constructor's field shuffle, so star2 here is the view that
                // was passed as star2.
                ImageView star2 = this.star1;
                DashboardFragment fragment = (DashboardFragment) this.activity;
                ImageView star3 = this.star3;
                ImageView star4 = this.star2;
                ImageView star5 = this.star4;
                ImageView star1 = this.star5;
                View rateUsBtn = this.rateUsBtn;
                TextView feedbackText = this.feedbackText;
                ImageView emojiImage = this.emojiImage;
                ArrayList<FileItem> allFiles = DashboardFragment.allFiles;
                Intrinsics.checkNotNullParameter(rate, "$rate");
                Intrinsics.checkNotNullParameter(star2, "$star2");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(star3, "$star3");
                Intrinsics.checkNotNullParameter(star4, "$star4");
                Intrinsics.checkNotNullParameter(star5, "$star5");
                Intrinsics.checkNotNullParameter(star1, "$star1");
                Intrinsics.checkNotNullParameter(rateUsBtn, "$rateUsBtn");
                Intrinsics.checkNotNullParameter(feedbackText, "$textView2");
                Intrinsics.checkNotNullParameter(emojiImage, "$emojiImageView");
                // rate.value is set before the fragment's activity is checked. A null activity
                // therefore throws with the count already at 5 and no star updated.
                rate.value = 5;
                // fragment.activity is read again before each resource lookup. A null at any read
                // throws UninitializedPropertyAccessException, leaving the views set so far as
                // they are.
                Activity activity1 = fragment.activity;
                if (activity1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                star2.setImageDrawable(ContextCompat.getDrawable(activity1, R.drawable.ic_starfilled));
                Activity activity2 = fragment.activity;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                star3.setImageDrawable(ContextCompat.getDrawable(activity2, R.drawable.ic_starfilled));
                Activity activity3 = fragment.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                star4.setImageDrawable(ContextCompat.getDrawable(activity3, R.drawable.ic_starfilled));
                Activity activity4 = fragment.activity;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                star5.setImageDrawable(ContextCompat.getDrawable(activity4, R.drawable.ic_starfilled));
                Activity activity5 = fragment.activity;
                if (activity5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // All five stars end up filled, the last being the view passed as star1.
                star1.setImageDrawable(ContextCompat.getDrawable(activity5, R.drawable.ic_starfilled));
                Activity activity6 = fragment.activity;
                if (activity6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                rateUsBtn.setBackground(ContextCompat.getDrawable(activity6, R.drawable.rate_btn_background2));
                Context context = fragment.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The five-star choice shows star4_feedback and the happy emoji, but keeps the
                // same rate_btn_background2 as the low choices.
                feedbackText.setText(context.getString(R.string.star4_feedback));
                Activity activity7 = fragment.activity;
                if (activity7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                emojiImage.setImageDrawable(ContextCompat.getDrawable(activity7, R.drawable.ic_emoji_happy_love));
                return;
            }
        }
    }
}
