package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob;

/** The interstitial slots InterstitialManager's instance methods serve. */
public enum ADUnit {
    TRIAL_INTERSTITIAL
}
