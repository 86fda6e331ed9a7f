/*
 * Supplies the three onboarding pages to a ViewPager2, building a new fragment whenever the pager
 * asks for a position.
 */
package app.filelist;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboard.OnBoardOneFragment;
import app.onboard.OnBoardThreeFragment;
import app.onboard.OnBoardTwoFragment;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Used only as the log tag in createFragment.
     */
    public final String tag;

    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tag = "ViewPagerAdapter";
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        Fragment fragment;
        Log.d(this.tag, "createFragment: ");
        // Position 0 gives OnBoardOneFragment, 1 gives OnBoardTwoFragment, and any other value
        // gives OnBoardThreeFragment; with getItemCount fixed at 3, that other value is position
        // 2.
        if (position == 0) {
            fragment = new OnBoardOneFragment();
        } else if (position != 1) {
            fragment = new OnBoardThreeFragment();
        } else {
            fragment = new OnBoardTwoFragment();
        }
        return fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Must stay in step with the branches in createFragment: raising it alone would show
        // OnBoardThreeFragment for each extra page.
        return 3;
    }
}
