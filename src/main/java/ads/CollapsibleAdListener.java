/*
 * Passes banner ad lifecycle events on to callbacks and shared flags. A load sets
 * AdBannerHelper.adLoaded, then runs the loaded action. A failure runs the failure callback, then
 * logs two fields of the error. A close marks PdfViewerFragment.collapsibleBannerClosed and runs
 * the closed callback. An open runs the closed callback first, then the opened one.
 */
package ads;

import android.util.Log;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import function.Supplier;
import kotlin.Unit;

public final class CollapsibleAdListener extends AdListener {
    public final AdBannerHelper bannerHelper;
    public final Supplier<Unit> onCloseAction;
    public final Supplier<Unit> onFailureAction;
    public final CollapseBannerAction onLoadedAction;
    public final Supplier<Unit> onOpenedAction;

    /**
     * Only the failure and loaded actions come from the caller; the closed and opened callbacks
     * are always the shared logging singletons.
     */
    public CollapsibleAdListener(AdBannerHelper adBannerHelper, OnFailedListener failedListener, CollapseBannerAction loadedListener) {
        Supplier<Unit> closedListener = OnAdClosedListener.INSTANCE;
        Supplier<Unit> openedListener = OnAdOpenedListener.INSTANCE;
        this.bannerHelper = adBannerHelper;
        this.onCloseAction = closedListener;
        this.onFailureAction = failedListener;
        this.onLoadedAction = loadedListener;
        this.onOpenedAction = openedListener;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        // Set before the callback runs, so the callback already sees the banner marked as closed.
        PdfViewerFragment.collapsibleBannerClosed = true;
        this.bannerHelper.getClass();
        Log.d("AdmobCollapsibleBanner", "onAdClosed: minimize");
        this.onCloseAction.get();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Runs before the logging below, so a failing log call cannot stop the failure callback
        // from running.
        this.onFailureAction.get();
        this.bannerHelper.getClass();
        Log.d("AdmobCollapsibleBanner", "onAdFailedToLoad: " + loadAdError.b);
        this.bannerHelper.getClass();
        Log.d("AdmobCollapsibleBanner", "onAdFailedToLoad: " + loadAdError.a);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Set before the loaded action runs, so that action already sees adLoaded as true.
        AdBannerHelper.adLoaded = true;
        this.onLoadedAction.invoke();
        this.bannerHelper.getClass();
        Log.d("AdmobCollapsibleBanner", "onAdLoaded");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        // Opening also fires the closed callback, ahead of the opened one.
        this.onCloseAction.get();
        this.onOpenedAction.get();
    }

    /**
     * Clicks and impressions are received but ignored.
     */
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
    }
}
