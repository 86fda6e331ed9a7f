/*
 * Serves two separate roles. Instances are encoders: with type 3, encode writes a ByteBuffer
 * straight to a file, and with any other type it unwraps a Resource holding a GifDrawable and
 * writes that drawable's data; the Context constructor instead fires a Firebase Analytics event.
 * The static methods move the user between the splash, language (localize), onboarding, premium
 * and trial premium screens and the dashboard. They choose a path from first-time-user state and
 * switches read from the static AppPrefs.instance and AppPrefs.prefs. Every move goes through
 * navigateTo, navigateToWithBundle or popBackStackTo, which act only when the fragment is visible
 * and added and the current destination is the expected source screen, so a call from the wrong
 * screen silently does nothing. The callFrom strings put in bundles here ("splash", "splashLang",
 * "PremOnBoard") are the same values the navigationFrom...Fragment methods switch on to decide
 * where a premium screen goes when it closes.
 */
package app.billing.banner;

import androidx.navigation.fragment.NavHostFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.billing.AppPrefs;
import app.gif.GifDrawable;
import bytes.ByteBufferFiles;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import engine.Resource;
import listeners.ListenerRegistry;
import listeners.RegistryListener;
import load.EncodeStrategy;
import load.Encoder;
import load.Options;
import load.ResourceEncoder;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.FileListViewModel;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One class serves as either encoder kind, with the type field telling encode which input object
 * to expect.
 */
public class AppNavigator implements Encoder, ResourceEncoder, ListenerRegistry {
    // Selects the encoder behaviour: 3 writes a raw ByteBuffer, anything else writes GIF data.
    public final int type;

    /**
     * Returns true only when the write finishes. An IOException is caught, optionally logged and
     * turned into false, so callers see a failure only through the return value. Passing the wrong
     * object for the chosen type fails with a ClassCastException, which is not caught.
     */
    @Override
    public final boolean encode(Object o, File file, Options options) {
        GifDrawable gifDrawable;
        switch (this.type) {
            case 3:
                // With type 3 the caller must pass the ByteBuffer itself, not a Resource wrapper.
                ByteBuffer byteBuffer = (ByteBuffer) o;
                try {
                    ByteBufferFiles.writeToFile(byteBuffer,file);
                    return true;
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG: the failure is logged only when debug logging is
                    // enabled for the "ByteBufferEncoder" tag, and false is returned either way.
                    if (!Log.isLoggable("ByteBufferEncoder", 3)) {
                        return false;
                    }

                    Log.d("ByteBufferEncoder", "Failed to write data", e);
                    return false;
                }
            default:
                // Any type other than 3 lands here, including 0 from the Context constructor; o
                // must be a Resource whose get() yields a GifDrawable.
                gifDrawable = (GifDrawable) ((Resource) o).get();
                try {
                    // asReadOnlyBuffer gives a new view with its own position and limit, so
                    // writing it out does not move the drawable's own data buffer, and the data
                    // cannot be changed through this view.
                    ByteBufferFiles.writeToFile(gifDrawable.a.a.a.getData().asReadOnlyBuffer(), file);
                    return true;
                } catch (IOException e2) {
                    // Level 5 is Log.WARN, so this failure is logged as a warning only when that
                    // level is enabled for the "GifEncoder" tag.
                    if (!Log.isLoggable("GifEncoder", 5)) {
                        return false;
                    }
                    Log.w("GifEncoder", "Failed to encode GIF drawable data", e2);
                    return false;
                }

        }
    }

    @Override
    public final void onResourceRemoved(RegistryListener g) {
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // Returns SOURCE for every Options value, including null, because options is never read.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final void recycleResource(RegistryListener g) {
        // Passes the call straight to the listener's onStart, so g must not be null.
        g.onStart();
    }

    public void handleMessage(Message message) {
        throw null;
    }

