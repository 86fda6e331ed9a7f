/*
 * Looks up every dashboard view by ID as soon as the binding is built and keeps each in a final
 * field: the loader, empty label, per-type file counts and cards, toolbar buttons, premium views
 * and ad slots. inflate inflates fragment_dashboard and passes the result to bind, which casts it
 * and runs the private constructor. The nested HomeSectionBinding then reads the weekly-offer
 * labels from inside premiumParent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/**
 * Binding for the dashboard layout (fragment_dashboard). The loading indicator is read under three
 * names (loadingView, progressView, loader); they are the same view.
 */
public final class HomeScreenBinding {
    public final RelativeLayout root;
    public final View loadingView;
    public final View progressView;
    public final View loader;
    public final TextView emptyView;
    public final TextView allFilesCount;
    public final TextView pdfFilesCount;
    public final TextView wordFilesCount;
    public final TextView excelFilesCount;
    public final TextView pptFilesCount;
    public final TextView textFilesCount;
    public final View allFilesCard;
    public final View pdfFilesCard;
    public final View wordFilesCard;
    public final View excelFilesCard;
    public final View pptFilesCard;
    public final View textFilesCard;
    public final View settingsButton;
    public final View languageButton;
    public final View searchButton;
    public final View browseButton;
    public final View premiumIcon;
    public final View premiumBanner;
    public final View premiumButton;
    public final RelativeLayout premiumParent;
    public final HomeSectionBinding premiumDialog;
    public final FrameLayout adContainer;
    public final RelativeLayout adLayout;
    public final ConstraintLayout adLoading;

    /** The weekly-offer section inside premiumParent. */
    public static final class HomeSectionBinding {
        public final TextView premiumPrice;
        public final TextView weeklyCostOff;
        public final TextView centerText;

        /**
         * Searches only under the given root, so the three labels must sit inside premiumParent; a
         * label that is not found leaves its field null.
         */
        HomeSectionBinding(View root) {
            premiumPrice = root.findViewById(R.id.premiumPrice);
            weeklyCostOff = root.findViewById(R.id.weeklyCostOff);
            centerText = root.findViewById(R.id.centerText);
        }
    }

    /**
     * findViewById returns null for an ID the layout lacks and nothing here checks it, so a
     * missing view shows up only when a caller uses that field.
     */
    private HomeScreenBinding(RelativeLayout root) {
        this.root = root;
        loadingView = root.findViewById(R.id.loadingView);
        progressView = loadingView;
        loader = loadingView;
        emptyView = root.findViewById(R.id.emptyView);
        allFilesCount = root.findViewById(R.id.allFilesCount);
        pdfFilesCount = root.findViewById(R.id.pdfFilesCount);
        wordFilesCount = root.findViewById(R.id.wordFilesCount);
        excelFilesCount = root.findViewById(R.id.excelFilesCount);
        pptFilesCount = root.findViewById(R.id.pptFilesCount);
        textFilesCount = root.findViewById(R.id.textFilesCount);
        allFilesCard = root.findViewById(R.id.allFilesCard);
        pdfFilesCard = root.findViewById(R.id.pdfFilesCard);
        wordFilesCard = root.findViewById(R.id.wordFilesCard);
        excelFilesCard = root.findViewById(R.id.excelFilesCard);
        pptFilesCard = root.findViewById(R.id.pptFilesCard);
        textFilesCard = root.findViewById(R.id.textFilesCard);
        settingsButton = root.findViewById(R.id.settingsButton);
        languageButton = root.findViewById(R.id.languageButton);
        searchButton = root.findViewById(R.id.searchButton);
        browseButton = root.findViewById(R.id.browseButton);
        premiumIcon = root.findViewById(R.id.premiumIcon);
        premiumBanner = root.findViewById(R.id.premiumBanner);
        premiumButton = root.findViewById(R.id.premiumButton);
        premiumParent = root.findViewById(R.id.premiumParent);
        // Must run after premiumParent is assigned. If that view is missing, the nested
        // constructor calls findViewById on null and throws NullPointerException.
        premiumDialog = new HomeSectionBinding(premiumParent);
        adContainer = root.findViewById(R.id.adContainer);
        adLayout = root.findViewById(R.id.adLayout);
        adLoading = root.findViewById(R.id.adLoading);
    }

    /**
     * attach goes straight to the inflater. When it is true and parent is non-null, the inflater
     * returns parent instead of the layout root, so bind then needs parent itself to be a
     * RelativeLayout.
     */
    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.fragment_dashboard, parent, attach));
    }

    /**
     * Throws ClassCastException for any view that is not a RelativeLayout.
     */
    public static HomeScreenBinding bind(View view) {
        return new HomeScreenBinding((RelativeLayout) view);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
