package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.l0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import common.IncludedLayoutBinding;

/**
 * Binding for a tabbed screen. The tab slots come in pairs matched by number: tabIconN goes with
 * tabN for N from 1 to 6, alongside the TabLayout and ViewPager2 references.
 */
public final class MainTabsBinding {
    public final RelativeLayout container1;
    public final FrameLayout frame1;
    public final IncludedLayoutBinding included1;
    public final RelativeLayout container2;
    public final LinearLayout linear;
    public final RelativeLayout container3;
    public final RelativeLayout container4;
    public final IncludedLayoutBinding included2;
    public final RelativeLayout container5;
    public final View divider;
    public final l0_2 fragment;
    public final FrameLayout frame2;
    public final FrameLayout frame3;
    public final ImageView tabIcon1;
    public final LinearLayout tab1;
    public final ImageView tabIcon2;
    public final LinearLayout tab2;
    public final ImageView tabIcon3;
    public final LinearLayout tab3;
    public final ImageView tabIcon4;
    public final LinearLayout tab4;
    public final ImageView tabIcon5;
    public final LinearLayout tab5;
    public final ImageView tabIcon6;
    public final LinearLayout tab6;
    public final RelativeLayout container6;
    public final TabLayout tabLayout;
    public final TabsSectionBinding tabsSection;
    public final ViewPager2 viewPager;

    /**
     * There is no separate root parameter here; container1 is both the first argument and a stored
     * field. Callers must not prepend a root view, or every later argument shifts by one.
     */
    public MainTabsBinding(RelativeLayout container1, FrameLayout frame1, IncludedLayoutBinding included1,
            RelativeLayout container2, LinearLayout linear, RelativeLayout container3, RelativeLayout container4,
            IncludedLayoutBinding included2, RelativeLayout container5, View divider, l0_2 fragment,
            FrameLayout frame2, FrameLayout frame3, ImageView tabIcon1, LinearLayout tab1, ImageView tabIcon2,
            LinearLayout tab2, ImageView tabIcon3, LinearLayout tab3, ImageView tabIcon4, LinearLayout tab4,
            ImageView tabIcon5, LinearLayout tab5, ImageView tabIcon6, LinearLayout tab6, RelativeLayout container6,
            TabLayout tabLayout, TabsSectionBinding tabsSection, ViewPager2 viewPager) {
        this.container1 = container1;
        this.frame1 = frame1;
        this.included1 = included1;
        this.container2 = container2;
        this.linear = linear;
        this.container3 = container3;
        this.container4 = container4;
        this.included2 = included2;
        this.container5 = container5;
        this.divider = divider;
        this.fragment = fragment;
        this.frame2 = frame2;
        this.frame3 = frame3;
        // Each tabIconN is assigned next to its tabN. Adding a seventh tab needs a new field pair,
        // parameter pair and assignment pair in matching positions.
        this.tabIcon1 = tabIcon1;
        this.tab1 = tab1;
        this.tabIcon2 = tabIcon2;
        this.tab2 = tab2;
        this.tabIcon3 = tabIcon3;
        this.tab3 = tab3;
        this.tabIcon4 = tabIcon4;
        this.tab4 = tab4;
        this.tabIcon5 = tabIcon5;
        this.tab5 = tab5;
        this.tabIcon6 = tabIcon6;
        this.tab6 = tab6;
        this.container6 = container6;
        this.tabLayout = tabLayout;
        this.tabsSection = tabsSection;
        this.viewPager = viewPager;
    }
}
