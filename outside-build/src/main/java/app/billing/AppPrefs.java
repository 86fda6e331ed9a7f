package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.ads.mediation.pangle.R;

public final class AppPrefs {
    public static AppPrefs instance = null;
    public static SharedPreferences prefs;
    public Context context;

    public AppPrefs(Context context2) {
        this.context = context2;
    }

    public static void setAppIsFirstClick(Boolean bool) {
        prefs.edit().putBoolean("appIsFirstClick", bool).apply();
    }

    public static void setAppPurchased(boolean z) {
        prefs.edit().putBoolean("isAppPurchased", z).apply();
    }

    public static void setAdShowFirstClick(boolean z) {
        prefs.edit().putBoolean("AdShowFirstClick", z).apply();
    }

    public static void setDashboardCollapsing(String str) {
        prefs.edit().putString("DashboardCollapsing", str).apply();
    }

    public static void setDashboardNative(String str) {
        prefs.edit().putString("DashboardNative", str).apply();
    }

    public static void setDashboardNativeLarge(boolean z) {
        prefs.edit().putBoolean("DashboardNativeLarge", z).apply();
    }

    public static void setDashboardNativeClickAble(boolean z) {
        prefs.edit().putBoolean("DashboardNativeClickAble", z).apply();
    }

    public static void setPermissonCount(Integer num) {
        prefs.edit().putInt("PermissonCount", num.intValue()).apply();
    }

    public static void setDashboardBanner(String str) {
        prefs.edit().putString("DashboardBanner", str).apply();
    }

    public static void setDashboardCTA(Integer num) {
        prefs.edit().putInt("DashboardCTA", num.intValue()).apply();
    }

    public static void setDashboardChoiceAd(Integer num) {
        prefs.edit().putInt("DashboardChoiceAd", num.intValue()).apply();
    }

    public static void setExitNative(String str) {
        prefs.edit().putString("ExitNative", str).apply();
    }

    public static void setExitNativeCta(Integer num) {
        prefs.edit().putInt("ExitNativeCta", num.intValue()).apply();
    }

    public static void setExitNativeClickAble(boolean z) {
        prefs.edit().putBoolean("ExitNativeClickAble", z).apply();
    }

    public static void setExitNativeLarge(boolean z) {
        prefs.edit().putBoolean("ExitNativeLarge", z).apply();
    }

    public static void setFragmentBanner(String str) {
        prefs.edit().putString("FragmentBanner", str).apply();
    }

    public static void setFragmentNative(String str) {
        prefs.edit().putString("FragmentNative", str).apply();
    }

    public static void setFragmentCollapsing(String str) {
        prefs.edit().putString("FragmentCollapsing", str).apply();
    }

    public static void setPremiumAllControl(boolean z) {
        prefs.edit().putBoolean("PremiumAllControl", z).apply();
    }

    public static void setPremiumControl(boolean z) {
        prefs.edit().putBoolean("PremiumControl", z).apply();
    }

    public static void setPremiumBannerVisible(boolean z) {
        prefs.edit().putBoolean("PremiumBannerVisible", z).apply();
    }

    public static void setPremFirstSplashVar(Integer num) {
        prefs.edit().putInt("PremFirstSplashVar", num.intValue()).apply();
    }

    public static void setPremAllSplashVar(Integer num) {
        prefs.edit().putInt("PremAllSplashVar", num.intValue()).apply();
    }

    public static void setPremiumSplashType(Integer num) {
        prefs.edit().putInt("PremiumSplashType", num.intValue()).apply();
    }

    public static void setPremiumType(Integer num) {
        prefs.edit().putInt("PremiumType", num.intValue()).apply();
    }

    public static void setPremium1TrailPurchase(boolean z) {
        prefs.edit().putBoolean("Premium1TrailPurchase", z).apply();
    }

    public static void setPremium2TrailPurchase(boolean z) {
        prefs.edit().putBoolean("Premium2TrailPurchase", z).apply();
    }

    public static void setAllFragCTA(Integer num) {
        prefs.edit().putInt("AllFragCTA", num.intValue()).apply();
    }

    public static void setFragmentSmallChoiceAd(Integer num) {
        prefs.edit().putInt("FragmentSmallChoiceAd", num.intValue()).apply();
    }

    public static void setPremiumAnimatedBtn(boolean z) {
        prefs.edit().putBoolean("PremiumAnimatedBtn", z).apply();
    }

    public static void setShowExitScreen(boolean z) {
        prefs.edit().putBoolean("ShowExitScreen", z).apply();
    }

    public static void setInnerDashboardNativeClickAble(boolean z) {
        prefs.edit().putBoolean("InnerDashboardNativeClickAble", z).apply();
    }

    public static void setTimeBaseAd() {
        prefs.edit().putBoolean("timeBaseAd", true).apply();
    }

    public static void setTimeBaseInterstitialLoading(boolean z) {
        prefs.edit().putBoolean("timeBaseInterstitialLoading", z).apply();
    }

    public static void setPremiumOneTrialPrice(String str) {
        prefs.edit().putString("PremiumOneTrialPrice", str).apply();
    }

