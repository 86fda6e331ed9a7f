/*
 * Responds to a tap on the two-star control of a rating view. It records 2 in a shared
 * util.RatingState, then repaints the stars, the rate button, the feedback text and the emoji
 * using the activity's resources.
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

/**
 * Two-star choice: rate.value becomes 2, star1 and star2 are filled and the other three are grayed.
 */
public final class LowRatingClickListener implements View.OnClickListener {
    public final util.RatingState rate;
    public final ImageView star3;
    public final Activity activity;
    public final ImageView star4;
    public final ImageView star5;
    public final ImageView star1;
    public final ImageView star2;
    public final RelativeLayout rateUsBtn;
    public final TextView feedbackText;
    public final ImageView emojiImage;

    /**
     * The parameter order is star3, star4, star5, star1, star2, then emoji, button, text and
     * state. Swapping two star arguments would fill the wrong stars without any error.
     */
    public LowRatingClickListener(Activity activity, ImageView star3, ImageView star4, ImageView star5, ImageView star1, ImageView star2, ImageView emojiImage, RelativeLayout rateUsBtn, TextView feedbackText, util.RatingState rate) {
        this.rate = rate;
        this.star3 = star3;
        this.activity = activity;
        this.star4 = star4;
        this.star5 = star5;
        this.star1 = star1;
        this.star2 = star2;
        this.rateUsBtn = rateUsBtn;
        this.feedbackText = feedbackText;
        this.emojiImage = emojiImage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        util.RatingState rate = this.rate;
        ImageView star3 = this.star3;
        Context context = this.activity;
        ImageView star4 = this.star4;
        ImageView star5 = this.star5;
        ImageView star1 = this.star1;
        ImageView star2 = this.star2;
        View rateUsBtn = this.rateUsBtn;
        TextView feedbackText = this.feedbackText;
        ImageView emojiImage = this.emojiImage;
        // Each check throws NullPointerException naming the captured variable. A listener built
        // with a null view or state therefore fails on the first tap rather than at construction.
        Intrinsics.checkNotNullParameter(rate, "$rate");
        Intrinsics.checkNotNullParameter(star3, "$star3");
        Intrinsics.checkNotNullParameter(context, "$activity");
        Intrinsics.checkNotNullParameter(star4, "$star4");
        Intrinsics.checkNotNullParameter(star5, "$star5");
        Intrinsics.checkNotNullParameter(star1, "$star1");
        Intrinsics.checkNotNullParameter(star2, "$star2");
        Intrinsics.checkNotNullParameter(rateUsBtn, "$rateUsBtn");
        Intrinsics.checkNotNullParameter(feedbackText, "$textView2");
        Intrinsics.checkNotNullParameter(emojiImage, "$emojiImageView");
        // The count is stored before any view changes, so a failure during repainting still leaves
        // 2 recorded.
        rate.value = 2;
        // All five stars are set on every tap, so choosing two after a higher rating grays the
        // stars above it again.
        star3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stargray));
        star4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stargray));
        star5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stargray));
        star1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_starfilled));
        star2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_starfilled));
        rateUsBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rate_btn_background2));
        // Shows star1_feedback and the sad emoji, the same text and face as the one-star choice in
        // RateStarsClickListener.
        feedbackText.setText(context.getString(R.string.star1_feedback));
        emojiImage.setImageResource(R.drawable.ic_emoji_sad2);
    }
}
