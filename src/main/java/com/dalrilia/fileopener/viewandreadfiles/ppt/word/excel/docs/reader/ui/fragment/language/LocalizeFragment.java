/*
 * Shows a language picker, saves the chosen language, and then either continues the startup flow
 * or returns to the previous screen. onCreateView binds the layout by hand. onViewCreated reads
 * AppPrefs to decide which confirm buttons, system bars and native ad to show, then fills a fixed
 * list of 23 languages and preselects the stored position. Row selections arrive in onPageChanged,
 * which moves the single selected flag and records the code and position; saveLanguageAndFinish
 * persists them and applies the locale. An activity-scoped FileListViewModel holds a
 * languageSelected flag: onAdShowed raises it, and handleLanguageAction lowers it before
 * navigating.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language;

import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filelist.LanguageListAdapter;

import backpress.LocalizeBackPressedCallback;
import app.billing.ForwardingListener;

import app.billing.banner.AppNavigator;
import app.billing.banner.PageNumberListener;

import app.callbacks.CallbackDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment;

import app.billing.AppPrefs;

import app.ui.binding.LocalizeBinding;

import java.util.ArrayList;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ClickRouter;
import app.ui.listeners.SortSwipeClickListener;
import app.ui.listeners.StartupClickRouter;

import model.LanguageItem;

import app.nativead.NativeAdLoader;

import viewmodel.FileListViewModel;

import includes.LoadingViewBinding;

/**
 * Acts as its own callback for ad events (onAdShowed, onAdDismissed, onNativeAdEvent) and for row
 * selection (onPageChanged); NativeAdLoader and LanguageListAdapter are both given this instance.
 */
