/*
 * Keeps app settings and purchase flags in one private SharedPreferences file named after the
 * app's name string, behind a lazily created shared instance. getPrefInstance (or its alias
 * getInstance) must run first: it opens the file and stores it in static fields that every setter
 * and getter reads, so any call before it fails on a null reference. Each setter writes one key
 * with apply(), which updates the in-memory values at once and saves to disk in the background.
 * Each getter reads a key back with a fixed default for keys never written, and several is/get
 * methods are plain aliases for other getters.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/**
 * Flat key-value wrapper: the key string inside each setter must match the one in its getter
 * exactly, including case, or the read silently falls back to the default.
 */
public final class AppPrefs {
    /**
     * Created by the first getPrefInstance call and then returned to every later caller; stays
     * null until that first call.
     */
    public static AppPrefs instance = null;
    /**
     * The opened preferences file. preferences and sharedPreferences are set to this same object,
     * so once initialised all three refer to one file.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;
    /**
     * The context given to whichever call created the instance; contexts passed to later calls are
     * not stored.
     */
    public Context context;

    /**
     * Stores the context only and does not open the file, so an instance built directly with this
     * constructor still depends on getPrefInstance having filled prefs.
     */
    public AppPrefs(Context context2) {
        this.context = context2;
    }

    /**
     * Unboxes the Boolean, so null throws NullPointerException rather than clearing the key;
     * getAppIsFirstClick treats an absent key as true.
     */
    public void setAppIsFirstClick(Boolean bool) {
        prefs.edit().putBoolean("appIsFirstClick", bool).apply();
    }

    /**
     * Read back by getAppPurchased and its alias isAppPurchased, both defaulting to false;
     * PurchaseManager sets it true when it sees an already acknowledged lifetime purchase.
     */
    public void setAppPurchased(boolean z) {
        prefs.edit().putBoolean("isAppPurchased", z).apply();
    }

    public void setAdShowFirstClick(boolean z) {
        prefs.edit().putBoolean("AdShowFirstClick", z).apply();
    }

    /**
     * String setters hand their value to putString, where null removes the key, so the matching
     * getter then returns its default again.
     */
    public void setDashboardCollapsing(String str) {
        prefs.edit().putString("DashboardCollapsing", str).apply();
    }

    public void setDashboardNative(String str) {
        prefs.edit().putString("DashboardNative", str).apply();
    }

    public void setDashboardNativeLarge(boolean z) {
        prefs.edit().putBoolean("DashboardNativeLarge", z).apply();
    }

    public void setDashboardNativeClickAble(boolean z) {
        prefs.edit().putBoolean("DashboardNativeClickAble", z).apply();
    }

    /**
     * Integer setters unbox with intValue(), so passing null throws NullPointerException before
     * anything is written.
     */
    public void setPermissonCount(Integer num) {
        prefs.edit().putInt("PermissonCount", num.intValue()).apply();
    }

    public void setDashboardBanner(String str) {
        prefs.edit().putString("DashboardBanner", str).apply();
    }

    public void setDashboardCTA(Integer num) {
        prefs.edit().putInt("DashboardCTA", num.intValue()).apply();
    }

    public void setDashboardChoiceAd(Integer num) {
        prefs.edit().putInt("DashboardChoiceAd", num.intValue()).apply();
    }

    public void setExitNative(String str) {
        prefs.edit().putString("ExitNative", str).apply();
    }

    public void setExitNativeCta(Integer num) {
        prefs.edit().putInt("ExitNativeCta", num.intValue()).apply();
    }

    public void setExitNativeClickAble(boolean z) {
        prefs.edit().putBoolean("ExitNativeClickAble", z).apply();
    }

    public void setExitNativeLarge(boolean z) {
        prefs.edit().putBoolean("ExitNativeLarge", z).apply();
    }

    public void setFragmentBanner(String str) {
        prefs.edit().putString("FragmentBanner", str).apply();
    }

    public void setFragmentNative(String str) {
        prefs.edit().putString("FragmentNative", str).apply();
    }

    public void setFragmentCollapsing(String str) {
        prefs.edit().putString("FragmentCollapsing", str).apply();
    }

