/*
 * Runs the app's splash screen. When the view is created it reapplies the saved language, styles
 * the status bar and starts the mobile ads setup unless it has already started. For non-premium
 * users it also fetches a remote JSON config, and applyRemoteConfig copies its fields into
 * AppPrefs. After 3000 ms a start button replaces the progress bar. handleStartupAction reads the
 * static StartupActivity.actionScreen to choose between opening an external file, opening a shared
 * file, or the dashboard and premium flow, and then clears that value. The activity-scoped
 * FileListViewModel's loadingState is set false there and true by onAdShowed, and onViewCreated
 * registers its observer.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzec;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbhy;
import com.google.android.gms.internal.ads.zzbsr;
import com.google.android.gms.internal.ads.zzcdr;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.billing.AppPrefs;
import app.billing.ClickDispatcher;

import app.ui.binding.FragmentSplashBinding;

import kotlin.jvm.internal.Reflection;


import includes.LoadingViewBinding;

import jb.d_2;
import jb.e_2;
import jb.j_2;
import jb.n_2;

import app.ui.listeners.StartupClickRouter;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.nativead.NativeAdLoader;

import app.billing.banner.AppNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import app.splash.fileopen.OpenFileCoroutine;
import app.splash.fileopen.SharedFileCoroutineKt;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.BackPressedCallback;

import viewmodel.FileListViewModel;

import java.util.Locale;

/**
 * Acts as both an interstitial and a native-ad callback: onAdShowed flips the view model's
 * loadingState to true, and onNativeAdEvent continues into handleStartupAction.
 */