    public static void setTimeBaseAdCounter(Integer num) {
        prefs.edit().putInt("timeBaseAdCounter", num.intValue()).apply();
    }

    public static void setTimeBaseAdTimer(Integer num) {
        prefs.edit().putInt("timeBaseAdTimer", num.intValue()).apply();
    }

    public static void setTimeBaseAdTimerValue(Integer num) {
        prefs.edit().putInt("timeBaseAdTimerValue", num.intValue()).apply();
    }

    public static void setTimeBaseInterstitial(String str) {
        prefs.edit().putString("timeBaseInterstitial", str).apply();
    }

    public static void setViewBanner(String str) {
        prefs.edit().putString("ViewBanner", str).apply();
    }

    public static void setViewBannerOnTop(boolean z) {
        prefs.edit().putBoolean("ViewBannerOnTop", z).apply();
    }

    public static void setViewerCTA(Integer num) {
        prefs.edit().putInt("ViewerCTA", num.intValue()).apply();
    }

    public static void setViewerSmallAdControl(Integer num) {
        prefs.edit().putInt("ViewerSmallAdControl", num.intValue()).apply();
    }

    public static void setViewerNativeClickAble(boolean z) {
        prefs.edit().putBoolean("ViewerNativeClickAble", z).apply();
    }

    public static void setViewNative(String str) {
        prefs.edit().putString("ViewNative", str).apply();
    }

    public static void setViewCollapsing(String str) {
        prefs.edit().putString("ViewCollapsing", str).apply();
    }

    public static void setOnBoardFirst(boolean z) {
        prefs.edit().putBoolean("OnBoardFirst", z).apply();
    }

    public static void setOnBoardAll(boolean z) {
        prefs.edit().putBoolean("OnBoardAll", z).apply();
    }

    public static void setOnBoardNativeClickable(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeClickable", z).apply();
    }

    public static void setOnBoardNativeLoadControl(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeLoadControl", z).apply();
    }

    public static void setOnBoardNativeOne(String str) {
        prefs.edit().putString("OnBoardNativeOne", str).apply();
    }

    public static void setOnBoardNativeOneLarge(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeOneLarge", z).apply();
    }

    public static void setOnBoardNativeOneCta(Integer num) {
        prefs.edit().putInt("OnBoardNativeOneCta", num.intValue()).apply();
    }

    public static void setOnBoardNativeTwo(String str) {
        prefs.edit().putString("OnBoardNativeTwo", str).apply();
    }

    public static void setOnBoardNativeTwoLarge(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeTwoLarge", z).apply();
    }

    public static void setOnBoardNativeTwoCta(Integer num) {
        prefs.edit().putInt("OnBoardNativeTwoCta", num.intValue()).apply();
    }

    public static void setOnBoardNativeThree(String str) {
        prefs.edit().putString("OnBoardNativeThree", str).apply();
    }

    public static void setOnBoardNativeThreeLarge(boolean z) {
        prefs.edit().putBoolean("OnBoardNativeThreeLarge", z).apply();
    }

    public static void setOnBoardNativeThreeCta(Integer num) {
        prefs.edit().putInt("OnBoardNativeThreeCta", num.intValue()).apply();
    }

    public static void setOffPercentBanner(String str) {
        prefs.edit().putString("OffPercentBanner", str).apply();
    }

    public static void setWeekly(String str) {
        prefs.edit().putString("_Weekly", str).apply();
    }

    public static void setWeeklyOffer(String str) {
        prefs.edit().putString("WeeklyOffer", str).apply();
    }

    public static void setWeeklyPurchase(boolean z) {
        prefs.edit().putBoolean("WeeklyPurchase", z).apply();
    }

    public static void setWeeklyBannerPrice(String str) {
        prefs.edit().putString("WeeklyBannerPrice", str).apply();
    }

    public static void setWeeklyBannerOff(String str) {
        prefs.edit().putString("WeeklyBannerOff", str).apply();
    }

    public static void setWeeklyBannerPurchase(boolean z) {
        prefs.edit().putBoolean("WeeklyBannerPurchase", z).apply();
    }

    public static void setHideInDashNav(boolean z) {
        prefs.edit().putBoolean("HideInDashNav", z).apply();
    }

    public static void setHideOnBoardNav(boolean z) {
        prefs.edit().putBoolean("HideOnBoardNav", z).apply();
    }

    public static void setHideOnBoardSkip(boolean z) {
        prefs.edit().putBoolean("HideOnBoardSkip", z).apply();
    }

    public static void setHideDashNav(boolean z) {
        prefs.edit().putBoolean("HideDashNav", z).apply();
    }

    public static void setHideViewerNavg(boolean z) {
        prefs.edit().putBoolean("HideViewerNavg", z).apply();
    }

    public static void setHideLangNav(boolean z) {
        prefs.edit().putBoolean("HideLangNav", z).apply();
    }

    public static void setLanguageControl(boolean z) {
        prefs.edit().putBoolean("LanguageControl", z).apply();
    }

