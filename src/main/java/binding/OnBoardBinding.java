/*
 * Holds onboarding views that the fragment has already found, so the fragment and its pager code
 * share one set of references. This class inflates nothing and looks nothing up itself.
 */
package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Binding of fragment_on_board (built by OnBoardFragment from the views it looks up); nextButton is btnNext. */
public final class OnBoardBinding {
    public final RelativeLayout root;
    public final TextView nextButton;
    public final DotsIndicator dotLayout;
    public final RelativeLayout skip;
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored as given, so a null view passes straight into its field.
     */
    public OnBoardBinding(RelativeLayout root, RelativeLayout adLayout, RelativeLayout adLayoutMain, TextView btnNext,
            RelativeLayout centerLayout, DotsIndicator dotLayout, RelativeLayout skip, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = btnNext;
        this.dotLayout = dotLayout;
        this.skip = skip;
        this.viewPager = viewPager;
    }
}