    /**
     * Logs eventType as an analytics event with an empty Bundle. Callers create and discard the
     * object only for this side effect. type is fixed at 0, so such an instance would take the GIF
     * branch of encode.
     */
    public AppNavigator(Context context, String eventType) {
        this.type = 0;
        // Throws before any analytics work when context is null; the navigationFrom...Fragment
        // methods pass their activity here.
        Intrinsics.checkNotNull(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context!!)");

        // Errors raised while logging the event are printed and swallowed, so an analytics failure
        // never stops the navigation that the caller does next.
        try {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent(eventType, bundle);
            Log.d("0876", eventType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for encoder instances: 3 selects the ByteBuffer branch of encode, and every other value
     * selects the GIF branch.
     */
    public AppNavigator(int type) {
        this.type = type;
    }


    /**
     * First-time users are checked against the "LanguageControl" pref and getOnBoardFirst,
     * returning users against "LanguageAllControl" and getOnBoardAll. The language screen wins
     * over onboarding, and the dashboard is the fallback. Example: a returning user with
     * LanguageAllControl false and getOnBoardAll true goes to onBoardFragment with callFrom
     * "splash". Every move requires splashFragment to be current.
     */
    public static void navigateFromSplash(Fragment fragment, AppPrefs appPrefs) {
        Boolean isFirstTime = AppPrefs.instance.getAppIsUserFirstTime();
        // Throws when the stored flag is null, before any navigation happens; otherwise the
        // Boolean is auto-unboxed by the if.
        Intrinsics.checkNotNullExpressionValue(isFirstTime, "isUserFirstTime");
        if (isFirstTime) {
            if (AppPrefs.prefs.getBoolean("LanguageControl", false)) {
                Bundle bundle = new Bundle();
                bundle.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.splashFragment, R.id.action_splashFragment_to_localizeFragment, bundle);
            } else if (AppPrefs.instance.getOnBoardFirst()) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.splashFragment, R.id.action_splashFragment_to_onBoardFragment, bundle2);
            } else {
                navigateTo(fragment, R.id.splashFragment, R.id.action_splashFragment_to_dashboardFragment);
            }
        } else if (AppPrefs.prefs.getBoolean("LanguageAllControl", false)) {
            Bundle bundle3 = new Bundle();
            bundle3.putString("callFrom", "splash");
            navigateToWithBundle(fragment, R.id.splashFragment, R.id.action_splashFragment_to_localizeFragment, bundle3);
        } else if (AppPrefs.instance.getOnBoardAll()) {
            Bundle bundle4 = new Bundle();
            bundle4.putString("callFrom", "splash");
            navigateToWithBundle(fragment, R.id.splashFragment, R.id.action_splashFragment_to_onBoardFragment, bundle4);
        } else {
            navigateTo(fragment, R.id.splashFragment, R.id.action_splashFragment_to_dashboardFragment);
        }
    }

