/*
 * Records the outcome of an interstitial load in InterstitialManager's static fields. Success
 * stores the ad and sets loadState to 400, which AppOpenManager's loading path waits for; failure
 * sets 404 and clears the stored ad.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("InterstitialAdClass", "onAdFailedToLoad    " + adError.getMessage());
        // 404 marks a failed load
        InterstitialManager.loadState = 404;
        InterstitialManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        Log.d("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        // 400 marks a loaded interstitial
        InterstitialManager.loadState = 400;
        // AppOpenManager and the full-screen callbacks read and clear this shared field.
        InterstitialManager.interstitialAd = ad;
    }
}
