/*
 * Runs the onboarding screen. onCreateView inflates the layout and binds its views. onViewCreated
 * then applies the stored locale, status bar colour, navigation-bar and skip-button visibility
 * from AppPrefs. It also wires the pager to its adapter, dot indicator and page listener, and
 * observes the view model's loading flag. Through the AdmobAdCallback methods, onAdShowed stores
 * the value and raises loading, while onAdDismissed calls applyPremiumSplash, which lowers loading
 * and, only for "apply", hands the premium settings to AppNavigator.navigateFromOnBoard. The
 * strict-screen flag on AppOpenManager and the navigation bar are screen-wide state, and
 * onDestroyView restores both.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment;

import app.billing.AppPrefs;
import app.billing.banner.AppNavigator;
import app.callbacks.ActionCallback;
import app.onboard.OnBoardPageChangeListener;
import app.onboard.OnBoardBackCallback;
import app.filelist.ViewPagerAdapter;
import binding.OnBoardBinding;
import app.ui.listeners.SortSwipeClickListener;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.FileListViewModel;


public final class OnBoardFragment extends Fragment implements InterstitialManager.AdmobAdCallback {
    public OnBoardBinding binding;
    public static boolean isPremiumFlow;
    public static boolean isOnBoardingDone;
    public static boolean isAdFreeSession;
    /**
     * Set in onAttach and read by every method here that touches the window or AppPrefs, so none
     * of them can run before the fragment is attached.
     */
    public Activity activity;
    /**
     * Resolved on the first getValue call; both the store and the factory come from the hosting
     * activity, so the FileListViewModel is activity-scoped and outlives this fragment's view.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileListViewModel.class),
            new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    /**
     * Holds the value from the most recent onAdShowed and stays empty until one arrives;
     * applyPremiumSplash works from its own parameter, not from this field.
     */
    public String selectedValue = "";

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context makes it throw
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent view; the fragment manager attaches the returned root to the
        // container itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_on_board, null, false);
        // i always holds the id of the view being looked up, so a failed lookup leaves the
        // culprit's id here for the message below. For example, if btnNext is absent, the chain
        // stops with i equal to R.id.btnNext and the exception names that resource.
        int i = R.id.adLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (relativeLayout != null) {
            i = R.id.adLayoutMain;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayoutMain);
            if (relativeLayout2 != null) {
                i = R.id.btnNext;
                TextView button = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnNext);
                if (button != null) {
                    i = R.id.centerLayout;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.centerLayout);
                    if (relativeLayout3 != null) {
                        i = R.id.dotLayout;
                        DotsIndicator dotLayout = (DotsIndicator) ViewBindings.findChildViewById(inflate, R.id.dotLayout);
                        if (dotLayout != null) {
                            i = R.id.skip;
                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.skip);
                            if (relativeLayout4 != null) {
                                i = R.id.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                if (viewPager2 != null) {
                                    // Reached only when all seven child views were found, so the
                                    // binding never holds a null view.
                                    binding = new OnBoardBinding((RelativeLayout) inflate, relativeLayout, relativeLayout2, button, relativeLayout3, dotLayout, relativeLayout4, viewPager2);
                                    return (RelativeLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        // Undoes the screen-wide state set in onViewCreated: the strict-screen flag is cleared and any
        // navigation bar hidden by HideOnBoardNav is shown again.
        super.onDestroyView();
        AppOpenManager.isStrictScreenActive = false;
        showNavigationBars();
    }

    @Override
    public final void onAdDismissed(String selectedValue) {
        // A null argument throws NullPointerException naming the parameter "value" before anything
        // else runs.
        Intrinsics.checkNotNullParameter(selectedValue, "value");
        applyPremiumSplash(selectedValue);
    }

    @Override
    public final void onAdShowed(String value) {
        // Raising loading triggers the observer registered at the end of onViewCreated. applyPremiumSplash
        // lowers it again.
        this.selectedValue = value;
        ((FileListViewModel) viewModel.getValue()).loading.setValue(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Stays true while this screen is shown; onDestroyView resets it.
        AppOpenManager.isStrictScreenActive = true;

        MutableLiveData<Boolean> firstLoadState = SplashFragment.firstLoadState;
        AppPrefs.getInstance(activity).getClass();
        // The stored language is applied before the pages are created, so their text uses that
        // locale.
        SplashFragment.LocaleHelper.setLocale(activity, AppPrefs.getInstance(activity).getLanguageName());

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        // This call replaces the whole system UI flag set with the light-status-bar flag alone,
        // which gives dark icons over the colour set next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Activity activity2 = activity;
        window.setStatusBarColor(ContextCompat.getColor(activity2, R.color.colorAll));

        new AppNavigator(activity, "OnBoarding");

        AppPrefs.getInstance(activity).getClass();
        // The preference defaults to false, so the navigation bar stays visible unless the
        // preference has been set. API 30 and later use WindowInsetsController, where a swipe
        // shows the bar only briefly; older versions use the legacy flags below.
        if(AppPrefs.prefs.getBoolean("HideOnBoardNav", false)) { // hide navbar
           if (Build.VERSION.SDK_INT >= 30) {
               WindowInsetsController insetsController = activity.getWindow().getInsetsController();
               if (insetsController != null) {
                   insetsController.hide(WindowInsets.Type.navigationBars());
                   insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
               }
           } // Hide navigation bar for Android versions below 30
           else {
               // With immersive sticky, a swipe reveals the hidden navigation bar only briefly
               // before it hides again.
               activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
           }
       } else { showNavigationBars(); }

        AppPrefs.getInstance(activity).getClass();
        // Both branches set the skip button's visibility explicitly, so its state follows the
        // preference rather than whatever the layout declares.
        if(AppPrefs.prefs.getBoolean("HideOnBoardSkip", false)) {
           OnBoardBinding onBoardBinding = binding;
           RelativeLayout skip = onBoardBinding == null ? null : (RelativeLayout) onBoardBinding.skip;
           if (skip != null) {
               skip.setVisibility(View.GONE);
           }
       }
        else{
           OnBoardBinding onBoardBinding = binding;
           RelativeLayout skip = onBoardBinding == null ? null : (RelativeLayout) onBoardBinding.skip;
           if (skip != null) {
               skip.setVisibility(View.VISIBLE);
           }
       }

        OnBoardBinding onBoardBinding = binding;
        if (onBoardBinding != null) {
            RelativeLayout skip = (RelativeLayout) onBoardBinding.skip;
            if (skip != null) {
                skip.setOnClickListener(new SortSwipeClickListener(3, this));
            }
        }

        // The pages are created under this fragment's child manager and tied to its lifecycle, so
        // they go away with this fragment.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        ViewPagerAdapter fragmentAdapter = new ViewPagerAdapter(supportFragmentManager, lifecycle);
        OnBoardBinding onBoardBinding2 = binding;
        ViewPager2 viewPager2 = null;
        if (onBoardBinding2 != null) {
            viewPager2 = (ViewPager2) onBoardBinding2.viewPager;
        }
        if (viewPager2 != null) {
            viewPager2.setAdapter(fragmentAdapter);
        }

        // The indicator is attached only after the adapter has been set, because it takes its page
        // count from the pager's adapter.
        OnBoardBinding onBoardBinding3 = binding;
        if (onBoardBinding3 != null) {
            ViewPager2 h = (ViewPager2) onBoardBinding3.viewPager;
            if (h == null) {
            } else {
                com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator indicator = (DotsIndicator) onBoardBinding3.dotLayout;
                if (indicator != null) {
                    indicator.setViewPager2(h);
                }
            }
        }

        OnBoardBinding onBoardBinding4 = binding;
        if (onBoardBinding4 != null) {
            ViewPager2 h2 = (ViewPager2) onBoardBinding4.viewPager;
            if (h2 != null) {
                OnBoardPageChangeListener pageListener = new OnBoardPageChangeListener(this);
                h2.registerOnPageChangeCallback(pageListener);
            }
        }

        OnBoardBackCallback backCallback = new OnBoardBackCallback();
        // The callback is registered against the view lifecycle owner, so it is removed when the
        // view is destroyed and a recreated view adds a fresh one instead of stacking duplicates.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);

        // Observed with getViewLifecycleOwner(), so events after that owner ends are not delivered to this fragment.
        ActionCallback splashObserver = new ActionCallback(this, 4);
        ((FileListViewModel) viewModel.getValue()).loading.observe(getViewLifecycleOwner(), splashObserver);
    }

    public final void showNavigationBars() {
        // This undoes both hiding paths from onViewCreated. It is also the else branch there, so
        // the bar is shown explicitly whenever the preference is off.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.navigationBars());
            }
        } // Show navigation bar for Android versions below 30
        else {
            // Zero clears all flags, including the immersive and hide flags set in onViewCreated.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * loading is lowered first, whatever the value, so the observer sees loading end even when no
     * navigation follows.
     */
    public final void applyPremiumSplash(String selectedValue) {
        ((FileListViewModel) viewModel.getValue()).loading.setValue(false);

        // areEqual is null-safe, so a null value just skips navigation.
        if (Intrinsics.areEqual(selectedValue, "apply")) {

            Intrinsics.checkNotNullExpressionValue(AppPrefs.getInstance(activity), "getPrefInstance(activity)");
            // This flag selects which pair of settings is passed on, and the splash type is shared
            // by both paths. For example, a first-time user with PremiumControl true and a
            // first-splash value of 2 leads to navigateFromOnBoard(true, 2, type, this), while a
            // returning user's call reads PremiumAllControl and the all-splash value instead.
            Boolean isUserFirstTime = AppPrefs.getInstance(activity).getAppIsUserFirstTime();
            Intrinsics.checkNotNullExpressionValue(isUserFirstTime, "isUserFirstTime");

            if (isUserFirstTime) {
                boolean premiumControl = AppPrefs.prefs.getBoolean("PremiumControl", false);
                Number premFirstSplashVar = AppPrefs.getInstance(activity).getPremFirstSplashVar();
                Intrinsics.checkNotNullExpressionValue(premFirstSplashVar, "premFirstSplashVar");
                Number premiumSplash = AppPrefs.getInstance(activity).getPremiumSplashType();
                Intrinsics.checkNotNullExpressionValue(premiumSplash, "premiumSplashType");
                AppNavigator.navigateFromOnBoard(premiumControl, premFirstSplashVar.intValue(), premiumSplash.intValue(), this);
            } else {
                boolean premiumAllControl = AppPrefs.prefs.getBoolean("PremiumAllControl", false);
                Number premAllSplashVar = AppPrefs.getInstance(activity).getPremAllSplashVar();
                Intrinsics.checkNotNullExpressionValue(premAllSplashVar, "premAllSplashVar");
                Number premiumSplash2 = AppPrefs.getInstance(activity).getPremiumSplashType();
                Intrinsics.checkNotNullExpressionValue(premiumSplash2, "premiumSplashType");
                AppNavigator.navigateFromOnBoard(premiumAllControl, premAllSplashVar.intValue(), premiumSplash2.intValue(), this);
            }


        }

    }
}