    /**
     * Chooses where to go after the premium screen. flag2 (language screen) is tested before flag1
     * (onboarding), and the dashboard is the fallback. First-time users use the "LanguageControl"
     * and getOnBoardFirst values, returning users "LanguageAllControl" and getOnBoardAll. Every
     * move requires premiumFragment to be current.
     */
    public static void navigateFromPremium(Fragment fragment, boolean isNoLang, AppPrefs appPrefs) {
        Boolean isFirstTime = AppPrefs.instance.getAppIsUserFirstTime();
        Intrinsics.checkNotNullExpressionValue(isFirstTime, "isUserFirstTime");
        boolean isFirst = isFirstTime;
        boolean flag1 = false;
        boolean flag2 = false;
        if (isFirst) {
            // This reduces to getOnBoardFirst() alone. If it returns true, the inner && is false
            // and the result is true. If it returns false, both sides of the && are true and the
            // result is false. So isNoLang never changes flag1.
            flag1 = !(!AppPrefs.instance.getOnBoardFirst() && (!isNoLang || !AppPrefs.instance.getOnBoardFirst()));
            // isNoLang true forces flag2 to false, so the language screen is skipped even when
            // LanguageControl is on. Example: LanguageControl true and isNoLang false lead to
            // localizeFragment, even if onboarding is also enabled.
            flag2 = AppPrefs.prefs.getBoolean("LanguageControl", false) && !isNoLang;
        if (flag2) {
            Bundle bundle = new Bundle();
            bundle.putString("callFrom", "splash");
            navigateToWithBundle(fragment, R.id.premiumFragment, R.id.action_premiumFragment_to_localizeFragment, bundle);
        } else if (flag1) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("callFrom", "splash");
            navigateToWithBundle(fragment, R.id.premiumFragment, R.id.action_premiumFragment_to_onBoardFragment, bundle2);
        } else {
            navigateTo(fragment, R.id.premiumFragment, R.id.action_premiumFragment_to_dashboardFragment);
        }
        } else {
        // The same reduction as the first-time branch applies: flag1 equals getOnBoardAll(),
        // whatever isNoLang is.
        flag1 = !(!AppPrefs.instance.getOnBoardAll() && (!isNoLang || !AppPrefs.instance.getOnBoardAll()));
        flag2 = AppPrefs.prefs.getBoolean("LanguageAllControl", false) && !isNoLang;
        if (flag2) {
            Bundle bundle3 = new Bundle();
            bundle3.putString("callFrom", "splash");
            navigateToWithBundle(fragment, R.id.premiumFragment, R.id.action_premiumFragment_to_localizeFragment, bundle3);
        } else if (flag1) {
            Bundle bundle4 = new Bundle();
            bundle4.putString("callFrom", "splash");
            navigateToWithBundle(fragment, R.id.premiumFragment, R.id.action_premiumFragment_to_onBoardFragment, bundle4);
        } else {
            navigateTo(fragment, R.id.premiumFragment, R.id.action_premiumFragment_to_dashboardFragment);
        }
    }
}

    /**
     * premFirstLang true together with premVar exactly 3 sends the user from the language screen
     * to a premium variant chosen by premiumType: 5 is trial, 6 is trial pro, and anything else is
     * the standard premium screen. Any other combination goes to onboarding or the dashboard,
     * using getOnBoardFirst for first-time users and getOnBoardAll for returning ones. Example:
     * premFirstLang true with premVar 2 skips the premium branch. Every target requires
     * localizeFragment to be current.
     */
    public static void navigateFromLocalize(boolean premFirstLang, int premVar, int premiumType,Fragment fragment, AppPrefs appPrefs) {
        if (premFirstLang && premVar == 3) {
            Bundle bundle = new Bundle();
            // The "splashLang" tag makes the premium screen's close handler rerun the first-run
            // flow with isNoLang true, so closing it does not lead back to the language screen.
            bundle.putString("callFrom", "splashLang");
            switch (premiumType) {
                case 5:
                    navigateToWithBundle(fragment, R.id.localizeFragment, R.id.action_localizeFragment_to_trialPremiumFragment, bundle);
                    return;
                case 6:
                    navigateToWithBundle(fragment, R.id.localizeFragment, R.id.action_localizeFragment_to_trialProPremiumFragment, bundle);
                    return;
                default:
                    navigateToWithBundle(fragment, R.id.localizeFragment, R.id.action_localizeFragment_to_premiumFragment, bundle);
                    return;
            }
        }else{
            Boolean isFirstTime = AppPrefs.instance.getAppIsUserFirstTime();
            Intrinsics.checkNotNullExpressionValue(isFirstTime, "isUserFirstTime");
            if (isFirstTime) {
                if (AppPrefs.instance.getOnBoardFirst() ) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("callFrom", "splash");
                    navigateToWithBundle(fragment, R.id.localizeFragment, R.id.action_localizeFragment_to_onBoardFragment, bundle4);
                } else {
                    navigateTo(fragment, R.id.localizeFragment, R.id.action_localizeFragment_to_dashboardFragment);
                }
            } else {
                if (AppPrefs.instance.getOnBoardAll()) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("callFrom", "splash");
                    navigateToWithBundle(fragment, R.id.localizeFragment, R.id.action_localizeFragment_to_onBoardFragment, bundle5);
                } else {
                    navigateTo(fragment, R.id.localizeFragment, R.id.action_localizeFragment_to_dashboardFragment);
                }
            }


        }
    }


    /**
     * Only premOnBoard true with premVar exactly 4 opens a premium variant, with 5 and 6 picking
     * the trial screens; any other combination goes straight to the dashboard. The "PremOnBoard"
     * tag makes the premium screen's close handler go to the dashboard instead of rerunning the
     * first-run flow.
     */
    public static void navigateFromOnBoard(boolean premOnBoard,int premVar,int premiumType,Fragment fragment){
        if (premOnBoard && premVar == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("callFrom", "PremOnBoard");
            switch (premiumType) {
                case 5:
                    navigateToWithBundle(fragment, R.id.onBoardFragment, R.id.action_onBoardFragment_to_trialPremiumFragment, bundle);
                    return;
                case 6:
                    navigateToWithBundle(fragment, R.id.onBoardFragment, R.id.action_onBoardFragment_to_trialProPremiumFragment, bundle);
                    return;
                default:
                    navigateToWithBundle(fragment, R.id.onBoardFragment, R.id.action_onBoardFragment_to_premiumFragment, bundle);
                    return;
                }
        }else{

            navigateTo(fragment, R.id.onBoardFragment, R.id.action_onBoardFragment_to_dashboardFragment);
        }
    }




    /**
     * With splashVar 1 or 2 and premFirstSplash true, the premium variant for premiumType opens
     * directly from splash. Otherwise navigateFromSplash picks the language screen, onboarding or
     * the dashboard. The one bundle built here is reused for every call.
     */
    public static void navigateFromSplashAd(boolean premFirstSplash,int splashVar,int premiumType,Fragment fragment,AppPrefs appPrefs){
        Bundle bundle = new Bundle();
        // Only splashVar 1 tags the premium screen with "splashAD"; any other value, for example
        // 2, uses "splash".
        bundle.putString("callFrom", splashVar == 1 ? "splashAD" : "splash");
        if (splashVar == 1 || splashVar == 2) {
            if (premFirstSplash) {
                navigateSplashByType(premiumType,fragment, bundle);
            } else {
                navigateFromSplash(fragment, appPrefs);
            }
        } else {
            navigateFromSplash(fragment, appPrefs);
        }
        // The premFirstSplash choice is made again here, whatever splashVar is. Each helper
        // requires splashFragment to still be current, so a call made after the user has already
        // left splash does nothing.
        if (premFirstSplash) {
            navigateSplashByType(premiumType,fragment, bundle);
        } else {
            navigateFromSplash(fragment, appPrefs);
        }

    }

    /**
     * Mirrors navigateFromPremium, including the reduction of flag1 to getOnBoardFirst or
     * getOnBoardAll, but every move requires trialPremiumFragment to be current.
     */
    public static void navigateFromTrialPremium(Fragment fragment, boolean isNoLang, AppPrefs appPrefs) {
        Boolean isFirstTime = AppPrefs.instance.getAppIsUserFirstTime();
        Intrinsics.checkNotNullExpressionValue(isFirstTime, "isUserFirstTime");
        boolean isFirst = isFirstTime;
        boolean flag1 = false;
        boolean flag2 = false;
        if (isFirst) {
            flag1 = !(!AppPrefs.instance.getOnBoardFirst() && (!isNoLang || !AppPrefs.instance.getOnBoardFirst()));
            flag2 = AppPrefs.prefs.getBoolean("LanguageControl", false) && !isNoLang;
            if (flag2) {
                Bundle bundle = new Bundle();
                bundle.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialPremiumFragment, R.id.action_trialPremiumFragment_to_localizeFragment, bundle);
            } else if (flag1) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialPremiumFragment, R.id.action_trialPremiumFragment_to_onBoardFragment, bundle2);
            } else {
                navigateTo(fragment, R.id.trialPremiumFragment, R.id.action_trialPremiumFragment_to_dashboardFragment);
            }
        } else {
            flag1 = !(!AppPrefs.instance.getOnBoardAll() && (!isNoLang || !AppPrefs.instance.getOnBoardAll()));
            flag2 = AppPrefs.prefs.getBoolean("LanguageAllControl", false) && !isNoLang;
            if (flag2) {
                Bundle bundle3 = new Bundle();
                bundle3.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialPremiumFragment, R.id.action_trialPremiumFragment_to_localizeFragment, bundle3);
            } else if (flag1) {
                Bundle bundle4 = new Bundle();
                bundle4.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialPremiumFragment, R.id.action_trialPremiumFragment_to_onBoardFragment, bundle4);
            } else {
                navigateTo(fragment, R.id.trialPremiumFragment, R.id.action_trialPremiumFragment_to_dashboardFragment);
            }
        }
    }

    /**
     * Mirrors navigateFromPremium, including the reduction of flag1 to getOnBoardFirst or
     * getOnBoardAll, but every move requires trialProPremiumFragment to be current.
     */
    public static void navigateFromTrialPro(Fragment fragment, boolean isNoLang, AppPrefs appPrefs) {
        Boolean isFirstTime = AppPrefs.instance.getAppIsUserFirstTime();
        Intrinsics.checkNotNullExpressionValue(isFirstTime, "isUserFirstTime");
        boolean isFirst = isFirstTime;
        boolean flag1 = false;
        boolean flag2 = false;
        if (isFirst) {
            flag1 = !(!AppPrefs.instance.getOnBoardFirst() && (!isNoLang || !AppPrefs.instance.getOnBoardFirst()));
            flag2 = AppPrefs.prefs.getBoolean("LanguageControl", false) && !isNoLang;
            if (flag2) {
                Bundle bundle = new Bundle();
                bundle.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialProPremiumFragment, R.id.action_trialProPremiumFragment_to_localizeFragment, bundle);
            } else if (flag1) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialProPremiumFragment, R.id.action_trialProPremiumFragment_to_onBoardFragment, bundle2);
            } else {
                navigateTo(fragment, R.id.trialProPremiumFragment, R.id.action_trialProPremiumFragment_to_dashboardFragment);
            }
        } else {
            flag1 = !(!AppPrefs.instance.getOnBoardAll() && (!isNoLang || !AppPrefs.instance.getOnBoardAll()));
            flag2 = AppPrefs.prefs.getBoolean("LanguageAllControl", false) && !isNoLang;
            if (flag2) {
                Bundle bundle3 = new Bundle();
                bundle3.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialProPremiumFragment, R.id.action_trialProPremiumFragment_to_localizeFragment, bundle3);
            } else if (flag1) {
                Bundle bundle4 = new Bundle();
                bundle4.putString("callFrom", "splash");
                navigateToWithBundle(fragment, R.id.trialProPremiumFragment, R.id.action_trialProPremiumFragment_to_onBoardFragment, bundle4);
            } else {
                navigateTo(fragment, R.id.trialProPremiumFragment, R.id.action_trialProPremiumFragment_to_dashboardFragment);
            }
        }
    }




    /**
     * 5 goes to the trial screen, 6 to trial pro, and every other value, including 0 or negative
     * ones, to the standard premium screen. The caller's bundle is passed on unchanged, and
     * splashFragment must be current.
     */
    public static void navigateSplashByType(int premiumType,Fragment fragment,Bundle bundle ){
        switch (premiumType) {
            case 5:
                navigateToWithBundle(fragment, R.id.splashFragment, R.id.action_splashFragment_to_trialPremiumFragment, bundle);
                return;
            case 6:
                navigateToWithBundle(fragment, R.id.splashFragment, R.id.action_splashFragment_to_trialProPremiumFragment, bundle);
                return;
            default:
                navigateToWithBundle(fragment, R.id.splashFragment, R.id.action_splashFragment_to_premiumFragment, bundle);
                return;
        }
    }



    /**
     * Navigates only when fragment.isVisible() and fragment.isAdded() are both true and the current
     * destination's id equals currentDestinationId; otherwise the call does nothing. Exceptions are
     * printed and swallowed, so the caller cannot tell whether navigation happened.
     */
    public static void navigateTo(Fragment fragment, int currentDestinationId, int targetId) {
        try {
            if (fragment.isVisible() && fragment.isAdded()) {
                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host. The final Exception clause catches that and only prints it.
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDestination destination = navController.getCurrentDestination();
                // The null check skips navigation when the controller has no current destination
                // yet.
                if (destination != null && destination.getId() == currentDestinationId) {
                    // A null args Bundle means the target receives no arguments, so it cannot read
                    // a callFrom tag.
                    navController.navigate(targetId, null);
                }
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same guards as navigateTo, but passes bundle to navController.navigate together with targetId.
     */
    public static void navigateToWithBundle(Fragment fragment, int currentDestinationId, int targetId, Bundle bundle) {
        try {
            if (fragment.isVisible() && fragment.isAdded()) {
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getId() == currentDestinationId) {
                    navController.navigate(targetId, bundle);
                }
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Calls popBackStack() on the controller only while the current destination's id equals destinationId, so
     * it never acts from another screen. Failures are printed and swallowed.
     */
    public static void popBackStackTo(int destinationId, Fragment fragment) {
        try {
            if (fragment.isVisible() && fragment.isAdded()) {
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getId() == destinationId) {
                    // Whether anything was actually popped is not checked; the boolean result is
                    // discarded.
                    navController.popBackStack();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }







    /**
     * First-time users use the "PremiumControl" pref and getPremFirstSplashVar, returning users
     * "PremiumAllControl" and getPremAllSplashVar; both use getPremiumSplashType.
     * navigateFromLocalize then opens a premium screen only when the control pref is true and the
     * var is 3, and otherwise goes to onboarding or the dashboard. Example: a returning user with
     * PremiumAllControl true, var 3 and type 5 goes to trialPremiumFragment with callFrom
     * "splashLang". This works only while localizeFragment is current.
     */
    public static void navigatePremiumSplash(Fragment fragment, AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Boolean isFirstTime = AppPrefs.instance.getAppIsUserFirstTime();
        Intrinsics.checkNotNullExpressionValue(isFirstTime, "isUserFirstTime");
        boolean isFirstTime2 = isFirstTime;
        if (isFirstTime2) {
            boolean envFirstLang = AppPrefs.prefs.getBoolean("PremiumControl", false);
            Number number = AppPrefs.instance.getPremFirstSplashVar();
            Intrinsics.checkNotNullExpressionValue(number, "premFirstSplashVar");
            // The null check above makes a missing stored value throw here, before any navigation.
            int splashVar = number.intValue();
            Number number2 = AppPrefs.instance.getPremiumSplashType();
            Intrinsics.checkNotNullExpressionValue(number2, "premiumSplashType");
            int splashType = number2.intValue();
            AppNavigator.navigateFromLocalize(envFirstLang, splashVar, splashType, fragment, appPrefs);
        } else {
            boolean envFirstLang2 = AppPrefs.prefs.getBoolean("PremiumAllControl", false);
            Number number3 = AppPrefs.instance.getPremAllSplashVar();
            Intrinsics.checkNotNullExpressionValue(number3, "premAllSplashVar");
            int splashVar = number3.intValue();
            Number number4 = AppPrefs.instance.getPremiumSplashType();
            Intrinsics.checkNotNullExpressionValue(number4, "premiumSplashType");
            int splashType = number4.intValue();
            AppNavigator.navigateFromLocalize(envFirstLang2, splashVar, splashType, fragment, appPrefs);
        }
    }


    /**
     * Decides where the premium screen goes when it closes, based on its callFrom value.
     * "splashLang" and "splash" log "premium_close" and rerun the first-run flow through
     * navigateFromPremium; the first passes isNoLang true, so the language screen is skipped.
     * "PremOnBoard" logs the event and goes to the dashboard. "dashSpecial" sets
     * viewModel.showadforfloder to true and pops back. Any other value, such as "splashAD", just
     * pops back.
     */
    public static void navigationFromPremiumFragment(AppPrefs appPrefs, Fragment fragment, String value, Activity activity, FileListViewModel viewModel) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            Log.d("8237476","navigationFromPremiumFragment" + value);

        switch (value) {

                case "splashLang":
                    // The object is discarded, because constructing it is what logs the event.
                    // activity must not be null here, since the constructor checks it.
                    new AppNavigator(activity, "premium_close");
                    AppNavigator.navigateFromPremium(fragment, true, appPrefs);
                    break;

                case "splash":
                    new AppNavigator(activity, "premium_close");
                    AppNavigator.navigateFromPremium(fragment, false, appPrefs);
                    break;

                case "dashSpecial":
                    // The flag is set before the pop, while premiumFragment is still current; the
                    // pop itself happens only if that is still the case.
                    viewModel.showadforfloder.setValue(Boolean.TRUE);
                    AppNavigator.popBackStackTo(R.id.premiumFragment, fragment);
                    break;

                case "PremOnBoard":
                    new AppNavigator(activity, "premium_close");
                    AppNavigator.navigateTo(fragment, R.id.premiumFragment, R.id.action_premiumFragment_to_dashboardFragment);
                    break;

                default:
                    AppNavigator.popBackStackTo(R.id.premiumFragment, fragment);
                    break;
            }
    }

    /**
     * Uses the same value mapping as navigationFromPremiumFragment, but routes through
     * navigateFromTrialPremium and requires trialPremiumFragment to be current.
     */
    public static void navigationFromTrialPremiumFragment(AppPrefs appPrefs, Fragment fragment, String value, Activity activity, FileListViewModel viewModel){
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        Log.d("73273","navigationFromTrialPremiumFragment"+value);
        switch (value) {

            case "splashLang":
                new AppNavigator(activity, "premium_close");
                AppNavigator.navigateFromTrialPremium(fragment, true, appPrefs);
                break;

            case "splash":
                new AppNavigator(activity, "premium_close");
                AppNavigator.navigateFromTrialPremium(fragment, false, appPrefs);
                break;

            case "dashSpecial":
                viewModel.showadforfloder.setValue(Boolean.TRUE);
                AppNavigator.popBackStackTo(R.id.trialPremiumFragment, fragment);
                break;

            case "PremOnBoard":
                new AppNavigator(activity, "premium_close");
                AppNavigator.navigateTo(fragment, R.id.trialPremiumFragment, R.id.action_trialPremiumFragment_to_dashboardFragment);
                break;

            default:
                AppNavigator.popBackStackTo(R.id.trialPremiumFragment, fragment);
                break;

        }

    }

    /**
     * Uses the same value mapping as navigationFromPremiumFragment, but routes through
     * navigateFromTrialPro and requires trialProPremiumFragment to be current.
     */
    public static void navigationFromTrialProFragment(AppPrefs appPrefs, Fragment fragment, String value, Activity activity, FileListViewModel viewModel){
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        Log.d("73273","navigationFromTrialPremiumFragment"+value);
        switch (value) {

            case "splashLang":
                new AppNavigator(activity, "premium_close");
                AppNavigator.navigateFromTrialPro(fragment, true, appPrefs);
                break;

            case "splash":
                new AppNavigator(activity, "premium_close");
                AppNavigator.navigateFromTrialPro(fragment, false, appPrefs);
                break;

            case "dashSpecial":
                viewModel.showadforfloder.setValue(Boolean.TRUE);
                AppNavigator.popBackStackTo(R.id.trialProPremiumFragment, fragment);
                break;

            case "PremOnBoard":
                new AppNavigator(activity, "premium_close");
                AppNavigator.navigateTo(fragment, R.id.trialProPremiumFragment, R.id.action_trialProPremiumFragment_to_dashboardFragment);
                break;

            default:
                AppNavigator.popBackStackTo(R.id.trialProPremiumFragment, fragment);
                break;

        }

    }



}
