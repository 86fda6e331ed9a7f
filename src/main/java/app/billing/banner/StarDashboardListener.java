/*
 * Click handler for one star in a five-star rating row, with two behaviours picked by mode. Mode 0
 * treats owner as an Activity and records 5 with every star filled. Any other mode treats owner as
 * a DashboardFragment, loads resources from its activity field and records 2. Each branch also
 * restyles the rate button, sets the feedback text and swaps the emoji.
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

public final class StarDashboardListener implements View.OnClickListener {
    /**
     * Must agree with the owner's real type, since each branch casts owner and a mismatch throws
     * ClassCastException on click.
     */
    public final int mode;
    /**
     * The value written here is what RateSubmitListener checks when it is handed the same
     * RatingState.
     */
    public final RatingState rate;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final ImageView star1;
    public final RelativeLayout rateUsBtn;
    public final TextView textView2;
    public final ImageView emojiImageView;


    /**
     * Kept as Object; onClick casts it to Activity or DashboardFragment according to mode.
     */
    public final Object owner;

    /**
     * Parameters are not in star order and owner sits third, so callers must match this exact
     * sequence.
     */
    public StarDashboardListener(RatingState rate, ImageView star2, Object owner, ImageView star3, ImageView star4, ImageView star5,
                          ImageView star1, RelativeLayout rateUsBtn, TextView textView2, ImageView emojiImageView,int mode) {
        this.mode=mode;
        this.rate = rate;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star1 = star1;
        this.rateUsBtn = rateUsBtn;
        this.textView2 = textView2;
        this.emojiImageView = emojiImageView;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch(mode){
            case 0:
                // All five views are filled, matching the value 5.
                rate.value = 5;
                star2.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                star3.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                star4.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                star5.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                star1.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_starfilled));
                // Both branches use rate_btn_background2 for the button whatever the score.
                rateUsBtn.setBackground(ContextCompat.getDrawable((Activity) owner, R.drawable.rate_btn_background2));
                textView2.setText(((Activity) owner).getString(R.string.star4_feedback));
                emojiImageView.setImageDrawable(ContextCompat.getDrawable((Activity) owner, R.drawable.ic_emoji_happy_love));
                break;
            default:
                // the dashboard passes its stars in another order: star2, star3, star4, star5, star1 hold stars 3, 4, 5, 1, 2
                rate.value = 2;
                star2.setImageDrawable(ContextCompat.getDrawable(
                        ((DashboardFragment)owner).activity, R.drawable.ic_stargray));
                star3.setImageDrawable(ContextCompat.getDrawable(
                        ((DashboardFragment)owner).activity, R.drawable.ic_stargray));
                star4.setImageDrawable(ContextCompat.getDrawable(
                        ((DashboardFragment)owner).activity, R.drawable.ic_stargray));
                star5.setImageDrawable(ContextCompat.getDrawable(
                        ((DashboardFragment)owner).activity, R.drawable.ic_starfilled));
                star1.setImageDrawable(ContextCompat.getDrawable(
                        ((DashboardFragment)owner).activity, R.drawable.ic_starfilled));

                rateUsBtn.setBackground(ContextCompat.getDrawable(
                        ((DashboardFragment)owner).activity,R.drawable.rate_btn_background2));
                // Shows star1_feedback, the same text the one-star branch of StarFeedbackListener
                // uses.
                textView2.setText(((DashboardFragment)owner).activity.getString(R.string.star1_feedback));

                emojiImageView.setImageDrawable(ContextCompat.getDrawable(
                        ((DashboardFragment)owner).activity, R.drawable.ic_emoji_sad));
                break;
        }
    }
}
