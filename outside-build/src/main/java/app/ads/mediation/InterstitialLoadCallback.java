/*
 * Relays the outcome of an interstitial load to a mediation interstitial listener on behalf of an
 * adapter. A failure is passed on with its error. A success stores the ad on the adapter, hooks up
 * full-screen event forwarding and only then reports the load.
 */
package app.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialLoadCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        abstractAdViewAdapter.mInterstitialAd =interstitialAd;
        MediationInterstitialListener mediationInterstitialListener = this.listener;
        // This is attached before onAdLoaded fires, so a listener that shows the ad at once still
        // receives the opened and closed events.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(abstractAdViewAdapter, mediationInterstitialListener));
        this.listener.onAdLoaded(this.adapter);
    }
}
