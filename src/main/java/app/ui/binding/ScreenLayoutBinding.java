/*
 * Finds each view of screen_layout once, in the private constructor, and keeps it in a final
 * field; inflate is the only way to build one. Every ad slot is three views: a RelativeLayout
 * container, a FrameLayout for the ad and a loading placeholder handed to
 * IncludedLayoutBinding.bind. The root stays private and is read through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

import common.IncludedLayoutBinding;

/**
 * Binding of screen_layout, the document viewer screen: the toolbar, the container the document
 * view is added to, the back-ad loader and the ad slots (top "Two" and bottom variants).
 */
public final class ScreenLayoutBinding {
    private final RelativeLayout root;
    public final RelativeLayout fileViewerToolbar;
    public final RelativeLayout fileViewerRel;
    public final ImageView fileViewerBackBtn;
    public final TextView fileViewTitle;
    public final RelativeLayout fileViewShareBtnRel;
    public final ImageView fileViewShareBtn;
    public final ImageView premiumBtnMainAct;
    public final LinearLayout linearlayouted;
    public final RelativeLayout adLayout;
    public final RelativeLayout bottomAd;
    public final FrameLayout nativeAd;
    public final IncludedLayoutBinding viewNativeLoadings;
    public final RelativeLayout bottomBannerAd;
    public final FrameLayout fileBanner;
    public final IncludedLayoutBinding bannerLoading;
    public final RelativeLayout bottomBannerAdTwo;
    public final FrameLayout fileBannerTwo;
    public final IncludedLayoutBinding bannerLoadingTwo;
    public final RelativeLayout bottomCollapsingBanner;
    public final FrameLayout viewerCollapsingBanner;
    public final IncludedLayoutBinding collapsingBannerLoading;
    public final RelativeLayout bottomCollapsingBannerTwo;
    public final FrameLayout viewerCollapsingBannerTwo;
    public final IncludedLayoutBinding collapsingBannerLoadingTwo;

    /**
     * Lookups run in field order against the root. An ID the layout lacks leaves a plain view
     * field null without error.
     */
    private ScreenLayoutBinding(RelativeLayout root) {
        this.root = root;
        fileViewerToolbar = root.findViewById(R.id.fileViewerToolbar);
        fileViewerRel = root.findViewById(R.id.fileViewerRel);
        fileViewerBackBtn = root.findViewById(R.id.fileViewerBackBtn);
        fileViewTitle = root.findViewById(R.id.fileViewTitle);
        fileViewShareBtnRel = root.findViewById(R.id.fileViewShareBtnRel);
        fileViewShareBtn = root.findViewById(R.id.fileViewShareBtn);
        premiumBtnMainAct = root.findViewById(R.id.premiumBtnMainAct);
        linearlayouted = root.findViewById(R.id.linearlayouted);
        adLayout = root.findViewById(R.id.adLayout);
        bottomAd = root.findViewById(R.id.bottomAd);
        nativeAd = root.findViewById(R.id.nativeAd);
        // Each placeholder is found by the ID on its include and then wrapped by
        // IncludedLayoutBinding.bind.
        viewNativeLoadings = IncludedLayoutBinding.bind(root.findViewById(R.id.viewNativeLoadings));
        bottomBannerAd = root.findViewById(R.id.bottomBannerAd);
        fileBanner = root.findViewById(R.id.fileBanner);
        bannerLoading = IncludedLayoutBinding.bind(root.findViewById(R.id.bannerLoading));
        // The Two slots use their own IDs and share no views with the first banner and
        // collapsing-banner slots.
        bottomBannerAdTwo = root.findViewById(R.id.bottomBannerAdTwo);
        fileBannerTwo = root.findViewById(R.id.fileBannerTwo);
        bannerLoadingTwo = IncludedLayoutBinding.bind(root.findViewById(R.id.bannerLoadingTwo));
        bottomCollapsingBanner = root.findViewById(R.id.bottomCollapsingBanner);
        viewerCollapsingBanner = root.findViewById(R.id.viewerCollapsingBanner);
        collapsingBannerLoading = IncludedLayoutBinding.bind(root.findViewById(R.id.collapsingBannerLoading));
        bottomCollapsingBannerTwo = root.findViewById(R.id.bottomCollapsingBannerTwo);
        viewerCollapsingBannerTwo = root.findViewById(R.id.viewerCollapsingBannerTwo);
        collapsingBannerLoadingTwo = IncludedLayoutBinding.bind(root.findViewById(R.id.collapsingBannerLoadingTwo));
    }

    /**
     * Returns the view given to the constructor: the layout root, or parent when inflate attached
     * the layout to it.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true and parent is non-null, the inflater returns parent instead of
     * the layout root. The cast then needs parent to be a RelativeLayout, and every lookup
     * searches all of parent.
     */
    public static ScreenLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ScreenLayoutBinding((RelativeLayout) inflater.inflate(R.layout.screen_layout, parent, attachToParent));
    }
}
