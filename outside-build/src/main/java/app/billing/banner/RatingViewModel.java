package app.billing.banner;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.u_2;

/**
 * Holds the rating dialog outcome; rated and dismissed are set only to true by this class.
 */
public final  class RatingViewModel extends j0_2 {
    public final u_2<Boolean> rated;

    public u_2<String> message = new u_2<>();

    public final u_2<Boolean> dismissed;

    public RatingViewModel() {
        rated = new u_2<>();
        dismissed = new u_2<>();
    }

 
    public void markRated() {
        rated.i(true);
    }

 
    public void markDismissed() {
        dismissed.i(true);
    }
}