    public void setPremiumAllControl(boolean z) {
        prefs.edit().putBoolean("PremiumAllControl", z).apply();
    }

    public void setPremiumControl(boolean z) {
        prefs.edit().putBoolean("PremiumControl", z).apply();
    }

    public void setPremiumBannerVisible(boolean z) {
        prefs.edit().putBoolean("PremiumBannerVisible", z).apply();
    }

    /**
     * PremFirstSplashVar and PremAllSplashVar read back as 1 when never written, unlike the other
     * int keys here, whose getters default to 0.
     */
    public void setPremFirstSplashVar(Integer num) {
        prefs.edit().putInt("PremFirstSplashVar", num.intValue()).apply();
    }

    public void setPremAllSplashVar(Integer num) {
        prefs.edit().putInt("PremAllSplashVar", num.intValue()).apply();
    }

    public void setPremiumSplashType(Integer num) {
        prefs.edit().putInt("PremiumSplashType", num.intValue()).apply();
    }

    public void setPremiumType(Integer num) {
        prefs.edit().putInt("PremiumType", num.intValue()).apply();
    }

    public void setPremium1TrailPurchase(boolean z) {
        prefs.edit().putBoolean("Premium1TrailPurchase", z).apply();
    }

    public void setPremium2TrailPurchase(boolean z) {
        prefs.edit().putBoolean("Premium2TrailPurchase", z).apply();
    }

    public void setAllFragCTA(Integer num) {
        prefs.edit().putInt("AllFragCTA", num.intValue()).apply();
    }

    public void setFragmentSmallChoiceAd(Integer num) {
        prefs.edit().putInt("FragmentSmallChoiceAd", num.intValue()).apply();
    }

    public void setPremiumAnimatedBtn(boolean z) {
        prefs.edit().putBoolean("PremiumAnimatedBtn", z).apply();
    }

    public void setShowExitScreen(boolean z) {
        prefs.edit().putBoolean("ShowExitScreen", z).apply();
    }

    public void setInnerDashboardNativeClickAble(boolean z) {
        prefs.edit().putBoolean("InnerDashboardNativeClickAble", z).apply();
    }

    /**
     * Takes no value and always stores true; no method in this class writes the key back to false,
     * so after one call getTimeBaseAd keeps returning true.
     */
    public void setTimeBaseAd() {
        prefs.edit().putBoolean("timeBaseAd", true).apply();
    }

    public void setTimeBaseInterstitialLoading(boolean z) {
        prefs.edit().putBoolean("timeBaseInterstitialLoading", z).apply();
    }

    /**
     * Read back by getPremiumOneTrialPrice, which returns an empty string while the key is absent.
     */
    public void setPremiumOneTrialPrice(String str) {
        prefs.edit().putString("PremiumOneTrialPrice", str).apply();
    }

    public void setTimeBaseAdCounter(Integer num) {
        prefs.edit().putInt("timeBaseAdCounter", num.intValue()).apply();
    }

    public void setTimeBaseAdTimer(Integer num) {
        prefs.edit().putInt("timeBaseAdTimer", num.intValue()).apply();
    }

    public void setTimeBaseAdTimerValue(Integer num) {
        prefs.edit().putInt("timeBaseAdTimerValue", num.intValue()).apply();
    }

    public void setTimeBaseInterstitial(String str) {
        prefs.edit().putString("timeBaseInterstitial", str).apply();
    }

    public void setViewBanner(String str) {
        prefs.edit().putString("ViewBanner", str).apply();
    }

    public void setViewBannerOnTop(boolean z) {
        prefs.edit().putBoolean("ViewBannerOnTop", z).apply();
    }

    public void setViewerCTA(Integer num) {
        prefs.edit().putInt("ViewerCTA", num.intValue()).apply();
    }

    public void setViewerSmallAdControl(Integer num) {
        prefs.edit().putInt("ViewerSmallAdControl", num.intValue()).apply();
    }

    public void setViewerNativeClickAble(boolean z) {
        prefs.edit().putBoolean("ViewerNativeClickAble", z).apply();
    }

    public void setViewNative(String str) {
        prefs.edit().putString("ViewNative", str).apply();
    }

