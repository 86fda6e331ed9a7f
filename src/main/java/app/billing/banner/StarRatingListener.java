/*
 * Click handler for the third star: it records 3 in the given RatingState, fills star1 to star3
 * and grays star4 and star5. It then restyles the rate button, sets the feedback text and changes
 * the emoji. Every resource is loaded through the Activity given to the constructor.
 */
package app.billing.banner;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import util.RatingState;

public final class StarRatingListener implements View.OnClickListener {
    public final RatingState rate;
    public final ImageView star4, star5, star3, star2, star1, emojiImageView;
    public final TextView textView2;
    public final RelativeLayout rateUsBtn;
    public final Activity activity;

    /**
     * Parameters start with star4, star5, star3 rather than star order, so callers must pass views
     * in exactly this sequence.
     */
    public StarRatingListener(Activity activity, ImageView star4, ImageView star5, ImageView star3,
                              ImageView star2, ImageView star1, ImageView emojiImageView,
                              RelativeLayout rateUsBtn, TextView textView2, RatingState rate) {
        this.rate = rate;
        this.star4 = star4;
        this.activity = activity;
        this.star5 = star5;
        this.star3 = star3;
        this.star2 = star2;
        this.star1 = star1;
        this.rateUsBtn = rateUsBtn;
        this.textView2 = textView2;
        this.emojiImageView = emojiImageView;
    }

    @Override
    public void onClick(View view) {
        // A value of 3 falls in the range where RateSubmitListener opens a feedback email rather
        // than the store page.
        rate.value = 3;
        star4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_stargray));
        star5.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_stargray));
        star3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_starfilled));
        star2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_starfilled));
        star1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_starfilled));
        rateUsBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.rate_btn_background2));
        // Uses star1_feedback, the same text as the one-star and two-star handlers.
        textView2.setText(activity.getString(R.string.star1_feedback));
        emojiImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_emoji_ufff));
    }
}
