/*
 * Runs the app's launch screen: it builds the view binding, applies the saved language, starts the
 * Mobile Ads SDK, logs a Firebase Analytics event and, when a0.d_2.v(activity) is false, fetches
 * Remote Config. It then loads a splash ad and decides which screen comes next. The lifecycle
 * overrides b0, d0 and q0 must run in that order, because later code reads the activity saved by
 * b0 and the binding built by d0 and throws if either is still null. The ad loaders and the Remote
 * Config listener are given this fragment as their callback target, and onNavigationReady leads
 * into decideNavigation. decideNavigation reads the shared StartupActivity.splashAction and clears
 * it once handled. Every navigate method moves on only while the splash fragment is still the
 * current destination, so a late or repeated call does not navigate away from another screen.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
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

import androidx.appcompat.widget.n1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.u_2;

import ch.n_2;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AdMobHelper;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzec;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbhy;
import com.google.android.gms.internal.ads.zzbsr;
import com.google.android.gms.internal.ads.zzcdr;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import i6.p_2;

import java.util.Locale;

import n1.i_2;
import n1.q;

import pg.h_2;
import pg.r_2;

import layoutbinding.BannerLoadingBinding;

import nativead.NativeAdLoader;

import databinding.FragmentSplashBinding;

import va.j_2;

import xg.b0_2;
import xg.n0_2;

import callbacks.FragmentClickListener;
import callbacks.RemoteConfigCompleteListener;
import callbacks.SplashBackPressedCallback;
import callbacks.SplashItemSendTask;
import callbacks.SplashItemViewTask;

import observers.FragmentObserver;

import viewmodel.FileViewModel;
import banner.BannerAdLoader;
import prefs.AppPreferences;

public final class SplashFragment extends o_2 implements AdMobHelper.AdListener, NativeAdLoader.NativeAdListener {
    /**
     * These are static, so every SplashFragment instance, and any other code that refers to them,
     * shares the same four holders, and their values outlive one splash screen.
     */
    public static u_2<Boolean> adShownLiveData = new u_2<>();
    public static u_2<Boolean> adLoadedLiveData = new u_2<>();
    public static u_2<Boolean> adTimerLiveData = new u_2<>();
    public static u_2<Boolean> adFailedLiveData = new u_2<>();
    /**
     * Created once in the constructor. Each use goes through viewModel.a() and casts the result to
     * FileViewModel, whose adShowing value this class both sets and observes.
     */
    public final l0_2 viewModel;
    /**
     * Bound to the main looper, so the delayed splash runnable runs on the UI thread. f0 removes
     * every pending message on it.
     */
    public Handler handler;
    public FragmentSplashBinding bindingSplash;
    /**
     * Set in b0 from the attach context. Every later read checks it for null and throws, so the
     * fragment must be attached before q0, the ad code or any navigation runs.
     */
    public Activity activity;
    /**
     * Created in q0 and used only by the banner branch of loadSplashAd, so that branch depends on
     * q0 having run first.
     */
    public BannerAdLoader bannerMediationAdvance;
    /**
     * Delay in milliseconds before the runnable posted in q0 fires: 9000 ms, that is 9 seconds
     * after the view is set up.
     */
    public final int splashDelayMillis = 9000;

    public SplashFragment() {
        this.handler = new Handler(Looper.getMainLooper());
        this.viewModel = z6.a_2.j(this, r_2.a(FileViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    /**
     * Saves the attach context as the activity that every other method in this class reads.
     */
    @Override
    public final void b0(Context context) {
        h_2.e(context, "context");
        super.b0(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    /**
     * Returns the inflated root after building bindingSplash. If any required child view is
     * missing, it throws NullPointerException naming that view's resource, so any layout change
     * must keep every ID looked up here.
     */
    @Override
    public final View d0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        // Inflated with no parent and attachToRoot false. The root is later cast to
        // RelativeLayout, so the layout's top element must be one.
        View rootView = Q().inflate(R.layout.fragment_splash, null, false);

        // Bind each child view; id remembers the view that is being looked up in case it is missing
        int id = R.id_2.actionAd;
        // Each lookup runs only if the previous one found its view, so the first missing view
        // stops the chain and leaves its ID in id.
        TextView actionAd = (TextView) y8.b_2.f(R.id_2.actionAd, rootView);
        if (actionAd != null) {
            id = R.id_2.adLayout;
            RelativeLayout adLayout = (RelativeLayout) y8.b_2.f(R.id_2.adLayout, rootView);
            if (adLayout != null) {
                id = R.id_2.bannerAd;
                FrameLayout bannerAd = (FrameLayout) y8.b_2.f(R.id_2.bannerAd, rootView);
                if (bannerAd != null) {
                    id = R.id_2.bannerLoading;
                    View bannerLoadingView = y8.b_2.f(R.id_2.bannerLoading, rootView);
                    if (bannerLoadingView != null) {
                        // The banner loading placeholder is an included layout, so it gets its own
                        // binding before the outer binding is built.
                        BannerLoadingBinding bannerLoading = BannerLoadingBinding.bind(bannerLoadingView);
                        id = R.id_2.bottomProgressBar;
                        RelativeLayout bottomProgressBar = (RelativeLayout) y8.b_2.f(R.id_2.bottomProgressBar, rootView);
                        if (bottomProgressBar != null) {
                            id = R.id_2.bottomStartButton;
                            RelativeLayout bottomStartButton = (RelativeLayout) y8.b_2.f(R.id_2.bottomStartButton, rootView);
                            if (bottomStartButton != null) {
                                id = R.id_2.bottomText;
                                // bottomText, extraTxt, mainTool, smallAd and smallAdBottom are
                                // only checked for presence. They are not passed into the binding.
                                if ((TextView) y8.b_2.f(R.id_2.bottomText, rootView) != null) {
                                    id = R.id_2.extraTxt;
                                    if ((TextView) y8.b_2.f(R.id_2.extraTxt, rootView) != null) {
                                        id = R.id_2.mainTool;
                                        if ((RelativeLayout) y8.b_2.f(R.id_2.mainTool, rootView) != null) {
                                            id = R.id_2.smallAd;
                                            if ((RelativeLayout) y8.b_2.f(R.id_2.smallAd, rootView) != null) {
                                                id = R.id_2.smallAdBottom;
                                                if ((RelativeLayout) y8.b_2.f(R.id_2.smallAdBottom, rootView) != null) {
                                                    id = R.id_2.topAd;
                                                    RelativeLayout topAd = (RelativeLayout) y8.b_2.f(R.id_2.topAd,
                                                            rootView);
                                                    if (topAd != null) {
                                                        id = R.id_2.topBanner;
                                                        RelativeLayout topBanner = (RelativeLayout) y8.b_2.f(R.id_2.topBanner,
                                                                rootView);
                                                        if (topBanner != null) {
                                                            id = R.id_2.topNativeAd;
                                                            FrameLayout topNativeAd = (FrameLayout) y8.b_2.f(R.id_2.topNativeAd,
                                                                    rootView);
                                                            if (topNativeAd != null) {
                                                                id = R.id_2.topNativeLoading;
                                                                View topNativeLoadingView = y8.b_2.f(R.id_2.topNativeLoading, rootView);
                                                                if (topNativeLoadingView != null) {
                                                                    // The native loading placeholder is wrapped by
                                                                    // k0_2.b. loadSplashAd later reads its d field as a
                                                                    // ConstraintLayout.
                                                                    k0_2 topNativeLoading = k0_2.b(topNativeLoadingView);
                                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                                    // Built only when all fifteen lookups succeed. This
                                                                    // is the only place where bindingSplash is assigned.
                                                                    this.bindingSplash = new FragmentSplashBinding(root, actionAd,
                                                                            adLayout, bannerAd, bannerLoading, bottomProgressBar,
                                                                            bottomStartButton, topAd, topBanner, topNativeAd,
                                                                            topNativeLoading);
                                                                    h_2.d(root, "bindingSplash.root");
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
        // Reached only when a lookup returned null. id then holds the ID of the first missing
        // view; for example, if topBanner is absent, the message names topBanner's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Tears down splash state: it resets the visible flag that q0 set and removes every pending
     * callback and message from handler. That includes the 9-second splash runnable, so it cannot
     * fire after this point.
     */
    @Override
    public final void f0() {
        S = true;
        AppOpenManager.isSplashVisible = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Performs the splash setup once the view exists, in this order: locale, status bar, ads SDK,
     * analytics, Remote Config, the 9-second timer, then the click, observer and back-press hooks.
     * Every read of activity or bindingSplash throws if it is still null, so b0 and d0 must have
     * run first.
     */
    @Override
    public final void q0(View view) {
        h_2.e(view, "view");

        final Activity activity = this.activity;
        if (activity == null) {
            h_2.j("activity");
            throw null;
        }
        AppPreferences.getPrefInstance(activity).getClass();
        // Applies the saved language before the rest of setup. LocaleUtils also writes the same
        // value back to preferences.
        LocaleUtils.setLocale(activity, AppPreferences.getLanguage());
        // Stays true while the splash is showing; f0 sets it back to false.
        AppOpenManager.isSplashVisible = true;
        Activity activity2 = this.activity;
        if (activity2 == null) {
            h_2.j("activity");
            throw null;
        }
        Window window = activity2.getWindow();
        h_2.d(window, "activity.window");
        window.getDecorView().setSystemUiVisibility(8192);
        Activity activity3 = this.activity;
        if (activity3 == null) {
            h_2.j("activity");
            throw null;
        }
        Object compatLock = g0.a_2.a;
        window.setStatusBarColor(g0.a_2.d_2.a(activity3, R.color.colorAll));
        Activity activity4 = this.activity;
        if (activity4 == null) {
            h_2.j("activity");
            throw null;
        }
        // Initialize the Mobile Ads SDK once
        zzej adsSettings = zzej.b();
        // Both flags are checked under lock a. If c or d is already set, the whole block is
        // skipped. Otherwise c is set before the lock is released, so a concurrent caller sees it
        // and leaves without initializing again.
        initialize: {
            synchronized (adsSettings.a) {
                if (adsSettings.c) {
                    break initialize;
                }
                if (adsSettings.d) {
                    break initialize;
                }
                adsSettings.c = true;
            }
            // The remaining setup runs under a second lock, e. A RemoteException from the settings
            // calls is logged, and setup still continues to the thread choice below.
            synchronized (adsSettings.e) {
                try {
                    adsSettings.a(activity4);
                    adsSettings.f.zzs(new p_2(adsSettings));
                    adsSettings.f.zzo(new zzbsr());
                    RequestConfiguration requestConfiguration = adsSettings.g;
                    // The request configuration is pushed only when field a or field b differs
                    // from -1.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            adsSettings.f.zzu(new zzff(requestConfiguration));
                        } catch (RemoteException e) {
                            zzcec.zzh("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    zzcec.zzk("MobileAdsSettingManager initialization failed", e);
                }
                zzbgc.zza(activity4);
                // Chooses where the final step runs. It uses executor zzcdr.zza when zzbhy.zza and
                // the zzkF setting are both true, and executor zzcdr.zzb when only zzbhy.zzb and
                // zzkF are true. In every other case it runs synchronously on this thread through
                // adsSettings.d.
                chooseThread: {
                    if ((Boolean) zzbhy.zza.zze()) {
                        zzbfu initFlag = zzbgc.zzkF;
                        if ((Boolean) zzba.d.c.zza(initFlag)) {
                            zzcec.zze("Initializing on bg thread");
                            zzcdr.zza.execute(new zzec(adsSettings, activity4));
                            break chooseThread;
                        }
                    }
                    if ((Boolean) zzbhy.zzb.zze()) {
                        zzbfu initFlag = zzbgc.zzkF;
                        if ((Boolean) zzba.d.c.zza(initFlag)) {
                            zzcdr.zzb.execute(new zzed(adsSettings, activity4));
                        } else {
                            zzcec.zze("Initializing on calling thread");
                            adsSettings.d(activity4);
                        }
                    } else {
                        zzcec.zze("Initializing on calling thread");
                        adsSettings.d(activity4);
                    }
                }
            }
        }
        try {
            Activity activity5 = this.activity;
            if (activity5 == null) {
                h_2.j("activity");
                throw null;
            }
            // A NoClassDefFoundError from this call is caught and discarded, so the splash setup
            // continues without it.
            y8.f.f(activity5);
        } catch (NoClassDefFoundError noClassDefFoundError) {
            noClassDefFoundError.getMessage();
        }
        // Must exist before loadSplashAd takes the banner branch.
        this.bannerMediationAdvance = new BannerAdLoader();
        Activity activity6 = this.activity;
        if (activity6 == null) {
            h_2.j("activity");
            throw null;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity6);
        // Logging the event is wrapped in a try block, so a failure only prints a stack trace and
        // does not stop the splash setup.
        Bundle splashScreenBundle = a0.d_2.f(firebaseAnalytics, "getInstance(context!!)");
        try {
            firebaseAnalytics.a.b(null, "ADR_1_Activity_Splash", splashScreenBundle, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Activity activity8 = this.activity;
        if (activity8 == null) {
            h_2.j("activity");
            throw null;
        }
        // Remote Config is fetched only when a0.d_2.v(activity) is false. The same check later
        // hides actionAd, and it also sends decidedScreen straight to the dashboard.
        if (!a0.d_2.v(activity8)) {
            try {
                // The settings are built with the value 1. Tasks.call then applies them on the
                // Remote Config executor c, not on this thread, before the fetch below.
                j_2.a_2 configSettings = new j_2.a_2();
                configSettings.a(1L);
                j_2 remoteConfigSettings = new j_2(configSettings);
                va.e_2 remoteConfig = y8.f.c().b(va.n_2.class).a("firebase");
                h_2.d(remoteConfig, "getInstance()");
                Tasks.call(remoteConfig.c, new va.d_2(remoteConfig, remoteConfigSettings));
                // The completion listener receives both the config instance and this fragment. Any
                // exception while setting this up is printed, and the splash carries on without
                // Remote Config.
                remoteConfig.a().addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig, this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Posted on every view setup. Unless f0 clears it first, the runnable runs 9000 ms later
        // on the main thread.
        handler.postDelayed(new n1_2(this, 9), splashDelayMillis);

        Activity activity9 = this.activity;
        if (activity9 == null) {
            h_2.j("activity");
            throw null;
        }
        // actionAd is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (a0.d_2.v(activity9)) {
            FragmentSplashBinding binding = this.bindingSplash;
            if (binding != null) {
                binding.actionAd.setVisibility(View.INVISIBLE);
            } else {
                h_2.j("bindingSplash");
                throw null;
            }
        }

        // The start button listener (code 3), the adShowing observer (code 8) and the
        // SplashBackPressedCallback registration all come after this null check, so they need d0
        // to have built the binding. onAdShowed sets adShowing to TRUE, and decideNavigation sets
        // it to FALSE.
        FragmentSplashBinding binding = this.bindingSplash;
        if (binding != null) {
            binding.bottomStartButton.setOnClickListener(new FragmentClickListener(this, 3));
        } else {
            h_2.j("bindingSplash");
            throw null;
        }
        ((FileViewModel) viewModel.a()).adShowing.d(T(), new FragmentObserver(this, 8));

        z0().g_4.a(T(), new SplashBackPressedCallback(this));
    }

    /**
     * Navigates only while the splash fragment is the current destination, which guards against
     * double navigation when this is called late. The receiving screen must read the keys exactly
     * as written here, including the lowercase "filename". An IllegalStateException is swallowed,
     * and the user stays on the splash.
     */
    public static final void openExternalFile(SplashFragment fragment, String filePath, String fileName, String fileSize, String fileDate, String fileType) {
        try {
            // Create a Bundle object to pass data between fragments
            Bundle dataBundle = new Bundle();
            dataBundle.putString("filePath", filePath);
            dataBundle.putString("filename", fileName);
            dataBundle.putString("fileSize", fileSize);
            dataBundle.putString("fileDate", fileDate);
            dataBundle.putString("fileType", fileType);

            // Set the flag to indicate external file
            dataBundle.putBoolean("isExternal", true);

            i_2 navController = y8.b_2.g(fragment);
            q currentDestination = navController.e();

            if (currentDestination != null && currentDestination.h == R.id_2.splashFragment) {
                // If the current destination is the splash fragment, navigate to the AllFilesViewerFragment
                navController.h(R.id_2.action_splashFragment_to_allFilesViewerFragment, dataBundle);
            }


        } catch (IllegalStateException illegalStateException) {
            // This exception is thrown when the Fragment is not in a valid state
            // (e.g., it has been detached from its host activity or navController).
            illegalStateException.getCause();
        }
    }

    /**
     * Passes the caller's bundle through unchanged. Navigation is skipped when the current
     * destination is null or is not the splash fragment, and every exception is swallowed.
     */
    public static final void openPdfViewer(SplashFragment fragment, Bundle bundle) {
        try {
            i_2 navControllerStart = y8.b_2.g(fragment);

            q currentDestination = navControllerStart.e();

            if (currentDestination != null && currentDestination.h == R.id_2.splashFragment) {
                // Perform the navigation action

                navControllerStart.h(R.id_2.action_splashFragment_to_pdfViewerFragment, bundle);


            }
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.getCause();
        } catch (Exception exception) {
            exception.getCause();
        }
    }

    /**
     * SplashChoiceAd selects the ad: 0 loads a native ad into topNativeAd, 1 loads a banner into
     * bannerAd, and any other value loads nothing. Exceptions are printed by the outer catch and
     * not passed on to the caller.
     */
    public final void loadSplashAd() {

        try {
            Activity activity = this.activity;
            if (activity == null) {
                h_2.j("activity");
                throw null;
            }
            AppPreferences.getPrefInstance(activity).getClass();
            // getInt yields 0 when the key has never been written, so a fresh install takes the
            // native branch.
            Integer splashChoiceAd = AppPreferences.preferences.getInt("SplashChoiceAd", 0);
            if (splashChoiceAd == null || splashChoiceAd.intValue() != 0) {
                if (splashChoiceAd == null || splashChoiceAd.intValue() != 1) {

                    // Values other than 0 and 1 end here without loading any ad or changing any
                    // view.
                    if (splashChoiceAd != null) {
                        splashChoiceAd.intValue();
                    }

                } else {
                    Activity activity2 = this.activity;
                    if (activity2 == null) {
                        h_2.j("activity");
                        throw null;
                    }
                    AppPreferences.getPrefInstance(activity2).getClass();
                    // An empty id means no banner is configured, so topBanner is set to GONE and
                    // nothing loads. For example, SplashBanner = "" hides the top area, while any
                    // non-empty string makes it VISIBLE and starts loadBanner.
                    String usedBanner = AppPreferences.preferences.getString("SplashBanner", "");

                    if (h_2.a(usedBanner, "")) {
                        FragmentSplashBinding binding = this.bindingSplash;
                        if (binding == null) {
                            h_2.j("bindingSplash");
                            throw null;
                        }
                        binding.topBanner.setVisibility(View.GONE);
                    } else {
                        FragmentSplashBinding binding2 = this.bindingSplash;
                        if (binding2 == null) {
                            h_2.j("bindingSplash");
                            throw null;
                        }
                        binding2.topBanner.setVisibility(View.VISIBLE);
                        BannerAdLoader bannerMediationAdvance = this.bannerMediationAdvance;
                        if (bannerMediationAdvance == null) {
                            h_2.j("bannerMediationAdvance");
                            throw null;
                        }
                        Activity activity3 = this.activity;
                        if (activity3 == null) {
                            h_2.j("activity");
                            throw null;
                        }
                        FragmentSplashBinding bindingSplash = this.bindingSplash;
                        if (bindingSplash == null) {
                            h_2.j("bindingSplash");
                            throw null;
                        }
                        FrameLayout bannerAd = bindingSplash.bannerAd;
                        h_2.d(bannerAd, "bindingSplash.bannerAd");
                        Activity activity4 = this.activity;
                        if (activity4 == null) {
                            h_2.j("activity");
                            throw null;
                        }
                        AppPreferences.getPrefInstance(activity4).getClass();
                        // Read again from the same key, so it equals usedBanner unless preferences
                        // change in between.
                        String splashBanner = AppPreferences.preferences.getString("SplashBanner", "");
                        h_2.d(splashBanner, "getPrefInstance(activity).splashBanner");
                        FragmentSplashBinding bindingSplash2 = this.bindingSplash;
                        if (bindingSplash2 == null) {
                            h_2.j("bindingSplash");
                            throw null;
                        }
                        ConstraintLayout bannerLoading = (ConstraintLayout) bindingSplash2.bannerLoading.view;
                        h_2.d(bannerLoading, "bindingSplash.bannerLoading.view");
                        FragmentSplashBinding bindingSplash3 = this.bindingSplash;
                        if (bindingSplash3 == null) {
                            h_2.j("bindingSplash");
                            throw null;
                        }
                        RelativeLayout topBanner = bindingSplash3.topBanner;
                        h_2.d(topBanner, "bindingSplash.topBanner");
                        // This fragment is passed as the listener, so results come back through
                        // this class's listener methods; the last argument is the lowercase string
                        // "splash".
                        bannerMediationAdvance.loadBanner(activity3, bannerAd, splashBanner, bannerLoading, topBanner, this, "splash");
                    }
                }
            } else {

                Activity activity2 = this.activity;
                if (activity2 == null) {
                    h_2.j("activity");
                    throw null;
                }
                AppPreferences.getPrefInstance(activity2).getClass();
                String usedNative = AppPreferences.preferences.getString("SplashNative", "");
                // An empty native id returns at once, leaving the native placeholder as it was
                // laid out.
                if (h_2.a(usedNative, ""))
                    return;
                try {
                    Activity activity3 = this.activity;
                    if (activity3 == null) {
                        h_2.j("activity");
                        throw null;
                    }
                    FragmentSplashBinding bindingSplash4 = this.bindingSplash;
                    if (bindingSplash4 == null) {
                        h_2.j("bindingSplash");
                        throw null;
                    }
                    FrameLayout topNativeAd = bindingSplash4.topNativeAd;
                    h_2.d(topNativeAd, "bindingSplash.topNativeAd");
                    Activity activity4 = this.activity;
                    if (activity4 == null) {
                        h_2.j("activity");
                        throw null;
                    }
                    AppPreferences.getPrefInstance(activity4).getClass();
                    String splashNative = AppPreferences.preferences.getString("SplashNative", "");
                    h_2.d(splashNative, "getPrefInstance(activity).splashNative");
                    Activity activity5 = this.activity;
                    if (activity5 == null) {
                        h_2.j("activity");
                        throw null;
                    }
                    AppPreferences.getPrefInstance(activity5).getClass();
                    // SplashCTA defaults to 0 when unset and is handed to the native loader as a
                    // plain int.
                    Number number = AppPreferences.preferences.getInt("SplashCTA", 0);
                    h_2.d(number, "getPrefInstance(activity).splashCTA");
                    int intValue = number.intValue();
                    FragmentSplashBinding bindingSplash5 = this.bindingSplash;
                    if (bindingSplash5 == null) {
                        h_2.j("bindingSplash");
                        throw null;
                    }
                    ConstraintLayout topNativeLoading = (ConstraintLayout) bindingSplash5.topNativeLoading.d;
                    h_2.d(topNativeLoading, "bindingSplash.topNativeLoading.view");
                    FragmentSplashBinding bindingSplash6 = this.bindingSplash;
                    if (bindingSplash6 == null) {
                        h_2.j("bindingSplash");
                        throw null;
                    }
                    RelativeLayout topAd = bindingSplash6.topAd;
                    h_2.d(topAd, "bindingSplash.topAd");

                    // The loader is not kept in a field. It is constructed with this fragment as
                    // listener and with "Splash" (capital S) as its last argument, unlike the
                    // banner call.
                    new NativeAdLoader(activity3, topNativeAd, splashNative, intValue, topNativeLoading, topAd, this, "Splash");
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The value is not otherwise used; every call leads straight to decideNavigation.
     */
    @Override
    public final void onNavigationReady(String value) {
        h_2.e(value, "value");
        decideNavigation();
    }

    @Override
    public final void onLoadStatus(String status) {
        // Only the exact status "Loaded" swaps the progress bar for the start button; any other
        // status leaves both views as they are.
        if (h_2.a(status, "Loaded")) {
            FragmentSplashBinding binding = this.bindingSplash;
            if (binding != null) {
                // INVISIBLE keeps the progress bar's space, so the start button appears without
                // shifting the layout.
                binding.bottomProgressBar.setVisibility(View.INVISIBLE);

                // Show the "Start" button
                FragmentSplashBinding bindingSplash = this.bindingSplash;
                if (bindingSplash != null) {
                    RelativeLayout relativeLayout = bindingSplash.bottomStartButton;
                    relativeLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    h_2.j("bindingSplash");
                    throw null;
                }
            } else {
                h_2.j("bindingSplash");
                throw null;
            }
        }
    }

    @Override
    public final void onAdShowed(String adType) {
        // Marks an ad as showing in the shared view model. decideNavigation resets the value to
        // FALSE when it starts.
        Log.d("CheckER", "adShowed");
        ((FileViewModel) this.viewModel.a()).adShowing.i(Boolean.TRUE);
    }

    /**
     * Disables the start button first, so further taps do nothing. The button stays disabled even
     * when navigation is skipped. Moving to the premium screen needs the splash as current
     * destination and Y() to be true.
     */
    public final void navigateToPremium() {
        FragmentSplashBinding binding = this.bindingSplash;
        if (binding != null) {
            binding.bottomStartButton.setEnabled(false);
            try {
                Bundle dataBundle = new Bundle();
                // Passes not_p = "splashFirst" and value = "splash" to the premium screen.
                dataBundle.putString("not_p", "splashFirst");
                dataBundle.putString("value", "splash");

                i_2 navController = y8.b_2.g(this);
                q currentDestination = navController.e();

                if (currentDestination != null && currentDestination.h == R.id_2.splashFragment) {
                    // Navigate only while the splash fragment is the current destination
                    if(Y()){
                        navController.h(R.id_2.action_splashFragment_to_premiumFragment, dataBundle);
                    }
                }

            } catch (IllegalStateException illegalStateException) {
                // Navigation errors are swallowed, which leaves the start button disabled and the
                // user on the splash.
                illegalStateException.getMessage();
            } catch (Exception exception) {
                exception.getMessage();
            }



            return;
        }
        // Reached only when bindingSplash is null, that is, before d0 has built it.
        h_2.j("bindingSplash");
        throw null;
    }

    /**
     * Sends from = "splash" in the bundle and uses the same destination guard, Y() check and
     * exception swallowing as the other navigate methods.
     */
    public final void navigateToLocalize(){
        try {
            Bundle dataBundle = new Bundle();
            dataBundle.putString("from", "splash");

            i_2 navController = y8.b_2.g(this);
            q currentDestination = navController.e();

            if (currentDestination != null && currentDestination.h == R.id_2.splashFragment) {
                // Navigate only while the splash fragment is the current destination
                if(Y()){
                    navController.h(R.id_2.action_splashFragment_to_localizeFragment, dataBundle);
                }
            }
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.getMessage();
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    /**
     * Marks the splash as completed before trying to navigate, so the flag is saved even when the
     * destination guard or Y() stops the move.
     */
    public final void navigateToDashboard(){
        Activity activity = this.activity;
        if (activity == null) {
            h_2.j("activity");
            throw null;
        }
        AppPreferences.getPrefInstance(activity).getClass();
        AppPreferences.setSplashCompleted(true);
        try {
            Bundle b = new Bundle();
            // adLoad is stored as the string "true", not as a boolean, so the receiving screen
            // must read it with getString.
            b.putString("adLoad", "true");

            i_2 navController = y8.b_2.g(this);
            q currentDestination = navController.e();

            if (currentDestination != null && currentDestination.h == R.id_2.splashFragment) {
                // Navigate only while the splash fragment is the current destination
                if(Y()){
                    navController.h(R.id_2.action_splashFragment_to_dashboardFragment, b);
                }
            }

        }catch (IllegalStateException illegalStateException) {
            illegalStateException.getMessage();
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    /**
     * First resets adShowing to FALSE, then acts on StartupActivity.splashAction. Java's switch on
     * a String throws NullPointerException when the value is null, so splashAction must be
     * non-null here. Each handled case clears it to "", which falls to default, so a repeated call
     * does nothing.
     */
    public final void decideNavigation() {
        ((FileViewModel) viewModel.a()).adShowing.i(Boolean.FALSE);
        switch (StartupActivity.splashAction) {

            case "itemView": {
                try {
                    try {
                        dh.c_2 mDispatcher = n0_2.a;
                        // Starts SplashItemViewTask with this fragment. If starting it throws
                        // NullPointerException or SecurityException, the user is sent to the
                        // dashboard instead.
                        y8.b_2.p(b0_2.a(n_2.a_5), null, new SplashItemViewTask(this, null), 3);

                    } catch (NullPointerException | SecurityException exception) {
                        navigateToDashboard();
                    }
                } catch (Exception e) {
                    // Any other exception shows R.string.file_not_top_catch as a short toast and
                    // then falls back to the dashboard.
                    Context context = this.activity;
                    if (context == null) {
                        h_2.j("activity");
                        throw null;
                    }
                    Toast.makeText(context, context.getString(R.string.file_not_top_catch), 0).show();
                    navigateToDashboard();
                }
                final Activity activity = this.activity;
                if (activity == null) {
                    h_2.j("activity");
                    throw null;
                }
                AppPreferences.getPrefInstance(activity).getClass();
                // Runs after whichever branch above was taken, so every itemView outcome marks the
                // splash complete and clears the action.
                AppPreferences.setSplashCompleted(true);
                StartupActivity.splashAction = "";
            }
            return;

            case "moveNext":
                // Goes straight to the dashboard; navigateToDashboard itself saves the
                // splash-completed flag.
                navigateToDashboard();
                StartupActivity.splashAction = "";

            return;

            case "itemSend": {
                try {
                    try {
                        dh.c_2 mDispatcher = n0_2.a;
                        // Follows the same start-and-fallback pattern as itemView, but with
                        // SplashItemSendTask. Other exceptions only print a stack trace, with no
                        // toast, and this case clears the action without setting the
                        // splash-completed flag itself.
                        y8.b_2.p(b0_2.a(n_2.a_5), null, new SplashItemSendTask(this, null), 3);

                    } catch (NullPointerException | SecurityException exception) {
                        navigateToDashboard();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    navigateToDashboard();
                }
                StartupActivity.splashAction = "";
            }
            return;

            case "decidedScreen": {
                final Activity activity = this.activity;
                if (activity == null) {
                    h_2.j("activity");
                    throw null;
                }
                // When a0.d_2.v(activity) is true, the first-time and control checks are skipped
                // and the dashboard opens directly.
                if (a0.d_2.v(activity)) {
                    navigateToDashboard();
                    StartupActivity.splashAction = "";
                } else {
                    final Activity activity2 = this.activity;
                    if (activity2 == null) {
                        h_2.j("activity");
                        throw null;
                    }
                    AppPreferences.getPrefInstance(activity2).getClass();
                    final Boolean isUserFirstTime = AppPreferences.isUserFirstTime();
                    h_2.d(isUserFirstTime, "getPrefInstance(activity).isUserFirstTime");
                    // First launch: if PremiumControl is true, the premium screen opens and the
                    // first-time flag stays set. Otherwise the flag is cleared and the language
                    // screen opens. For example, first time with PremiumControl false makes
                    // isUserFirstTime false and runs navigateToLocalize.
                    if (isUserFirstTime) {
                        final Activity activity3 = this.activity;
                        if (activity3 == null) {
                            h_2.j("activity");
                            throw null;
                        }
                        AppPreferences.getPrefInstance(activity3).getClass();
                        if(AppPreferences.preferences.getBoolean("PremiumControl", false)){
                            navigateToPremium();
                        }else {
                            final Activity activity4 = this.activity;
                            if (activity4 == null) {
                                h_2.j("activity");
                                throw null;
                            }
                            AppPreferences.getPrefInstance(activity4).getClass();
                            AppPreferences.setUserFirstTime(false);
                            navigateToLocalize();
                        }
                        StartupActivity.splashAction = "";

                    } else {


                        final Activity activity5 = this.activity;
                        if (activity5 == null) {
                            h_2.j("activity");
                            throw null;
                        }
                        AppPreferences.getPrefInstance(activity5).getClass();
                        // Returning user: if PremiumControl is true, the premium screen opens.
                        // Otherwise LanguageControl decides, with true opening the language screen
                        // and false the dashboard. For example, PremiumControl false with
                        // LanguageControl false leads to navigateToDashboard.
                        if(AppPreferences.preferences.getBoolean("PremiumControl", false)){
                            navigateToPremium();
                        }else {
                            final Activity activity6 = this.activity;
                            if (activity6 == null) {
                                h_2.j("activity");
                                throw null;
                            }
                            AppPreferences.getPrefInstance(activity6).getClass();
                            Boolean languageControl = AppPreferences.preferences.getBoolean("LanguageControl", false);
                            if(languageControl){
                                navigateToLocalize();
                            }else {
                                navigateToDashboard();
                            }
                        }
                        StartupActivity.splashAction = "";

                    }
                }
            }
            return;

            // Empty or unknown actions do nothing, including the "" left behind by a previous
            // call.
            default:
                return;
        }
    }

    /**
     * Turns the stored timeBaseAdTimerValue into milliseconds and saves it: 1→60000, 2→45000,
     * 3→30000, 4→20000, 5→15000. The default of 0 when unset, and any other value, also give
     * 60000. For example, a stored 3 fails the checks for 1 and 2, matches the check for 3, and
     * saves 30000.
     */
    public final void setAdTimer() {
        final Activity activity = this.activity;
        if (activity == null) {
            h_2.j("activity");
            throw null;
        }
        AppPreferences.getPrefInstance(activity).getClass();
        Integer timeBaseAdTimer = AppPreferences.preferences.getInt("timeBaseAdTimerValue", 0);
        if (timeBaseAdTimer == null || timeBaseAdTimer.intValue() != 1) {
            if (timeBaseAdTimer == null || timeBaseAdTimer.intValue() != 2) {
                if (timeBaseAdTimer == null || timeBaseAdTimer.intValue() != 3) {
                    if (timeBaseAdTimer == null || timeBaseAdTimer.intValue() != 4) {
                        if (timeBaseAdTimer == null || timeBaseAdTimer.intValue() != 5) {
                            Activity activity7 = this.activity;
                            if (activity7 == null) {
                                h_2.j("activity");
                                throw null;
                            }
                            AppPreferences.getPrefInstance(activity7).getClass();
                            AppPreferences.setTimeBaseAdTimer(60000);
                        } else {
                            Activity activity7 = this.activity;
                            if (activity7 == null) {
                                h_2.j("activity");
                                throw null;
                            }
                            AppPreferences.getPrefInstance(activity7).getClass();
                            AppPreferences.setTimeBaseAdTimer(15000);
                        }
                    } else {
                        Activity activity8 = this.activity;
                        if (activity8 == null) {
                            h_2.j("activity");
                            throw null;
                        }
                        AppPreferences.getPrefInstance(activity8).getClass();
                        AppPreferences.setTimeBaseAdTimer(20000);
                    }
                } else {
                    Activity activity9 = this.activity;
                    if (activity9 == null) {
                        h_2.j("activity");
                        throw null;
                    }
                    AppPreferences.getPrefInstance(activity9).getClass();
                    AppPreferences.setTimeBaseAdTimer(30000);
                }
            } else {
                Activity activity10 = this.activity;
                if (activity10 == null) {
                    h_2.j("activity");
                    throw null;
                }
                AppPreferences.getPrefInstance(activity10).getClass();
                AppPreferences.setTimeBaseAdTimer(45000);
            }
        } else {
            Activity activity11 = this.activity;
            if (activity11 == null) {
                h_2.j("activity");
                throw null;
            }
            AppPreferences.getPrefInstance(activity11).getClass();
            AppPreferences.setTimeBaseAdTimer(60000);
        }
    }

    public static final class LocaleUtils {
        /**
         * Saves the language, then applies it to this activity's resources. String.valueOf turns a
         * null language into the text "null" rather than failing.
         */
        public static void setLocale(Activity activity, String language) {
            AppPreferences.getPrefInstance(activity).getClass();
            // Written to preferences before the configuration change, so the choice is stored even
            // if the update below throws.
            AppPreferences.setLanguage(language);

            Locale locale = new Locale(String.valueOf(language));
            Resources resources = activity.getResources();
            Configuration config = resources.getConfiguration();
            h_2.d(config, "context.resources.configuration");
            config.locale = locale;
            // Changes this activity's Resources in place, so later lookups through it use the new
            // locale. Text already set on views is not reloaded by this call.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
