/*
 * Looks up every view of the document tabs layout once, in the private constructor, and groups
 * some into nested holders: Toolbar for the top row, Loading for each ad placeholder and
 * BannerLayout for the bottom ad area. inflate is the only way to build one; it inflates
 * fragment_all_documents with no parent and passes the root in. Several fields are aliases of
 * others, so changing one lookup changes every name that shares it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the document tabs screen (fragment_all_documents): toolbar, tabs, pager, the sort
 * panel with its six options and the bottom ad slots. TabSelectionListener reads the toolbar
 * views under a second set of names.
 */
public final class MainTabsBinding {
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View darkerView;
    public final LinearLayout sortingMainAct;
    public final LinearLayout newestBtnMainAct, oldestBtnMainAct, sortAZMainAct, sortZAMainAct, sizeLargestMainAct, sizeSmallestMainAct;
    public final ImageView newestBtnImage, oldestBtnImage, sortAZImage, sortZAImage, sizeLargestImage, sizeSmallestImage;
    public final RelativeLayout bottomAdsLayout, bottomAd, bottomBannerAd, bottomCollapsingBanner;
    public final FrameLayout nativeAd, bannerAd, fragmentCollapsingBanner, adFrame;
    public final Loading fragNativeLoading, bannerLoading, collapsingBannerLoading;
    public final BannerLayout bannerLayout;
    public final View listExtraView;

    /**
     * Casts the root to RelativeLayout. An ID missing from the layout leaves its field null with
     * no error.
     */
    private MainTabsBinding(View view) {
        root = (RelativeLayout) view;
        // The Toolbar constructor calls findViewById on the view found here, so a missing
        // toolbarMainAct throws NullPointerException.
        toolbar = new Toolbar(view.findViewById(R.id.toolbarMainAct));
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        darkerView = view.findViewById(R.id.darkerView);
        sortingMainAct = view.findViewById(R.id.sortingMainAct);
        newestBtnMainAct = view.findViewById(R.id.newestBtnMainAct);
        oldestBtnMainAct = view.findViewById(R.id.oldestBtnMainAct);
        sortAZMainAct = view.findViewById(R.id.sortAZMainAct);
        sortZAMainAct = view.findViewById(R.id.sortZAMainAct);
        sizeLargestMainAct = view.findViewById(R.id.sizeLargestMainAct);
        sizeSmallestMainAct = view.findViewById(R.id.sizeSmallestMainAct);
        newestBtnImage = view.findViewById(R.id.newestBtnImage);
        oldestBtnImage = view.findViewById(R.id.oldestBtnImage);
        sortAZImage = view.findViewById(R.id.sortAZImage);
        sortZAImage = view.findViewById(R.id.sortZAImage);
        sizeLargestImage = view.findViewById(R.id.sizeLargestImage);
        sizeSmallestImage = view.findViewById(R.id.sizeSmallestImage);
        bottomAdsLayout = view.findViewById(R.id.bottomAdsLayout);
        bottomAd = view.findViewById(R.id.bottomAd);
        bottomBannerAd = view.findViewById(R.id.bottomBannerAd);
        bottomCollapsingBanner = view.findViewById(R.id.bottomCollapsingBanner);
        nativeAd = view.findViewById(R.id.nativeAd);
        bannerAd = view.findViewById(R.id.bannerAd);
        fragmentCollapsingBanner = view.findViewById(R.id.fragmentCollapsingBanner);
        // adFrame is not a separate lookup but the same FrameLayout as bannerAd.
        adFrame = bannerAd;
        // A Loading wrapper is created even when its ID is absent, and then holds a null root.
        fragNativeLoading = new Loading(view.findViewById(R.id.fragNativeLoading));
        bannerLoading = new Loading(view.findViewById(R.id.bannerLoading));
        collapsingBannerLoading = new Loading(view.findViewById(R.id.collapsingBannerLoading));
        // Wraps the bottomAdsLayout found above, so bannerLayout.adContainer and bottomAdsLayout
        // are one view.
        bannerLayout = new BannerLayout(bottomAdsLayout);
        listExtraView = view.findViewById(R.id.listExtraView);
    }

    public static MainTabsBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not applied; the caller
        // supplies layout parameters when it adds getRoot() to a container.
        return new MainTabsBinding(inflater.inflate(R.layout.fragment_all_documents, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** The toolbar row; each view also goes by the name TabSelectionListener uses. */
    public static final class Toolbar {
        public final RelativeLayout root, toolbarLayout;
        public final TextView toolTitleMainAct, titleText;
        public final ImageView premiumBtnMainAct, menuIcon;
        public final ImageView menuBtnMainAct, sortIcon;
        public final ImageView searchBtnMainAct, searchIcon;
        public final ImageView backBtnMainAct, backIcon;
        public final FrameLayout backBtn, backButton;

        /**
         * The pairing is by position, not meaning: premiumBtnMainAct is also menuIcon and
         * menuBtnMainAct is also sortIcon, so code using the second names acts on those IDs. root
         * and toolbarLayout are both the row itself.
         */
        Toolbar(RelativeLayout view) {
            root = toolbarLayout = view;
            toolTitleMainAct = titleText = view.findViewById(R.id.toolTitleMainAct);
            premiumBtnMainAct = menuIcon = view.findViewById(R.id.premiumBtnMainAct);
            menuBtnMainAct = sortIcon = view.findViewById(R.id.menuBtnMainAct);
            searchBtnMainAct = searchIcon = view.findViewById(R.id.searchBtnMainAct);
            backBtnMainAct = backIcon = view.findViewById(R.id.backBtnMainAct);
            backBtn = backButton = view.findViewById(R.id.backBtn);
        }
    }

    /** An ad slot's loading placeholder. */
    public static final class Loading {
        /**
         * Null when the placeholder ID is not in the layout.
         */
        public final View root;

        Loading(View root) {
            this.root = root;
        }
    }

    /** The bottom ad area as the purchase result reads it. */
    public static final class BannerLayout {
        /**
         * The same view as the enclosing binding's bottomAdsLayout.
         */
        public final RelativeLayout adContainer;

        BannerLayout(RelativeLayout adContainer) {
            this.adContainer = adContainer;
        }
    }
}