    public void setViewCollapsing(String str) {
        prefs.edit().putString("ViewCollapsing", str).apply();
    }

    public void setOnBoardFirst(boolean z) {
        prefs.edit().putBoolean("OnBoardFirst", z).apply();
    }

    public void setOnBoardAll(boolean z) {
        prefs.edit().putBoolean("OnBoardAll", z).apply();
    }

    /**
     * The key ends in lower-case "clickable"; getOnBoardNativeClickAble reads this exact key even
     * though its own name is spelled differently.
     */
    public void setOnBoardNativeClickable(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeClickable", z).apply();
    }

    public void setOnBoardNativeLoadControl(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeLoadControl", z).apply();
    }

    public void setOnBoardNativeOne(String str) {
        prefs.edit().putString("OnBoardNativeOne", str).apply();
    }

    public void setOnBoardNativeOneLarge(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeOneLarge", z).apply();
    }

    public void setOnBoardNativeOneCta(Integer num) {
        prefs.edit().putInt("OnBoardNativeOneCta", num.intValue()).apply();
    }

    public void setOnBoardNativeTwo(String str) {
        prefs.edit().putString("OnBoardNativeTwo", str).apply();
    }

    public void setOnBoardNativeTwoLarge(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeTwoLarge", z).apply();
    }

    public void setOnBoardNativeTwoCta(Integer num) {
        prefs.edit().putInt("OnBoardNativeTwoCta", num.intValue()).apply();
    }

    public void setOnBoardNativeThree(String str) {
        prefs.edit().putString("OnBoardNativeThree", str).apply();
    }

    public void setOnBoardNativeThreeLarge(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeThreeLarge", z).apply();
    }

    public void setOnBoardNativeThreeCta(Integer num) {
        prefs.edit().putInt("OnBoardNativeThreeCta", num.intValue()).apply();
    }

    public void setOffPercentBanner(String str) {
        prefs.edit().putString("OffPercentBanner", str).apply();
    }

    /**
     * Stored under a key with a leading underscore, which getWeekly reads. Example: after
     * setWeekly(null) the key is removed and getWeekly returns "$30".
     */
    public void setWeekly(String str) {
        prefs.edit().putString("_Weekly", str).apply();
    }

    /**
     * getWeeklyOffer defaults to "$50", not the "$30" default of getWeekly, so the two unset
     * values differ.
     */
    public void setWeeklyOffer(String str) {
        prefs.edit().putString("WeeklyOffer", str).apply();
    }

    /**
     * Read through getWeeklyPurchase and its alias isWeeklyPurchase, both defaulting to false.
     */
    public void setWeeklyPurchase(boolean z) {
        prefs.edit().putBoolean("WeeklyPurchase", z).apply();
    }

    public void setWeeklyBannerPrice(String str) {
        prefs.edit().putString("WeeklyBannerPrice", str).apply();
    }

    public void setWeeklyBannerOff(String str) {
        prefs.edit().putString("WeeklyBannerOff", str).apply();
    }

    /**
     * Read through getWeeklyBannerPurchase and its alias getBannerWeeklyPurchase.
     */
    public void setWeeklyBannerPurchase(boolean z) {
        prefs.edit().putBoolean("WeeklyBannerPurchase", z).apply();
    }

    public void setHideInDashNav(boolean z) {
        prefs.edit().putBoolean("HideInDashNav", z).apply();
    }

    public void setHideOnBoardNav(boolean z) {
        prefs.edit().putBoolean("HideOnBoardNav", z).apply();
    }

    public void setHideOnBoardSkip(boolean z) {
        prefs.edit().putBoolean("HideOnBoardSkip", z).apply();
    }

    public void setHideDashNav(boolean z) {
        prefs.edit().putBoolean("HideDashNav", z).apply();
    }

    public void setHideViewerNavg(boolean z) {
        prefs.edit().putBoolean("HideViewerNavg", z).apply();
    }

    public void setHideLangNav(boolean z) {
        prefs.edit().putBoolean("HideLangNav", z).apply();
    }

    public void setLanguageControl(boolean z) {
        prefs.edit().putBoolean("LanguageControl", z).apply();
    }

