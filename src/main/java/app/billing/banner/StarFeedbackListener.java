/*
 * Click handler for a rating star whose constructor fixes the mode: the Activity overload gives
 * mode 0, and the DashboardFragment overload gives mode 1. Mode 0 records 4, fills four stars and
 * grays star5. Mode 1 records 1, fills only star1 and grays the others. Both then set the rate
 * button background, the feedback text and the emoji, loading resources through the Activity or
 * the fragment's activity field.
 */
package app.billing.banner;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import util.RatingState;

public final class StarFeedbackListener implements View.OnClickListener {
    /**
     * Set only by the constructors; onClick relies on it to cast owner to the matching type.
     */
    public final int mode;

    public final RatingState rate;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final RelativeLayout rateUsBtn;
    public final TextView textView2;
    public final ImageView emojiImageView;

    /**
     * Holds the Activity in mode 0 and the DashboardFragment in mode 1.
     */
    public final Object owner;

    /**
     * Arguments arrive as star5, star2, star3, star4, star1 and are stored by name, so callers
     * must follow this order.
     */
    public StarFeedbackListener(Activity activity, ImageView star5, ImageView star2, ImageView star3,
                                ImageView star4, ImageView star1, ImageView emojiImageView,
                                RelativeLayout rateUsBtn, TextView textView2, RatingState rate) {
        mode = 0;

        this.rate = rate;
        this.star5 = star5;
        this.owner = activity;
        this.star4 = star4;
        this.star3 = star3;
        this.star2 = star2;
        this.star1 = star1;
        this.rateUsBtn = rateUsBtn;
        this.textView2 = textView2;
        this.emojiImageView = emojiImageView;
    }


    /**
     * The second and third arguments land in star3 and star2; mode 1 grays both alike, so the swap
     * does not change the display.
     */
    public StarFeedbackListener(ImageView star1, ImageView star3, ImageView star2, ImageView star4,
                                ImageView star5, ImageView emojiImageView, RelativeLayout rateUsBtn,
                                TextView textView2,
                                DashboardFragment owner, RatingState rate) {
        mode = 1;

        this.rate = rate;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.rateUsBtn = rateUsBtn;
        this.owner = owner;
        this.textView2 = textView2;
        this.emojiImageView = emojiImageView;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            // The default branch handles mode 1, the only other value the constructors set.
            default:
                rate.value = 1;
                // Stars use setImageResource here with no context; the fragment's activity is only
                // used for the button, text and emoji.
                star1.setImageResource(R.drawable.ic_starfilled);
                star1.setImageResource(R.drawable.ic_starfilled);
                star2.setImageResource(R.drawable.ic_stargray);
                star3.setImageResource(R.drawable.ic_stargray);
                star4.setImageResource(R.drawable.ic_stargray);
                star5.setImageResource(R.drawable.ic_stargray);
                rateUsBtn.setBackground(ContextCompat.getDrawable(((DashboardFragment) owner).activity, R.drawable.rate_btn_background2));
                textView2.setText(((DashboardFragment) owner).activity.getString(R.string.star1_feedback));
                emojiImageView.setImageDrawable(ContextCompat.getDrawable(((DashboardFragment) owner).activity, R.drawable.ic_emoji_sad2));
                break;

            case 0:
                rate.value = 4;
                // Filling star1 through star4 and graying star5 shows four stars, matching the
                // value 4.
                star5.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_stargray));
                star2.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                star3.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                star4.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                star1.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                rateUsBtn.setBackground(ContextCompat.getDrawable((Activity) owner, R.drawable.rate_btn_background2));
                textView2.setText(((Activity) owner).getString(R.string.star4_feedback));
                emojiImageView.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_emoji_happy));
                break;
        }
    }
}
