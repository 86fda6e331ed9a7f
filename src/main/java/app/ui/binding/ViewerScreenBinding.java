/*
 * Finds each view of fragment_pdf_viewer once, in the private constructor, and keeps it in a final
 * field. inflate is the only way to build one and always inflates with no parent. Each ad slot's
 * loading placeholder is found by its include ID and wrapped by IncludedLayoutBinding.bind, and
 * the root is read only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.github.barteksc.pdfviewer.PDFView;

import common.IncludedLayoutBinding;

/**
 * Binding of fragment_pdf_viewer, the PDF viewer screen: the PDFView, the toolbars, the page
 * labels and the three bottom ad slots with their loading placeholders.
 */
public final class ViewerScreenBinding {
    private final RelativeLayout root;
    public final PDFView pdfView;
    public final RelativeLayout pdfViewerToolbar;
    /**
     * The toolbar buttons here are RelativeLayouts, unlike ScreenLayoutBinding's ImageView
     * buttons, so code shared between the two screens must not assume one type.
     */
    public final RelativeLayout pdfViewerBackBtn;
    public final TextView pdfViewerTitle;
    public final RelativeLayout pdfViewerShareBtn;
    public final RelativeLayout pdfViewerPrintBtn;
    public final RelativeLayout premiumBtnMainAct;
    public final RelativeLayout rotatePdf;
    public final LinearLayout bottomLayout;
    public final RelativeLayout searchByPageNoBtn;
    public final RelativeLayout viewModeBtn;
    public final SwitchCompat nightSwitchBtn22;
    public final TextView pageNo;
    public final CardView textCountLayout;
    public final TextView textCountHorizontal;
    public final RelativeLayout bottomAd;
    public final FrameLayout viewerNative;
    public final IncludedLayoutBinding viewNativeLoading;
    public final RelativeLayout bottomBannerAd;
    public final FrameLayout viewerBanner;
    public final IncludedLayoutBinding bannerLoading;
    public final RelativeLayout bottomCollapsingBanner;
    public final FrameLayout viewerCollapsingBanner;
    public final IncludedLayoutBinding collapsingBannerLoading;

    /**
     * The constructor only looks views up. An ID missing from the layout leaves a plain field null
     * without error, and nothing is configured here.
     */
    private ViewerScreenBinding(RelativeLayout root) {
        this.root = root;
        // pdfView is found like any other view; this binding loads no document into it.
        pdfView = root.findViewById(R.id.pdfView);
        pdfViewerToolbar = root.findViewById(R.id.pdfViewerToolbar);
        pdfViewerBackBtn = root.findViewById(R.id.pdfViewerBackBtn);
        pdfViewerTitle = root.findViewById(R.id.pdfViewerTitle);
        pdfViewerShareBtn = root.findViewById(R.id.pdfViewerShareBtn);
        pdfViewerPrintBtn = root.findViewById(R.id.pdfViewerPrintBtn);
        premiumBtnMainAct = root.findViewById(R.id.premiumBtnMainAct);
        rotatePdf = root.findViewById(R.id.rotatePdf);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        searchByPageNoBtn = root.findViewById(R.id.searchByPageNoBtn);
        viewModeBtn = root.findViewById(R.id.viewModeBtn);
        nightSwitchBtn22 = root.findViewById(R.id.nightSwitchBtn22);
        pageNo = root.findViewById(R.id.pageNo);
        textCountLayout = root.findViewById(R.id.textCountLayout);
        textCountHorizontal = root.findViewById(R.id.textCountHorizontal);
        bottomAd = root.findViewById(R.id.bottomAd);
        viewerNative = root.findViewById(R.id.viewerNative);
        viewNativeLoading = IncludedLayoutBinding.bind(root.findViewById(R.id.viewNativeLoading));
        bottomBannerAd = root.findViewById(R.id.bottomBannerAd);
        viewerBanner = root.findViewById(R.id.viewerBanner);
        bannerLoading = IncludedLayoutBinding.bind(root.findViewById(R.id.bannerLoading));
        bottomCollapsingBanner = root.findViewById(R.id.bottomCollapsingBanner);
        viewerCollapsingBanner = root.findViewById(R.id.viewerCollapsingBanner);
        collapsingBannerLoading = IncludedLayoutBinding.bind(root.findViewById(R.id.collapsingBannerLoading));
    }

    /**
     * Returns the RelativeLayout that inflate cast from the layout root.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_ attributes on the XML root are not applied, so the caller gives
     * layout parameters when adding getRoot() to a container. The cast needs the root to be a
     * RelativeLayout.
     */
    public static ViewerScreenBinding inflate(LayoutInflater inflater) {
        return new ViewerScreenBinding((RelativeLayout) inflater.inflate(R.layout.fragment_pdf_viewer, null, false));
    }
}