    public void setYearlyPurchase(boolean z) {
        prefs.edit().putBoolean("YearlyPurchase", z).apply();
    }

    public void setLanguageAllControl(boolean z) {
        prefs.edit().putBoolean("LanguageAllControl", z).apply();
    }

    public void setLanguageNative(String str) {
        prefs.edit().putString("LanguageNative", str).apply();
    }

    public void setLangNativeLarge(boolean z) {
        prefs.edit().putBoolean("LangNativeLarge", z).apply();
    }

    public void setLanguageCTA(Integer num) {
        prefs.edit().putInt("LanguageCTA", num.intValue()).apply();
    }

    /**
     * The key starts lower-case; getLanguageName reads the same spelling and returns an empty
     * string when it is unset.
     */
    public void setLanguageName(String str) {
        prefs.edit().putString("languageName", str).apply();
    }

    public void setLocalizeBtnType(Integer num) {
        prefs.edit().putInt("LocalizeBtnType", num.intValue()).apply();
    }

    public void setLocalizeNativeClickAble(boolean z) {
        prefs.edit().putBoolean("LocalizeNativeClickAble", z).apply();
    }

    /**
     * Lazy initialiser. On the first call it opens the file in private mode (0), points all three
     * static fields at it and creates the instance. Every later call returns that same instance
     * and ignores its argument.
     */
    public static AppPrefs getPrefInstance(Context context2) {
        if (instance == null) {
            // Only the first caller's context picks the file. Its name comes from the app-name
            // string resource, so changing that resource makes the app read a new, empty file.
            prefs = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
            preferences = sharedPreferences = prefs;
            instance = new AppPrefs(context2);
        }
        return instance;
    }

    /**
     * Alias; both names reach the same single instance.
     */
    public static AppPrefs getInstance(Context context2) {
        return getPrefInstance(context2);
    }

    /**
     * Defaults to true while the key is absent; no setter in this class writes this key.
     */
    public Boolean getAppIsUserFirstTime() {
        return Boolean.valueOf(prefs.getBoolean("appIsUserFirstTime", true));
    }

    public boolean getAppPurchased() {
        return prefs.getBoolean("isAppPurchased", false);
    }

    /**
     * Returns "$30" until setWeekly stores a value.
     */
    public String getWeekly() {
        return prefs.getString("_Weekly", "$30");
    }

    public boolean getWeeklyPurchase() {
        return prefs.getBoolean("WeeklyPurchase", false);
    }

    public boolean getWeeklyBannerPurchase() {
        return prefs.getBoolean("WeeklyBannerPurchase", false);
    }

    /**
     * Defaults to "$50". The purchase state lives in the separate boolean LifetimePurchase.
     */
    public String getLifetime() {
        return prefs.getString("_lifetime", "$50");
    }

    public boolean getLifetimePurchase() {
        return prefs.getBoolean("LifetimePurchase", false);
    }

    public String getViewCollapsing() {
        return prefs.getString("ViewCollapsing", "");
    }

    public Integer getViewerSmallAdControl() {
        return Integer.valueOf(prefs.getInt("ViewerSmallAdControl", 0));
    }

    public String getPremiumOneOffer() {
        return prefs.getString("PremiumOneOffer", "");
    }

    public Integer getPremiumSplashType() {
        return Integer.valueOf(prefs.getInt("PremiumSplashType", 0));
    }

    public Integer getPremiumType() {
        return Integer.valueOf(prefs.getInt("PremiumType", 0));
    }

    public Integer getPremFirstSplashVar() {
        return Integer.valueOf(prefs.getInt("PremFirstSplashVar", 1));
    }

    public Integer getPremAllSplashVar() {
        return Integer.valueOf(prefs.getInt("PremAllSplashVar", 1));
    }

    public boolean getPremium1TrailPurchase() {
        return prefs.getBoolean("Premium1TrailPurchase", false);
    }

    public boolean getPremium2TrailPurchase() {
        return prefs.getBoolean("Premium2TrailPurchase", false);
    }

    public String getPremiumOneTrialPrice() {
        return prefs.getString("PremiumOneTrialPrice", "");
    }