    public static void setYearlyPurchase(boolean z) {
        prefs.edit().putBoolean("YearlyPurchase", z).apply();
    }

    public static void setLanguageAllControl(boolean z) {
        prefs.edit().putBoolean("LanguageAllControl", z).apply();
    }

    public static void setLanguageNative(String str) {
        prefs.edit().putString("LanguageNative", str).apply();
    }

    public static void setLangNativeLarge(boolean z) {
        prefs.edit().putBoolean("LangNativeLarge", z).apply();
    }

    public static void setLanguageCTA(Integer num) {
        prefs.edit().putInt("LanguageCTA", num.intValue()).apply();
    }

    public static void setLanguageName(String str) {
        prefs.edit().putString("languageName", str).apply();
    }

    public static void setLocalizeBtnType(Integer num) {
        prefs.edit().putInt("LocalizeBtnType", num.intValue()).apply();
    }

    public static void setLocalizeNativeClickAble(boolean z) {
        prefs.edit().putBoolean("LocalizeNativeClickAble", z).apply();
    }

    public static AppPrefs getPrefInstance(Context context2) {
        if (instance == null) {
            prefs = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
            instance = new AppPrefs(context2);
        }
        return instance;
    }

    public static Boolean getAppIsUserFirstTime() {
        return Boolean.valueOf(prefs.getBoolean("appIsUserFirstTime", true));
    }

    public static boolean getAppPurchased() {
        return prefs.getBoolean("isAppPurchased", false);
    }

    public static String getWeekly() {
        return prefs.getString("_Weekly", "$30");
    }

    public static boolean getWeeklyPurchase() {
        return prefs.getBoolean("WeeklyPurchase", false);
    }

    public static boolean getWeeklyBannerPurchase() {
        return prefs.getBoolean("WeeklyBannerPurchase", false);
    }

    public static String getLifetime() {
        return prefs.getString("_lifetime", "$50");
    }

    public static boolean getLifetimePurchase() {
        return prefs.getBoolean("LifetimePurchase", false);
    }

    public static String getViewCollapsing() {
        return prefs.getString("ViewCollapsing", "");
    }

    public static Integer getViewerSmallAdControl() {
        return Integer.valueOf(prefs.getInt("ViewerSmallAdControl", 0));
    }

    public static String getPremiumOneOffer() {
        return prefs.getString("PremiumOneOffer", "");
    }

    public static Integer getPremiumSplashType() {
        return Integer.valueOf(prefs.getInt("PremiumSplashType", 0));
    }

    public static Integer getPremiumType() {
        return Integer.valueOf(prefs.getInt("PremiumType", 0));
    }

    public static Integer getPremFirstSplashVar() {
        return Integer.valueOf(prefs.getInt("PremFirstSplashVar", 1));
    }

    public static Integer getPremAllSplashVar() {
        return Integer.valueOf(prefs.getInt("PremAllSplashVar", 1));
    }

    public static boolean getPremium1TrailPurchase() {
        return prefs.getBoolean("Premium1TrailPurchase", false);
    }

    public static boolean getPremium2TrailPurchase() {
        return prefs.getBoolean("Premium2TrailPurchase", false);
    }

    public static String getPremiumOneTrialPrice() {
        return prefs.getString("PremiumOneTrialPrice", "");
    }

    public static String getViewBanner() {
        return prefs.getString("ViewBanner", "");
    }

    public static boolean getDashboardNativeClickAble() {
        return prefs.getBoolean("DashboardNativeClickAble", false);
    }

    public static boolean getInnerDashboardNativeClickAble() {
        return prefs.getBoolean("InnerDashboardNativeClickAble", false);
    }

    public static boolean getLocalizeNativeClickAble() {
        return prefs.getBoolean("LocalizeNativeClickAble", false);
    }

    public static boolean getNativeAdClick() {
        return prefs.getBoolean("NativeAdClick", false);
    }

    public static boolean getOnBoardAll() {
        return prefs.getBoolean("OnBoardAll", false);
    }

    public static boolean getOnBoardFirst() {
        return prefs.getBoolean("OnBoardFirst", false);
    }

    public static String getOnBoardNativeOne() {
        return prefs.getString("OnBoardNativeOne", "");
    }

    public static Integer getOnBoardNativeOneCta() {
        return Integer.valueOf(prefs.getInt("OnBoardNativeOneCta", 0));
    }

    public static boolean getSplashNativeClickAble() {
        return prefs.getBoolean("SplashNativeClickAble", false);
    }

    public static boolean getViewerNativeClickAble() {
        return prefs.getBoolean("ViewerNativeClickAble", false);
    }

    public static boolean getTimeBaseAd() {
        return prefs.getBoolean("timeBaseAd", false);
    }

    public static boolean getTimeBaseInterstitialLoading() {
        return prefs.getBoolean("timeBaseInterstitialLoading", false);
    }

    public static String getTimeBaseInterstitial() {
        return prefs.getString("timeBaseInterstitial", "");
    }

    public static String getLanguageName() {
        return prefs.getString("languageName", "");
    }
}