public final class SplashFragment extends Fragment implements InterstitialManager.AdmobAdCallback, NativeAdLoader.NativeAdCallback {
    public FragmentSplashBinding binding;
    /**
     * These static LiveData objects outlive any one fragment and are shared across the app; each
     * starts with no value, so getValue() returns null until something sets it.
     */
    public static MutableLiveData<Boolean> firstLoadState = new MutableLiveData<>();
    public static MutableLiveData<Boolean> adShownState = new MutableLiveData<>();
    public static MutableLiveData<Boolean> splashCompleteState = new MutableLiveData<>();
    public static MutableLiveData<Boolean> adClosedState = new MutableLiveData<>();
    // The list screens read the two list-refresh signals under these names too.
    public static MutableLiveData<Boolean> fileRenamed = firstLoadState;
    /**
     * These are aliases, not copies: fileRenamed, adTimerLiveData and firstLoadState are one
     * object, so setting any of them notifies the observers of all three.
     */
    public static MutableLiveData<Boolean> adTimerLiveData = firstLoadState;
    /**
     * Likewise fileDeleted, passButtonState and splashCompleteState are one object holding one
     * value.
     */
    public static MutableLiveData<Boolean> fileDeleted = splashCompleteState;
    public static MutableLiveData<Boolean> passButtonState = splashCompleteState;
    /**
     * Set in onAttach and used for prefs, window and toast calls; it stays null until the fragment
     * is attached.
     */
    public Activity activity;
    /**
     * Delay in milliseconds before the start button is shown.
     */
    public final int splashDelay = 3000;
    /**
     * Bound to the main looper so the delayed runnable can change views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy viewModel;
    public SplashFragment() {
        // The model is created on the first getValue(). ViewModelStoreGetter supplies the
        // activity's ViewModelStore and ViewModelFactoryGetter supplies its default factory, so
        // this FileListViewModel is shared with any fragment that asks the same activity's store
        // for it.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileListViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
    }

    /**
     * Sends an external file to the all-files viewer, passing its details under fixed keys with
     * isExternal set to true. It navigates only while the splash is the current destination, so a
     * second call after the first navigation does nothing. Any RuntimeException, such as the
     * IllegalStateException findNavController throws when no NavController is found, falls back to
     * navigateToDashboard.
     */
    public static final void openAllFilesViewer(SplashFragment fragment, String filePath, String fileName, String fileSize, String fileDate, String fileType) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("filename", fileName);
            bundle.putString("file_Size", fileSize);
            bundle.putString("file_date", fileDate);
            bundle.putString("file_type", fileType);
            bundle.putBoolean("isExternal", true);
            NavController navController = NavHostFragment.findNavController(fragment);
            NavDestination destination = navController.getCurrentDestination();
            // The action id belongs to the splash destination, and checking first avoids
            // navigate() throwing when another destination is current.
            if (destination != null && destination.getId() == R.id.splashFragment) {
                navController.navigate(R.id.action_splashFragment_to_allFilesViewerFragment, bundle);
            }
        } catch (RuntimeException e) {
            fragment.navigateToDashboard();
            e.getCause();
        }
    }

    /**
     * Uses the same guarded navigation as openAllFilesViewer, but goes to the PDF viewer with a
     * Bundle the caller has already filled.
     */
    public static final void openPdfViewer(SplashFragment fragment, Bundle bundle) {
        try {
            NavController navController = NavHostFragment.findNavController(fragment);
            NavDestination destination = navController.getCurrentDestination();
            if (destination != null && destination.getId() == R.id.splashFragment) {
                navController.navigate(R.id.action_splashFragment_to_pdfViewerFragment, bundle);
            }
        } catch (RuntimeException e) {
            fragment.navigateToDashboard();
            e.getCause();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
            // The cast requires the host context to be an Activity; any other context throws
            // ClassCastException here.
            activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, and the nested checks below confirm every
        // required child exists before the binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_splash, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.actionAd;
        // Children are checked in a fixed order, and id is moved to each one before its lookup, so
        // the first null leaves id naming it. For example, if bannerAd is missing, control skips
        // to the throw with id equal to R.id.bannerAd.
        TextView actionAd = (TextView) ViewBindings.findChildViewById(view, R.id.actionAd);
        if (actionAd != null) {
            id = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.adLayout);
            if (adLayout != null) {
                id = R.id.bannerAd;
                FrameLayout bannerAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerAd);
                if (bannerAd != null) {
                    id = R.id.bannerLoading;
                    View bannerLoading = ViewBindings.findChildViewById(view, R.id.bannerLoading);
                    if (bannerLoading != null) {
                        LoadingViewBinding.bind(bannerLoading);
                        id = R.id.bottomProgressBar;
                        RelativeLayout bottomProgressBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomProgressBar);
                        if (bottomProgressBar != null) {
                            id = R.id.bottomStartButton;
                            RelativeLayout bottomStartButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomStartButton);
                            if (bottomStartButton != null) {
                                id = R.id.bottomText;
                                TextView bottomText = (TextView) ViewBindings.findChildViewById(view, R.id.bottomText);
                                if (bottomText != null) {
                                    id = R.id.extraTxt;
                                    // extraTxt, mainLayout and topBanner must exist, but they are
                                    // not stored in the binding.
                                    if (ViewBindings.findChildViewById(view, R.id.extraTxt) != null) {
                                        id = R.id.mainLayout;
                                        if (ViewBindings.findChildViewById(view, R.id.mainLayout) != null) {
                                            id = R.id.smallAdBottom;
                                            RelativeLayout smallAdBottom = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.smallAdBottom);
                                            if (smallAdBottom != null) {
                                                id = R.id.topBanner;
                                                if (ViewBindings.findChildViewById(view, R.id.topBanner) != null) {
                                                    // The layout's root must be a RelativeLayout for
                                                    // this cast to succeed.
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    binding = new FragmentSplashBinding(root, actionAd, adLayout, bannerAd,
                                                            bottomProgressBar, bottomStartButton, bottomText, smallAdBottom);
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
        // getResourceName returns the full package:type/entry name, so the exception message
        // identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Resets the flag that onViewCreated sets to true.
        super.onDestroyView();
        AppOpenManager.isAdShowing = false;
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Reapplies the saved language; LocaleHelper writes the same name back to prefs and
        // updates the activity's resource configuration.
        String language = AppPrefs.getInstance(activity).getLanguageName();
        LocaleHelper.setLocale(activity, language);
        new AppNavigator(activity, "ADR_Splash");
        // Set while the splash runs. onDestroyView resets it to false.
        AppOpenManager.isAdShowing = true;

        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        // Passing only the light-status-bar flag clears any other system UI flags on the decor
        // view and makes the status bar icons dark.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorAll));

        // Mobile Ads SDK initialization, done only once
        zzej settingManager = zzej.b();
        // The labeled block lets either guard flag below skip the rest of the setup with a single
        // break.
        initAds:
        {
            // Under lock a, flag c is checked and then set, so when several callers race only the
            // first proceeds. A later call, or one made while d is set, breaks out without doing
            // setup.
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    break initAds;
                }
                if (settingManager.d) {
                    break initAds;
                }
                settingManager.c = true;
            }
            // Setup runs under a second lock, e. A RemoteException in the first calls is logged,
            // and the thread choice below still runs.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(activity);
                    settingManager.f.zzs(new t6.p_2(settingManager));
                    settingManager.f.zzo(new zzbsr());
                    RequestConfiguration requestConfiguration = settingManager.g;
                    // The request configuration is sent only when a or b differs from -1, and a
                    // failure to send it is logged without stopping setup.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.f.zzu(new zzff(requestConfiguration));
                        } catch (RemoteException e) {
                            zzcec.zzh("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    zzcec.zzk("MobileAdsSettingManager initialization failed", e);
                }
                zzbgc.zza(activity);
                // One of two background executors is picked when its flag and the value read for
                // zzbgc.zzkF are both on. Otherwise setup runs directly on this thread, which for
                // onViewCreated is the main thread.
                if ((Boolean) zzbhy.zza.zze() && (Boolean) zzba.d.c.zza(zzbgc.zzkF)) {
                    zzcec.zze("Initializing on bg thread");
                    zzcdr.zza.execute(new zzec(settingManager, activity));
                } else if ((Boolean) zzbhy.zzb.zze() && (Boolean) zzba.d.c.zza(zzbgc.zzkF)) {
                    zzcdr.zzb.execute(new zzed(settingManager, activity));
                } else {
                    zzcec.zze("Initializing on calling thread");
                    settingManager.d(activity);
                }
            }
        }

        try {
            // A NoClassDefFoundError from this call is caught and dropped, so the splash carries
            // on.
            m9.f.f(activity);
        } catch (NoClassDefFoundError e) {
            e.getMessage();
        }

        // Premium users skip the fetch and keep whatever AppPrefs already holds.
        if (!helpers.StringUtils.isPremium(activity)) {
            // Fetch the remote config, then apply it once the fetch completes
            try {
                j_2.a_2 settingsBuilder = new j_2.a_2();
                settingsBuilder.a(1L);
                j_2 settings = new j_2(settingsBuilder);
                e_2 remoteConfig = m9.f.c().b(n_2.class).a("firebase");
                Tasks.call(remoteConfig.c, new d_2(remoteConfig, settings));
                // applyRemoteConfig runs when the task from remoteConfig.a() completes, whether it
                // succeeded or not; the method checks isSuccessful() itself.
                remoteConfig.a().addOnCompleteListener(task -> applyRemoteConfig(remoteConfig, this, task));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Posted on the main looper 3000 ms after onViewCreated runs, whether or not remote config has
        // finished.
        handler.postDelayed(() -> {
            // Swaps the progress bar for the start button; the button is not made visible anywhere
            // else in this file.
            binding.bottomProgressBar.setVisibility(View.INVISIBLE);
            binding.bottomStartButton.setVisibility(View.VISIBLE);
        }, splashDelay);
        // Premium users lose the progress bar at once, yet the start button still waits for the
        // delayed runnable.
        if (helpers.StringUtils.isPremium(activity)) {
            binding.bottomProgressBar.setVisibility(View.INVISIBLE);
        }
        binding.bottomStartButton.setOnClickListener(new StartupClickRouter(this, 4));

        ClickDispatcher loadingObserver = new ClickDispatcher(this, 7);
        ((FileListViewModel) this.viewModel.getValue()).loadingState.observe(this.getViewLifecycleOwner(), loadingObserver);
        // Added under the view lifecycle, so the dispatcher removes it when the view is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedCallback());
    }

    /**
     * Routes the user out of the splash by reading StartupActivity.actionScreen. "itemView" opens
     * an external file, "itemSend" opens a shared file, and any other value, null included, goes
     * to the dashboard or premium flow. Each branch ends by setting actionScreen to "", so a
     * repeated call takes the last path.
     */
    public final void handleStartupAction() {
        ((FileListViewModel) this.viewModel.getValue()).loadingState.setValue(Boolean.FALSE);
        String actionScreen = StartupActivity.actionScreen;
        if ("itemView".equals(actionScreen)) {
            // openFailed is set only when the dashboard fallback itself throws
            // NullPointerException. For example, a SecurityException from launch followed by that
            // NullPointerException gives a toast and a second navigateToDashboard call below.
            boolean openFailed = false;
            try {
                try {
                    OpenFileCoroutine.launch(this);
                } catch (NullPointerException | SecurityException e) {
                    try {
                        this.navigateToDashboard();
                    } catch (NullPointerException e1) {
                        openFailed = true;
                    }
                }
            } catch (Exception e) {
                // Other exceptions from the launch get the same toast and dashboard fallback
                // directly.
                Toast.makeText(this.activity, this.activity.getString(R.string.file_not_top_catch), Toast.LENGTH_SHORT).show();
                this.navigateToDashboard();
            }
            if (openFailed) {
                Toast.makeText(this.activity, this.activity.getString(R.string.file_not_top_catch), Toast.LENGTH_SHORT).show();
                this.navigateToDashboard();
            }
            // The first-click flag is set whatever the result of the open attempt, as
            // navigateToDashboard also does.
            AppPrefs.getInstance(activity).setAppIsFirstClick(Boolean.TRUE);
            StartupActivity.actionScreen = "";
        } else {
            if ("itemSend".equals(actionScreen)) {
                // Uses the same fallback pattern as itemView, but failures are printed instead of
                // shown in a toast, and this branch does not set the first-click flag itself.
                NullPointerException fallbackError = null;
                try {
                    try {
                        SharedFileCoroutineKt.launchSharedFileCoroutine(this);
                    } catch (NullPointerException | SecurityException e) {
                        try {
                            this.navigateToDashboard();
                        } catch (NullPointerException e1) {
                            fallbackError = e1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.navigateToDashboard();
                }
                if (fallbackError != null) {
                    fallbackError.printStackTrace();
                    this.navigateToDashboard();
                }
                StartupActivity.actionScreen = "";
            } else {
                AppPrefs sharPrefs = AppPrefs.getInstance(activity);
                // Buyers go straight to the dashboard. Others go through navigateFromSplashAd:
                // first-time users pass the PremiumControl flag and the first-time variant, and
                // returning users pass the PremiumAllControl flag and the all-time variant. Both
                // pass the same splash type, and the flags default to false when unset.
                if(sharPrefs.getAppPurchased()){
                    AppNavigator.navigateTo(this, R.id.splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                }else{
                    Boolean isFirst = sharPrefs.getAppIsUserFirstTime();
                    if(isFirst){
                        boolean premControlSplash = AppPrefs.prefs.getBoolean("PremiumControl", false);
                        int premSplashVar = sharPrefs.getPremFirstSplashVar().intValue();
                        int splashOverType = sharPrefs.getPremiumSplashType().intValue();
                        AppNavigator.navigateFromSplashAd(premControlSplash,premSplashVar,splashOverType,this,sharPrefs);
                    }else{
                        boolean premAllControlSplash = AppPrefs.prefs.getBoolean("PremiumAllControl", false);
                        int premAllSplashVar = sharPrefs.getPremAllSplashVar().intValue();
                        int splashOverType = sharPrefs.getPremiumSplashType().intValue();
                        AppNavigator.navigateFromSplashAd(premAllControlSplash,premAllSplashVar,splashOverType,this,sharPrefs);
                    }

                }

                StartupActivity.actionScreen = "";
            }
        }

    }


    @Override
    public final void onAdShowed(String adUnitId) {
        // Setting loadingState to true reaches the observer registered in onViewCreated, and
        // handleStartupAction sets it back to false.
        Log.d("CheckER", "adShowed");
        ((FileListViewModel) this.viewModel.getValue()).loadingState.setValue(Boolean.TRUE);
    }

    /**
     * Dismissal does nothing here; in this file, startup moves on through onNativeAdEvent.
     */
    @Override
    public final void onAdDismissed(String adUnitId) {
    }

    @Override
    public final void onNativeAdEvent(String value) {
        // The event's value is ignored, so any native-ad event moves startup on.
        this.handleStartupAction();
    }

    /**
     * Records the first click before trying to navigate, so the flag is set even when navigation
     * is skipped or fails. Every exception is swallowed, which lets the fallbacks in this file
     * call it without their own handling.
     */
    public final void navigateToDashboard() {
        AppPrefs.getInstance(activity).setAppIsFirstClick(Boolean.TRUE);
        try {
            Bundle bundle = new Bundle();
            // adLoad is passed as the string "true", not as a boolean.
            bundle.putString("adLoad", "true");
            NavController navController = NavHostFragment.findNavController(this);
            NavDestination destination = navController.getCurrentDestination();
            boolean onSplash = destination != null && destination.getId() == R.id.splashFragment;
            // Both the destination check and isAdded() must pass, or the call does nothing.
            if (onSplash && this.isAdded()) {
                navController.navigate(R.id.action_splashFragment_to_dashboardFragment, bundle);
            }
        } catch (IllegalStateException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Converts the stored timeBaseAdTimerValue code into a timeout in milliseconds. 1 gives 60000,
     * 2 gives 45000, 3 gives 30000, 4 gives 20000 and 5 gives 15000, while any other value,
     * including the default 0, gives 60000. For example, 3 passes the first two inequality tests,
     * fails the third and lands on the 30000 branch.
     */
    public final void setTimeBaseAdTimerValue() {
        AppPrefs.getInstance(activity);
        Integer timerValue = AppPrefs.prefs.getInt("timeBaseAdTimerValue", 0);
        if (timerValue == null || timerValue != 1) {
            if (timerValue == null || timerValue != 2) {
                if (timerValue == null || timerValue != 3) {
                    if (timerValue == null || timerValue != 4) {
                        if (timerValue == null || timerValue != 5) {
                            Integer timeout = 60000;
                            AppPrefs.getInstance(activity).setTimeBaseAdTimer(timeout);
                        } else {
                            Integer timeout = 15000;
                            AppPrefs.getInstance(activity).setTimeBaseAdTimer(timeout);
                        }
                    } else {
                        Integer timeout = 20000;
                        AppPrefs.getInstance(activity).setTimeBaseAdTimer(timeout);
                    }
                } else {
                    Integer timeout = 30000;
                    AppPrefs.getInstance(activity).setTimeBaseAdTimer(timeout);
                }
            } else {
                Integer timeout = 45000;
                AppPrefs.getInstance(activity).setTimeBaseAdTimer(timeout);
            }
        } else {
            Integer timeout = 60000;
            AppPrefs.getInstance(activity).setTimeBaseAdTimer(timeout);
        }

    }

    /**
     * Copies the fetched config into AppPrefs, but only when the fetch task succeeded. The
     * parameter named by R.string.remote_configs holds a JSON object whose sections are arrays,
     * and only each array's first object is read. A JSONException stops at the first missing or
     * mistyped key, so setters before it keep their new values and later ones keep the old. For
     * example, a missing Language array throws before any setter runs, leaving all of them
     * unchanged.
     */
    public static final void applyRemoteConfig(e_2 mFirebaseRemoteConfig, SplashFragment fragment, Task task) {
        if (task.isSuccessful()) {
            mFirebaseRemoteConfig.a();
            Context context = fragment.activity;
            String remoteConfigJson = mFirebaseRemoteConfig.d(context.getString(R.string.remote_configs));
            Log.d("getting_remote_ids", "loadSplash: " + remoteConfigJson);

            try {
                Log.d("getting_remote_ids", "json: " + remoteConfigJson);
                JSONObject object = new JSONObject(remoteConfigJson);
                // The Splash object is fetched but not used; still, a missing or empty Splash
                // array throws and aborts the whole update.
                object.getJSONArray("Splash").getJSONObject(0);
                JSONObject premium = object.getJSONArray("Premium").getJSONObject(0);
                JSONObject language = object.getJSONArray("Language").getJSONObject(0);
                JSONObject dashboard = object.getJSONArray("Dashboard").getJSONObject(0);
                JSONObject innerDashboard = object.getJSONArray("InnerDashboard").getJSONObject(0);
                JSONObject viewer = object.getJSONArray("Viewer").getJSONObject(0);
                JSONObject timeBase = object.getJSONArray("TimeBase").getJSONObject(0);
                JSONObject onBoard = object.getJSONArray("onBoard").getJSONObject(0);
                JSONObject exitIds = object.getJSONArray("exit_ids").getJSONObject(0);

                AppPrefs.getInstance(fragment.activity).setPremiumControl(premium.getBoolean("premium_control"));

                AppPrefs.getInstance(fragment.activity).setPremiumSplashType(premium.getInt("premium_after_splash"));

                AppPrefs.getInstance(fragment.activity).setPremiumType(premium.getInt("premium_overall_screen"));

                AppPrefs.getInstance(fragment.activity).setOffPercentBanner(premium.getString("premiumBanner_weeklyoff_percent"));

                AppPrefs.getInstance(fragment.activity).setPremiumAllControl(premium.getBoolean("premium_all_control"));

                AppPrefs.getInstance(fragment.activity).setPremiumBannerVisible(premium.getBoolean("premium_banner_visible"));

                AppPrefs.getInstance(fragment.activity).setPremFirstSplashVar(premium.getInt("premium_variant_firstTime"));

                AppPrefs.getInstance(fragment.activity).setPremAllSplashVar(premium.getInt("premium_variant_allTime"));

                AppPrefs.getInstance(fragment.activity).setPremiumAnimatedBtn(premium.getBoolean("prem_show_animated_btn"));

                AppPrefs.getInstance(fragment.activity).setLanguageNative(language.getString("language_native"));

                AppPrefs.getInstance(fragment.activity).setLanguageCTA(language.getInt("language_native_cta"));

                AppPrefs.getInstance(fragment.activity).setLocalizeNativeClickAble(language.getBoolean("language_native_click_control"));

                AppPrefs.getInstance(fragment.activity).setLanguageControl(language.getBoolean("language_control"));

                AppPrefs.getInstance(fragment.activity).setLangNativeLarge(language.getBoolean("language_native_large"));

                AppPrefs.getInstance(fragment.activity).setLocalizeBtnType(language.getInt("language_btn_type"));

                AppPrefs.getInstance(fragment.activity).setHideLangNav(language.getBoolean("language_hide_navigation"));

                AppPrefs.getInstance(fragment.activity).setLanguageAllControl(language.getBoolean("language_all_control"));

                AppPrefs.getInstance(fragment.activity).setDashboardChoiceAd(dashboard.getInt("dashboard_choice_ad"));

                AppPrefs.getInstance(fragment.activity).setDashboardBanner(dashboard.getString("dashboard_banner"));

                AppPrefs.getInstance(fragment.activity).setDashboardCollapsing(dashboard.getString("dashboard_collapsing_banner"));

                AppPrefs.getInstance(fragment.activity).setDashboardNative(dashboard.getString("dashboard_native"));

                AppPrefs.getInstance(fragment.activity).setDashboardCTA(dashboard.getInt("dashboard_native_cta"));

                AppPrefs.getInstance(fragment.activity).setDashboardNativeClickAble(dashboard.getBoolean("dashboard_native_click_control"));

                AppPrefs.getInstance(fragment.activity).setHideDashNav(dashboard.getBoolean("dashboard_navigation_hide"));

                AppPrefs.getInstance(fragment.activity).setDashboardNativeLarge(dashboard.getBoolean("dashboard_native_large"));

                AppPrefs.getInstance(fragment.activity).setFragmentSmallChoiceAd(innerDashboard.getInt("innerDashboard_choice_ad"));

                AppPrefs.getInstance(fragment.activity).setFragmentBanner(innerDashboard.getString("innerDashboard_banner"));

                AppPrefs.getInstance(fragment.activity).setFragmentCollapsing(innerDashboard.getString("innerDashboard_collapsing_banner"));

                AppPrefs.getInstance(fragment.activity).setFragmentNative(innerDashboard.getString("innerDashboard_native"));

                AppPrefs.getInstance(fragment.activity).setAllFragCTA(innerDashboard.getInt("innerDashboard_native_cta"));

                AppPrefs.getInstance(fragment.activity).setInnerDashboardNativeClickAble(innerDashboard.getBoolean("innerDashboard_native_click_control"));

                AppPrefs.getInstance(fragment.activity).setHideInDashNav(innerDashboard.getBoolean("innerDashboard_navigation_hide"));

                AppPrefs.getInstance(fragment.activity).setViewerSmallAdControl(viewer.getInt("viewer_choice_ad"));

                AppPrefs.getInstance(fragment.activity).setViewBanner(viewer.getString("viewer_banner"));

                AppPrefs.getInstance(fragment.activity).setViewCollapsing(viewer.getString("viewer_collapsing_banner"));

                AppPrefs.getInstance(fragment.activity).setViewNative(viewer.getString("viewer_native"));

                AppPrefs.getInstance(fragment.activity).setViewerCTA(viewer.getInt("viewer_native_cta"));

                AppPrefs.getInstance(fragment.activity).setViewerNativeClickAble(viewer.getBoolean("viewer_native_click_control"));

                AppPrefs.getInstance(fragment.activity).setHideViewerNavg(viewer.getBoolean("viewer_navigation_hide"));

                AppPrefs.getInstance(fragment.activity).setViewBannerOnTop(viewer.getBoolean("view_banner_onTop"));

                AppPrefs.getInstance(fragment.activity).setTimeBaseInterstitial(timeBase.getString("timeBaseInterstitial"));

                AppPrefs.getInstance(fragment.activity).setTimeBaseInterstitialLoading(timeBase.getBoolean("timeBaseInterstitialLoading"));

                // The counter and the timer code are stored as received; the timer code is turned
                // into milliseconds just below.
                AppPrefs.getInstance(fragment.activity).setTimeBaseAdCounter(timeBase.getInt("timeBaseAdCounter"));

                AppPrefs.getInstance(fragment.activity).setTimeBaseAdTimerValue(timeBase.getInt("timeBaseAdTimerValue"));

                AppPrefs.getInstance(fragment.activity).setAdShowFirstClick(timeBase.getBoolean("firstcontrol"));
                // Reached only if every earlier key was read, and it re-derives the millisecond
                // timeout from the stored timer code. If a later onBoard or exit key is missing,
                // the timeout has already been updated.
                fragment.setTimeBaseAdTimerValue();

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeClickable(onBoard.getBoolean("onboard_native_click_control"));

                AppPrefs.getInstance(fragment.activity).setOnBoardFirst(onBoard.getBoolean("onboard_firstuser_control"));

                AppPrefs.getInstance(fragment.activity).setOnBoardAll(onBoard.getBoolean("onboard_alluser_control"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeOne(onBoard.getString("onboard_one_native"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeOneCta(onBoard.getInt("onboard_one_native_cta"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeOneLarge(onBoard.getBoolean("onboard_one_native_large"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeTwo(onBoard.getString("onboard_two_native"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeTwoCta(onBoard.getInt("onboard_two_native_cta"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeTwoLarge(onBoard.getBoolean("onboard_two_native_large"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeThree(onBoard.getString("onboard_three_native"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeThreeCta(onBoard.getInt("onboard_three_native_cta"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeThreeLarge(onBoard.getBoolean("onboard_three_native_large"));

                AppPrefs.getInstance(fragment.activity).setOnBoardNativeLoadControl(onBoard.getBoolean("onboard_native_reload"));

                AppPrefs.getInstance(fragment.activity).setHideOnBoardSkip(onBoard.getBoolean("onBoard_hide_skip"));

                AppPrefs.getInstance(fragment.activity).setHideOnBoardNav(onBoard.getBoolean("onBoard_hide_navigation"));

                // The exit section comes last, so its values change only when every earlier
                // section parsed.
                AppPrefs.getInstance(fragment.activity).setShowExitScreen(exitIds.getBoolean("exit_screen_show"));

                AppPrefs.getInstance(fragment.activity).setExitNativeClickAble(exitIds.getBoolean("exit_native_click_control"));

                AppPrefs.getInstance(fragment.activity).setExitNative(exitIds.getString("exit_native"));

                AppPrefs.getInstance(fragment.activity).setExitNativeCta(exitIds.getInt("exit_native_cta"));

                AppPrefs.getInstance(fragment.activity).setExitNativeLarge(exitIds.getBoolean("exit_native_large"));
            } catch (JSONException e) {
                // The failure is only logged; no retry is made, and the splash continues.
                Log.d("getting_remote_ids", new StringBuilder("JSONException").append(e.getMessage()).toString());
                e.getMessage();
                e.printStackTrace();
            }
        }
    }

    /**
     * Static shortcut to LocaleHelper.setLocale.
     */
    public static void setLocale(Context context, String language) {
        LocaleHelper.setLocale(context, language);
    }

    public static final class LocaleHelper {
        /**
         * Saves the language name first and then builds a Locale from it; a null name becomes the
         * string "null" through String.valueOf. updateConfiguration changes this context's
         * resources only, and views already inflated keep their text.
         */
        public static void setLocale(Context context, String language) {
            AppPrefs.getInstance(context).setLanguageName(language);
            Locale locale = new Locale(String.valueOf(language));
            Configuration configuration = context.getResources().getConfiguration();
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }

    }
}