    public String getViewBanner() {
        return prefs.getString("ViewBanner", "");
    }

    public boolean getDashboardNativeClickAble() {
        return prefs.getBoolean("DashboardNativeClickAble", false);
    }

    public boolean getInnerDashboardNativeClickAble() {
        return prefs.getBoolean("InnerDashboardNativeClickAble", false);
    }

    public boolean getLocalizeNativeClickAble() {
        return prefs.getBoolean("LocalizeNativeClickAble", false);
    }

    public boolean getNativeAdClick() {
        return prefs.getBoolean("NativeAdClick", false);
    }

    public boolean getOnBoardAll() {
        return prefs.getBoolean("OnBoardAll", false);
    }

    public boolean getOnBoardFirst() {
        return prefs.getBoolean("OnBoardFirst", false);
    }

    public String getOnBoardNativeOne() {
        return prefs.getString("OnBoardNativeOne", "");
    }

    public Integer getOnBoardNativeOneCta() {
        return Integer.valueOf(prefs.getInt("OnBoardNativeOneCta", 0));
    }

    public boolean getSplashNativeClickAble() {
        return prefs.getBoolean("SplashNativeClickAble", false);
    }

    public boolean getViewerNativeClickAble() {
        return prefs.getBoolean("ViewerNativeClickAble", false);
    }

    /**
     * False until setTimeBaseAd has been called once.
     */
    public boolean getTimeBaseAd() {
        return prefs.getBoolean("timeBaseAd", false);
    }

    public boolean getTimeBaseInterstitialLoading() {
        return prefs.getBoolean("timeBaseInterstitialLoading", false);
    }

    public String getTimeBaseInterstitial() {
        return prefs.getString("timeBaseInterstitial", "");
    }

    public String getLanguageName() {
        return prefs.getString("languageName", "");
    }

    /**
     * Exposes the shared file so callers can reach keys without a getter here; returns null before
     * getPrefInstance has run.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * An absent key reads as true, so reads before any setAppIsFirstClick call report a first
     * click.
     */
    public Boolean getAppIsFirstClick() {
        return Boolean.valueOf(prefs.getBoolean("appIsFirstClick", true));
    }

    /**
     * Alias with the same key and false default as getAppPurchased.
     */
    public boolean isAppPurchased() {
        return getAppPurchased();
    }

    public Boolean isUserFirstTime() {
        return getAppIsUserFirstTime();
    }

    public boolean isWeeklyPurchase() {
        return getWeeklyPurchase();
    }

    public boolean getBannerWeeklyPurchase() {
        return getWeeklyBannerPurchase();
    }

    /**
     * Writes LifetimePurchase, which getLifetimePurchase reads with a false default; this is a
     * different key from the one isAppPurchased reads.
     */
    public void setLifetimePurchase(boolean z) {
        prefs.edit().putBoolean("LifetimePurchase", z).apply();
    }

    public boolean getYearlyPurchase() {
        return prefs.getBoolean("YearlyPurchase", false);
    }

    public String getWeeklyOffer() {
        return prefs.getString("WeeklyOffer", "$50");
    }

    public String getWeeklyBannerPrice() {
        return prefs.getString("WeeklyBannerPrice", "");
    }

    public String getWeeklyBannerOff() {
        return prefs.getString("WeeklyBannerOff", "");
    }

    public String getOffPercentBanner() {
        return prefs.getString("OffPercentBanner", "");
    }

    public String getTrialDays() {
        return prefs.getString("TrialDays", "");
    }

    public boolean getOnBoardNativeClickAble() {
        return prefs.getBoolean("OnBoardNativeClickable", false);
    }

    /**
     * The counter and timer ints default to 0 when never written.
     */
    public Integer getTimeBaseAdCounter() {
        return Integer.valueOf(prefs.getInt("timeBaseAdCounter", 0));
    }

    public Integer getTimeBaseAdTimer() {
        return Integer.valueOf(prefs.getInt("timeBaseAdTimer", 0));
    }

    public String getViewNative() {
        return prefs.getString("ViewNative", "");
    }

    public Integer getViewerCTA() {
        return Integer.valueOf(prefs.getInt("ViewerCTA", 0));
    }
}