public final class LocalizeFragment extends Fragment
        implements InterstitialManager.AdmobAdCallback, NativeAdLoader.NativeAdCallback, PageNumberListener {
    public static final int DEFAULT_POSITION = 0;
    public static final int INSTANCE_KEY_UNUSED = 0;
    /**
     * Set in onAttach; every method reads the activity from here, so none of them may run before
     * attach.
     */
    public Activity activity;
    public LanguageListAdapter adapter;
    public LocalizeBinding binding;

    /**
     * Copied from the "callFrom" argument in onViewCreated; the value "splash" switches
     * saveLanguageAndFinish to the startup path and triggers the Localization navigator.
     */
    public String callFrom;

    /**
     * Set only when callFrom is non-empty: "splash" for the startup flow, "dashboard" for anything
     * else.
     */
    public String callSource;

    /**
     * Index into languages of the current choice; saveLanguageAndFinish writes it under
     * "LanguagePos" and onViewCreated reads it back.
     */
    public int languagePosition;
    /**
     * Final, so the adapter and this fragment share one list; onViewCreated clears it before
     * refilling, so a recreated view does not duplicate rows.
     */
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    /**
     * Resolved on the first getViewModel call through the store and factory providers, both of
     * which go through the host activity.
     */
    public final Lazy viewModel;
    public String selectedLanguageCode = "";
    /**
     * -1 means no row is selected yet, which lets onPageChanged skip clearing a previous row;
     * onViewCreated replaces it with the stored position.
     */
    public int selectedPosition = -1;

    /**
     * Filled from the string passed to onAdShowed.
     */
    public String selectedLanguageName = "";

    /**
     * The view model is scoped to the host activity, so its languageSelected LiveData is the same
     * instance other fragments of that activity see. The result callback is registered here
     * because registerForActivityResult must be called before the fragment reaches the CREATED
     * state.
     */
    public LocalizeFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileListViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        registerForActivityResult(contract, new ForwardingListener(this, 1));
    }

    /**
     * Always lowers languageSelected first, so an observer sees false before any navigation.
     * "skipLanguage" and "applyLanguage" both open the premium splash through AppNavigator; any
     * other string only resets the flag.
     */
    public final void handleLanguageAction(String str) {
        getViewModel().languageSelected.setValue(Boolean.FALSE);
        if (Intrinsics.areEqual(str, "skipLanguage")) {
            AppPrefs prefs = AppPrefs.getInstance(this.activity);
            AppNavigator.navigatePremiumSplash(this, prefs);
        } else if (Intrinsics.areEqual(str, "applyLanguage")) {
            AppPrefs prefs = AppPrefs.getInstance(this.activity);
            AppNavigator.navigatePremiumSplash(this, prefs);
        }
    }

    /**
     * Forces the lazy view model; requireActivity inside the providers throws if the fragment is
     * not attached.
     */
    public final FileListViewModel getViewModel() {
        return (FileListViewModel) this.viewModel.getValue();
    }

    /**
     * Persists the current choice, then reapplies the locale from the value just stored. Example:
     * after the row at index 5 is chosen, its code "fr" goes to setLanguageName and 5 goes to
     * "LanguagePos". When started from the splash, it continues through
     * onLanguageAction("applyLanguage"); otherwise it pops back.
     */
    public final void saveLanguageAndFinish() {
        AppPrefs prefs = AppPrefs.getInstance(this.activity);
        String code = this.selectedLanguageCode;
        // The language code, not a display name, is what gets stored through setLanguageName.
        prefs.setLanguageName(code);
        AppPrefs prefs2 = AppPrefs.getInstance(this.activity);
        Integer position = this.languagePosition;
        prefs2.getClass();
        // Writes through the static preferences directly; apply commits to disk later, but reads
        // in this process see the new value at once.
        AppPrefs.preferences.edit().putInt("LanguagePos", position).apply();
        MutableLiveData<Boolean> liveData = SplashFragment.firstLoadState;
        Activity localeActivity = this.activity;
        AppPrefs.getInstance(localeActivity).getClass();
        // Runs after the writes, so setLocale receives the value read back through
        // getLanguageName.
        SplashFragment.LocaleHelper.setLocale(localeActivity, AppPrefs.getInstance(localeActivity).getLanguageName());
        if (Intrinsics.areEqual(this.callFrom, "splash")) {
            onLanguageAction("applyLanguage");
            new AppNavigator(this.activity, "language_close");
        } else {
            navigateBackIfCurrent();
        }
    }

    /**
     * Pops only while this fragment is still the current destination, so a repeated call after
     * navigation has already moved on does nothing. Exceptions from the NavController lookup are
     * printed and swallowed.
     */
    public final void navigateBackIfCurrent() {
        if (isVisible() && isAdded()) {
            try {
                // findNavController throws IllegalStateException when no NavController is found up
                // the fragment tree.
                NavController navController = NavHostFragment.findNavController(this);
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.localizeFragment) {
                    navController.popBackStack();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Routes to handleLanguageAction whatever callFrom holds.
     */
    public final void onLanguageAction(String str) {
        if (Intrinsics.areEqual(this.callFrom, "splash")) {
            handleLanguageAction(str);
        } else {
            handleLanguageAction(str);
        }
    }

    /**
     * Undoes what onViewCreated may have done under the HideLangNav preference.
     */
    public final void restoreSystemBars() {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = this.activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.navigationBars());
            }
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, including the
            // light status bar flag; that is why onViewCreated sets that flag again after calling
            // this on older releases.
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        MutableLiveData<Boolean> liveData = SplashFragment.firstLoadState;
        Activity activity = this.activity;
        AppPrefs.getInstance(activity).getClass();
        // The stored language is applied before the layout below is inflated.
        SplashFragment.LocaleHelper.setLocale(activity, AppPrefs.getInstance(activity).getLanguageName());
        // Binds the layout by hand: each required child is looked up by ID, and i always holds the
        // ID being checked, so a missing view reaches the throw below naming that ID.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_localize, (ViewGroup) null, false);
        int i = R.id.adLayout;
        // adLayout, adLayoutInt, header_line, homeItem, title_toolbar and toolbar1 are only
        // checked for presence and are not kept in the binding.
        if (ViewBindings.findChildViewById(inflate, R.id.adLayout) != null) {
            i = R.id.adLayoutInt;
            if (ViewBindings.findChildViewById(inflate, R.id.adLayoutInt) != null) {
                i = R.id.applyLanguage;
                RelativeLayout applyLanguage = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.applyLanguage);
                if (applyLanguage != null) {
                    i = R.id.applyLanguageBottom;
                    RelativeLayout applyLanguageBottom = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.applyLanguageBottom);
                    if (applyLanguageBottom != null) {
                        i = R.id.bottomAd;
                        RelativeLayout bottomAd = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomAd);
                        if (bottomAd != null) {
                            i = R.id.bottomAdLarge;
                            RelativeLayout bottomAdLarge = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomAdLarge);
                            if (bottomAdLarge != null) {
                                i = R.id.bottomLargeNativeLoading;
                                View bottomLargeNativeLoadingView = ViewBindings.findChildViewById(inflate, R.id.bottomLargeNativeLoading);
                                if (bottomLargeNativeLoadingView != null) {
                                    // Both loading placeholders are wrapped in LoadingViewBinding;
                                    // NativeAdLoader later receives their root views.
                                    LoadingViewBinding bottomLargeNativeLoading = LoadingViewBinding.bind(bottomLargeNativeLoadingView);
                                    i = R.id.bottomNativeAd;
                                    FrameLayout bottomNativeAd = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNativeAd);
                                    if (bottomNativeAd != null) {
                                        i = R.id.bottomNativeLoading;
                                        View bottomNativeLoadingView = ViewBindings.findChildViewById(inflate, R.id.bottomNativeLoading);
                                        if (bottomNativeLoadingView != null) {
                                            LoadingViewBinding bottomNativeLoading = LoadingViewBinding.bind(bottomNativeLoadingView);
                                            i = R.id.done;
                                            RelativeLayout done = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.done);
                                            if (done != null) {
                                                i = R.id.header_line;
                                                if (ViewBindings.findChildViewById(inflate, R.id.header_line) != null) {
                                                    i = R.id.homeItem;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.homeItem) != null) {
                                                        i = R.id.languageLargeNative;
                                                        FrameLayout languageLargeNative = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.languageLargeNative);
                                                        if (languageLargeNative != null) {
                                                            i = R.id.premiumButtonToolbar;
                                                            LottieAnimationView premiumButtonToolbar = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.premiumButtonToolbar);
                                                            if (premiumButtonToolbar != null) {
                                                                i = R.id.recyclerview;
                                                                RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerview);
                                                                if (recyclerview != null) {
                                                                    i = R.id.skip;
                                                                    RelativeLayout skip = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.skip);
                                                                    if (skip != null) {
                                                                        i = R.id.tickDone;
                                                                        ImageView tickDone = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tickDone);
                                                                        if (tickDone != null) {
                                                                            i = R.id.title_toolbar;
                                                                            if (ViewBindings.findChildViewById(inflate, R.id.title_toolbar) != null) {
                                                                                i = R.id.toolbar1;
                                                                                if (ViewBindings.findChildViewById(inflate, R.id.toolbar1) != null) {
                                                                                    // The layout root must be a ConstraintLayout; any
                                                                                    // other root type fails this cast.
                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                    this.binding = new LocalizeBinding(root, applyLanguage, applyLanguageBottom, bottomAd, bottomAdLarge, bottomLargeNativeLoading, bottomNativeAd, bottomNativeLoading, done, languageLargeNative, premiumButtonToolbar, recyclerview, skip, tickDone);
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the true set in onViewCreated, so the flag is true only while this view
        // exists.
        AppOpenManager.isFirstStartHandled = false;
        // Brings the navigation bars back for the next screen in case HideLangNav hid them.
        restoreSystemBars();
    }

    /**
     * Native ad events need no handling on this screen.
     */
    @Override
    public final void onNativeAdEvent(String str) {
    }

    /**
     * Records the string and raises languageSelected; the observer registered in onViewCreated
     * receives the change.
     */
    @Override
    public final void onAdShowed(String str) {
        this.selectedLanguageName = str;
        getViewModel().languageSelected.setValue(Boolean.TRUE);
    }

    /**
     * Takes a row index into languages. Choosing the row that is already selected does nothing.
     * Example: with row 0 selected, choosing row 5 clears row 0 and refreshes it. Row 5's code and
     * index are then stored in selectedLanguageCode, selectedPosition and languagePosition, row 5
     * is marked, and the whole list is redrawn.
     */
    @Override
    public final void onPageChanged(int i) {
        LanguageItem languageItem = this.languages.get(i);
        if (!languageItem.selected) {
            int previousPosition = this.selectedPosition;
            // Skipped while selectedPosition is still -1.
            if (previousPosition > -1) {
                this.languages.get(previousPosition).selected = false;
                this.adapter.notifyItemChanged(this.selectedPosition);
            }
            this.selectedPosition = i;
            this.selectedLanguageCode = languageItem.code;
            this.languagePosition = i;
            languageItem.selected = true;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int i;
        Window window = this.activity.getWindow();
        // The light status bar flag gives dark status bar icons on the colorAll
        // background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorAll));
        // Stays true until onDestroyView resets it.
        AppOpenManager.isFirstStartHandled = true;
        AppPrefs.getInstance(this.activity).getClass();
        Number languagePos = AppPrefs.preferences.getInt("LanguagePos", 0);
        languagePos.intValue();
        BaseBundle arguments = getArguments();
        // A missing bundle or key becomes the text "null" through String.valueOf. callFrom is
        // therefore never null, and in that case it is non-empty and callSource becomes
        // "dashboard".
        this.callFrom = String.valueOf(arguments != null ? arguments.getString("callFrom") : null);
        if (this.callFrom.length() > 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            this.callSource = Intrinsics.areEqual(this.callFrom, "splash") ? "splash" : "dashboard";
        }
        if (Intrinsics.areEqual(this.callFrom, "splash")) {
            // The Localization navigator is created only when the screen was opened from the
            // splash.
            new AppNavigator(this.activity, "Localization");
        }
        AppPrefs.getInstance(this.activity).getClass();
        // HideLangNav hides the navigation bar for this screen; restoreSystemBars shows it again
        // when the view is destroyed.
        if (AppPrefs.preferences.getBoolean("HideLangNav", false)) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = this.activity.getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.navigationBars());
                    // Swiping shows the hidden bars for a moment without clearing the hidden
                    // state.
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // Immersive sticky with hide navigation, the pre-API-30 way of doing
                // the same thing.
                this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else {
            restoreSystemBars();
            if (Build.VERSION.SDK_INT < 30) {
                // restoreSystemBars cleared all flags on these releases, so the light status bar
                // flag set above is put back.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // The stored LocalizeBtnType picks which of the confirm/skip buttons are shown
        AppPrefs.getInstance(this.activity).getClass();
        Integer localizeBtnType = AppPrefs.preferences.getInt("LocalizeBtnType", 0);
        if (localizeBtnType != null) {
            // The mapping is: 0, bottom apply only; 1, top apply only; 2, skip plus bottom apply;
            // 3, skip plus top apply; 4, done only; 5, tick only. Any other value falls back to
            // layout 1.
            if (localizeBtnType.intValue() == 0) {
                this.binding.applyLanguageBottom.setVisibility(View.VISIBLE);
                this.binding.applyLanguage.setVisibility(View.GONE);
                this.binding.skip.setVisibility(View.GONE);
                this.binding.done.setVisibility(View.GONE);
                this.binding.tickDone.setVisibility(View.GONE);
            } else if (localizeBtnType.intValue() == 1) {
                this.binding.applyLanguage.setVisibility(View.VISIBLE);
                this.binding.applyLanguageBottom.setVisibility(View.GONE);
                this.binding.skip.setVisibility(View.GONE);
                this.binding.done.setVisibility(View.GONE);
                this.binding.tickDone.setVisibility(View.GONE);
            } else if (localizeBtnType.intValue() == 2) {
                this.binding.skip.setVisibility(View.VISIBLE);
                this.binding.applyLanguageBottom.setVisibility(View.VISIBLE);
                this.binding.applyLanguage.setVisibility(View.GONE);
                this.binding.done.setVisibility(View.GONE);
                this.binding.tickDone.setVisibility(View.GONE);
            } else if (localizeBtnType.intValue() == 3) {
                this.binding.skip.setVisibility(View.VISIBLE);
                this.binding.applyLanguage.setVisibility(View.VISIBLE);
                this.binding.applyLanguageBottom.setVisibility(View.GONE);
                this.binding.done.setVisibility(View.GONE);
                this.binding.tickDone.setVisibility(View.GONE);
            } else if (localizeBtnType.intValue() == 4) {
                this.binding.done.setVisibility(View.VISIBLE);
                this.binding.applyLanguageBottom.setVisibility(View.GONE);
                this.binding.applyLanguage.setVisibility(View.GONE);
                this.binding.skip.setVisibility(View.GONE);
                this.binding.tickDone.setVisibility(View.GONE);
            } else if (localizeBtnType.intValue() == 5) {
                this.binding.tickDone.setVisibility(View.VISIBLE);
                this.binding.applyLanguageBottom.setVisibility(View.GONE);
                this.binding.applyLanguage.setVisibility(View.GONE);
                this.binding.skip.setVisibility(View.GONE);
                this.binding.done.setVisibility(View.GONE);
            } else {
                this.binding.applyLanguage.setVisibility(View.VISIBLE);
                this.binding.applyLanguageBottom.setVisibility(View.GONE);
                this.binding.skip.setVisibility(View.GONE);
                this.binding.done.setVisibility(View.GONE);
                this.binding.tickDone.setVisibility(View.GONE);
            }
        } else {
            this.binding.applyLanguage.setVisibility(View.VISIBLE);
            this.binding.applyLanguageBottom.setVisibility(View.GONE);
            this.binding.skip.setVisibility(View.GONE);
            this.binding.done.setVisibility(View.GONE);
            this.binding.tickDone.setVisibility(View.GONE);
        }
        // A native ad is loaded only when LanguageNative is set
        AppPrefs.getInstance(this.activity).getClass();
        // A non-empty LanguageNative string enables the ad and is passed to NativeAdLoader
        // unchanged; an empty value hides both ad containers.
        if (!Intrinsics.areEqual(AppPrefs.preferences.getString("LanguageNative", ""), "")) {
            AppPrefs.getInstance(this.activity).getClass();
            // LangNativeLarge selects the large container and its loading view, with a final
            // constructor argument of true to match. Otherwise the small bottom container is used
            // with false.
            if (AppPrefs.preferences.getBoolean("LangNativeLarge", false)) {
                this.binding.bottomAdLarge.setVisibility(View.VISIBLE);
                // Failures while building the loader are printed and ignored, so the language list
                // still appears without an ad.
                try {
                    Activity adActivity = this.activity;
                    FrameLayout frameLayout = this.binding.languageLargeNative;
                    AppPrefs.getInstance(this.activity).getClass();
                    String string = AppPrefs.preferences.getString("LanguageNative", "");
                    AppPrefs.getInstance(this.activity).getClass();
                    // LanguageCTA defaults to 0 and is passed through unchanged.
                    Number languageCTA = AppPrefs.preferences.getInt("LanguageCTA", 0);
                    int intValue = languageCTA.intValue();
                    ConstraintLayout loadingView = (ConstraintLayout) this.binding.bottomLargeNativeLoading.view;
                    RelativeLayout bottomAdLarge = this.binding.bottomAdLarge;
                    new NativeAdLoader(adActivity, frameLayout, string, intValue, loadingView, bottomAdLarge, this, "Localize", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                this.binding.bottomAd.setVisibility(View.VISIBLE);
                try {
                    Activity adActivity = this.activity;
                    FrameLayout frameLayout2 = this.binding.bottomNativeAd;
                    AppPrefs.getInstance(this.activity).getClass();
                    String string2 = AppPrefs.preferences.getString("LanguageNative", "");
                    AppPrefs.getInstance(this.activity).getClass();
                    Number languageCTA2 = AppPrefs.preferences.getInt("LanguageCTA", 0);
                    int intValue2 = languageCTA2.intValue();
                    ConstraintLayout loadingView2 = (ConstraintLayout) this.binding.bottomNativeLoading.view;
                    RelativeLayout bottomAd = this.binding.bottomAd;
                    new NativeAdLoader(adActivity, frameLayout2, string2, intValue2, loadingView2, bottomAd, this, "Localize", false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            this.binding.bottomAd.setVisibility(View.GONE);
            this.binding.bottomAdLarge.setVisibility(View.GONE);
        }
        // The order of this list defines the indices stored under "LanguagePos": 23 entries, from
        // 0 for English to 22 for Vietnamese. Inserting or reordering entries changes which
        // language a saved position refers to.
        this.languages.clear();
        this.languages.add(new LanguageItem("English", "en", R.drawable.english));
        this.languages.add(new LanguageItem("Arabic (عربي)", "ar", R.drawable.arabic));
        this.languages.add(new LanguageItem("Chinese (中国人)", "zh", R.drawable.chinese));
        this.languages.add(new LanguageItem("Danish (Danish)", "da", R.drawable.denmark));
        this.languages.add(new LanguageItem("Dutch (Nederlands)", "nl", R.drawable.dutch));
        this.languages.add(new LanguageItem("French (Français)", "fr", R.drawable.french));
        this.languages.add(new LanguageItem("German (Deutsch)", "de", R.drawable.german));
        this.languages.add(new LanguageItem("Hindi (हिंदी)", "hi", R.drawable.hindi));
        this.languages.add(new LanguageItem("Indonesian (Bahasa Indonesia)", "in", R.drawable.indonesian));
        this.languages.add(new LanguageItem("Italian (Italiana)", "it", R.drawable.italian));
        this.languages.add(new LanguageItem("Japanese (日本語)", "ja", R.drawable.japanese));
        this.languages.add(new LanguageItem("Korean (한국인)", "ko", R.drawable.korean));
        this.languages.add(new LanguageItem("Malay (Melayu)", "ms", R.drawable.malay));
        this.languages.add(new LanguageItem("Norwegian (Norsk)", "no", R.drawable.norway));
        this.languages.add(new LanguageItem("Polish (Polski)", "pl", R.drawable.polish));
        this.languages.add(new LanguageItem("Persian (فارسی)", "fa", R.drawable.persian));
        this.languages.add(new LanguageItem("Portuguese (Português)", "pt", R.drawable.portguese));
        this.languages.add(new LanguageItem("Russian (Русский)", "ru", R.drawable.russian));
        this.languages.add(new LanguageItem("Spanish (Española)", "es", R.drawable.spanish));
        this.languages.add(new LanguageItem("Swedish (svenska)", "sv", R.drawable.swedish));
        this.languages.add(new LanguageItem("Thai (แบบไทย)", "th", R.drawable.thai));
        this.languages.add(new LanguageItem("Turkish (Türkçe)", "tr", R.drawable.turkish));
        this.languages.add(new LanguageItem("Vietnamese (tiếng việt)", "vi", R.drawable.vietnamese));
        AppPrefs.getInstance(this.activity).getClass();
        Number languagePos2 = AppPrefs.preferences.getInt("LanguagePos", 0);
        this.languagePosition = languagePos2.intValue();
        // The stored position must lie in 0..22; any other value makes get throw
        // IndexOutOfBoundsException.
        LanguageItem languageItem = this.languages.get(this.languagePosition);
        languageItem.selected = true;
        this.selectedLanguageCode = languageItem.code;
        this.selectedPosition = this.languagePosition;
        AppPrefs prefs = AppPrefs.getInstance(this.activity);
        String code = this.selectedLanguageCode;
        prefs.getClass();
        // Writes the code of the preselected row back, so the stored language agrees with the
        // stored position even before the user picks anything.
        prefs.setLanguageName(code);
        ArrayList<LanguageItem> arrayList = this.languages;
        // The adapter receives this fragment, which implements PageNumberListener, along with the
        // same list instance that onPageChanged mutates.
        this.adapter = new LanguageListAdapter(arrayList, this, this.activity);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip relaying itself out.
        this.binding.recyclerview.setHasFixedSize(true);
        RecyclerView recyclerView = this.binding.recyclerview;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        RecyclerView recyclerView2 = this.binding.recyclerview;
        recyclerView2.setAdapter(this.adapter);
        // Listeners go on all five buttons, including those hidden by the LocalizeBtnType choice.
        this.binding.applyLanguage.setOnClickListener(new StartupClickRouter(this, 2));
        this.binding.applyLanguageBottom.setOnClickListener(new ClickDispatcher(this, 3));
        this.binding.tickDone.setOnClickListener(new ClickRouter(this, 4));
        this.binding.done.setOnClickListener(new SortSwipeClickListener(2, this));
        this.binding.skip.setOnClickListener(new ActionClickListener(4, this));
        // Registered against the view lifecycle owner, so the callback is removed when the view is
        // destroyed and is not stacked on recreation.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new LocalizeBackPressedCallback(this));
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 5);
        // Also bound to the view lifecycle, so observation stops with the view; languageSelected
        // is raised by onAdShowed and lowered by handleLanguageAction.
        getViewModel().languageSelected.observe(getViewLifecycleOwner(), callbackDispatcher);
    }

    /**
     * A dismissed ad passes its string straight on, so "skipLanguage" or "applyLanguage" navigates
     * and anything else just resets languageSelected.
     */
    @Override
    public final void onAdDismissed(String value) {
        handleLanguageAction(value);
    }
}
