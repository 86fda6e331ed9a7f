/*
 * Shows a picker of thirteen fixed languages, keeps the picked one in AppPreferences and then
 * moves on to the dashboard. q0 builds the list, restores the saved row, sets up the buttons and,
 * when an ad id is stored, passes the bottom containers to a NativeAdLoader. A tapped row goes to
 * onLanguageSelected, which moves the mark from the old row to the new one without saving
 * anything. Action strings passed to onActionReceived either leave at once or first save the code
 * and position and apply the locale, then leave. onAttach, onCreateView and q0 set activity,
 * binding, backPress and adapter, and any later read of an unset one throws
 * UninitializedPropertyAccessException.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment;

import adapter.LanguageAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apputils.AppUtils;

import callback.ActionListener;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AdManager;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager;

import databinding.LocalizeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ApplyClickListener;
import listeners.LanguageStateObserver;
import listeners.PremiumClickListener;
import listeners.SkipClickListener;

import model.LanguageItem;

import n1.i_2;
import n1.q;

import nativead.NativeAdLoader;

import navutils.NavigationUtils;

import preferences.AppPreferences;

import results.ResultCallback;

import viewmodel.FileViewModel;

import java.util.ArrayList;

/**
 * The fragment serves as the ad callback, the native ad listener and the action listener for its
 * own screen, and it passes itself to NativeAdLoader and LanguageAdapter as that listener.
 */
public final class LocalizeFragment extends Fragment
        implements AdManager.AdCallback, NativeAdLoader.NativeAdListener, ActionListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Set in onAttach from the attach context and read by nearly every method. While it is still
     * null, each read throws UninitializedPropertyAccessException.
     */
    public Activity activity;
    /**
     * Filled in onCreateView with the eight views used later. It is null until that method returns
     * normally.
     */
    public LocalizeBinding binding;
    /**
     * The "from" argument as text, set in q0. A missing argument gives the four-letter text null,
     * never an empty string.
     */
    public String intentCode;
    /**
     * Built in q0 over data. onLanguageSelected throws if a row is tapped before it exists.
     */
    public LanguageAdapter adapter;

    /**
     * The thirteen rows. q0 clears the list and adds new items on every call, so no selected flag
     * carries over from an earlier call.
     */
    public final ArrayList<LanguageItem> data = new ArrayList<>();
    /**
     * Code of the marked row. q0 writes it to preferences, and so does the apply path in
     * onActionReceived.
     */
    public String languageCode = "";
    /**
     * Index of the marked row in data. The apply path stores it as LanguagePos, and q0 reads it
     * back to restore the mark.
     */
    public int languagePos;
    /**
     * Holds "splash" or "dashboard", chosen in q0. openDashboard and the skip action read it and
     * throw if q0 has not set it.
     */
    public String backPress;
    public final l0_2 viewModel;
    /**
     * Starts at -1, meaning no row is marked, so the first pick in onLanguageSelected has no
     * earlier row to clear.
     */
    public int selectedPosition = -1;

    public final r_2 resultLauncher;

    /**
     * Builds viewModel from ViewModelStoreProvider and ViewModelFactoryProvider. Both call
     * requireActivity when invoked, so they work only while the fragment is attached.
     * resultLauncher is registered with a ResultCallback built from this fragment and 6.
     */
    public LocalizeFragment() {
        viewModel = z6.a_2.j(this, Reflection.getOrCreateKotlinClass(FileViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        e.d_2 contract = new e.d_2();
        this.resultLauncher = (r_2) x0(new ResultCallback(this, 6), contract);
    }

    /**
     * Issues the localize-to-dashboard action with an adLoad string in the bundle. It sends
     * "false" when backPress is dashboard. Otherwise it first stores an ad-loaded flag of TRUE and
     * sends "true". Any exception from the lookup or the navigation is caught and dropped, and the
     * user stays on this screen.
     */
    public final void openDashboard() {
        // backPress is set only in q0. Calling this method before q0 ends in
        // UninitializedPropertyAccessException.
        String backPress = this.backPress;
        if (backPress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backPress");
            throw null;
        }
        int truthy = 1;
        if (Intrinsics.areEqual(backPress, "dashboard")) {
            // Both catch blocks below only read the message and discard it, so a failure here ends
            // the method quietly with no navigation.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("adLoad", "false");
                i_2 navController = NavigationUtils.getNavController(this);
                q destination = navController.e();
                // The ternary yields truthy (1) only when a destination exists and its id equals
                // R.id.localizeFragment. The action is issued only in that case and when Y() also
                // returns true. In every other case nothing happens.
                if ((destination == null || destination.h != R.id.localizeFragment ? 0 : truthy) != 0 && Y()) {
                    navController.h(R.id.action_localizeFragment_to_dashboardFragment, bundle);
                }
            } catch (IllegalStateException e) {
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // This branch covers a backPress of splash, the only other value q0 assigns. The
            // ad-loaded flag is saved before the bundle is built.
            AppPreferences prefs = AppPreferences.getPrefInstance(activity);
            Boolean isAdLoaded = Boolean.TRUE;
            prefs.getClass();
            AppPreferences.setAdLoaded(isAdLoaded);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("adLoad", "true");
                i_2 navController = NavigationUtils.getNavController(this);
                q destination = navController.e();
                // Same guard as in the dashboard branch: the action is issued only when the
                // current destination is this fragment's id and Y() holds.
                if ((destination == null || destination.h != R.id.localizeFragment ? 0 : truthy) != 0 && Y()) {
                    navController.h(R.id.action_localizeFragment_to_dashboardFragment, bundle);
                }
            } catch (IllegalStateException e) {
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onAdClicked(String s) {
    }

    @Override
    public final void onAdDismissed(String s) {
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast assumes the attach context is an Activity. Any other context type throws
        // ClassCastException here, before activity is set.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with no parent. Each required view is then looked up in turn, and
        // viewId is set just before each lookup so that a failure can name the first view that was
        // not found.
        View view = getLayoutInflater().inflate(R.layout.fragment_localize, null, false);
        int viewId = R.id.actions;
        // Some views, such as actions, adLayout, done, header_line, homeItem, title_toolbar,
        // toolbar1 and viewText, are only checked for presence and are not kept in the binding.
        if ((RelativeLayout) NavigationUtils.findView(R.id.actions, view) != null) {
            viewId = R.id.adLayout;
            if ((RelativeLayout) NavigationUtils.findView(R.id.adLayout, view) != null) {
                viewId = R.id.applyLanguage;
                RelativeLayout applyLanguage = (RelativeLayout) NavigationUtils.findView(R.id.applyLanguage, view);
                if (applyLanguage != null) {
                    viewId = R.id.bottomAd;
                    RelativeLayout bottomAd = (RelativeLayout) NavigationUtils.findView(R.id.bottomAd, view);
                    if (bottomAd != null) {
                        viewId = R.id.bottomNativeAd;
                        FrameLayout bottomNativeAd = (FrameLayout) NavigationUtils.findView(R.id.bottomNativeAd, view);
                        if (bottomNativeAd != null) {
                            viewId = R.id.bottomNativeLoading;
                            View loadingView = NavigationUtils.findView(R.id.bottomNativeLoading, view);
                            if (loadingView != null) {
                                // The loading view is wrapped by k0_2.b. Its d member is read
                                // later in q0 as a ConstraintLayout for the native ad loader.
                                k0_2 loadingBinding = k0_2.b(loadingView);
                                viewId = R.id.done;
                                if ((RelativeLayout) NavigationUtils.findView(R.id.done, view) != null) {
                                    viewId = R.id.header_line;
                                    if ((LinearLayout) NavigationUtils.findView(R.id.header_line, view) != null) {
                                        viewId = R.id.homeItem;
                                        if ((LinearLayout) NavigationUtils.findView(R.id.homeItem, view) != null) {
                                            viewId = R.id.mainLayout;
                                            LinearLayout mainLayout = (LinearLayout) NavigationUtils.findView(R.id.mainLayout, view);
                                            if (mainLayout != null) {
                                                viewId = R.id.premiumButtonToolbar;
                                                ImageView premiumButtonToolbar = (ImageView) NavigationUtils.findView(R.id.premiumButtonToolbar, view);
                                                if (premiumButtonToolbar != null) {
                                                    viewId = R.id.recyclerview;
                                                    RecyclerView recyclerView = (RecyclerView) NavigationUtils.findView(R.id.recyclerview, view);
                                                    if (recyclerView != null) {
                                                        viewId = R.id.skip;
                                                        RelativeLayout skip = (RelativeLayout) NavigationUtils.findView(R.id.skip, view);
                                                        if (skip != null) {
                                                            viewId = R.id.title_toolbar;
                                                            if ((TextView) NavigationUtils.findView(R.id.title_toolbar, view) != null) {
                                                                viewId = R.id.toolbar1;
                                                                if ((RelativeLayout) NavigationUtils.findView(R.id.toolbar1, view) != null) {
                                                                    viewId = R.id.viewText;
                                                                    if ((TextView) NavigationUtils.findView(R.id.viewText, view) != null) {
                                                                        RelativeLayout root;
                                                                        // Only the root and eight child views go into
                                                                        // LocalizeBinding. The root is the inflated view
                                                                        // cast to RelativeLayout, so the layout's top
                                                                        // element must be one.
                                                                        binding = new LocalizeBinding(root = (RelativeLayout) view, applyLanguage, bottomAd, bottomNativeAd, loadingBinding, mainLayout, premiumButtonToolbar, recyclerView, skip);
                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        // Reached when any lookup returned null. For example, if recyclerview is absent, viewId
        // still holds R.id.recyclerview and the message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void f0() {
        // Sets S and clears the skipAppOpenAd flag that q0 set to true.
        S = true;
        AppOpenManager.skipAppOpenAd = false;
    }

    /**
     * Handles four strings. "backToDashboard" runs the guarded k() call. "moveToDashboard" calls
     * openDashboard. "skip" depends on backPress. Any other string saves the choice, applies the
     * locale, then calls openDashboard. Only the last path writes preferences.
     */
    @Override
    public final void onActionReceived(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        LocalizeBinding localizeBinding = this.binding;
        if (localizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View mainLayout = localizeBinding.mainLayout;
        int falsy = 0;
        // mainLayout is made visible (0) for every action, before any branch is chosen.
        mainLayout.setVisibility(0);
        Log.d("CheckER", "value" + value);
        // Switch on the action string; any other value applies the selected language.
        int hashCode = value.hashCode();
        // A hash match alone does not pick a branch, because each branch also checks equals. A
        // string with a matching hash but different text falls through to the apply path.
        if (hashCode != 3532159) {
            if (hashCode != 720479688) {
                if (hashCode == 1859351282 && value.equals("backToDashboard")) {
                    try {
                        i_2 navController = NavigationUtils.getNavController(this);
                        q destination = navController.e();
                        // k() runs only when the current destination id is R.id.localizeFragment
                        // and Y() is true. Errors are read and dropped, and the method returns in
                        // every case.
                        if ((destination != null && destination.h == R.id.localizeFragment ? 1 : falsy) != 0 && Y()) {
                            navController.k();
                        }
                        return;
                    } catch (IllegalStateException e) {
                        e.getMessage();
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                }
            } else if (value.equals("moveToDashboard")) {
                openDashboard();
                return;
            }
        } else if (value.equals("skip")) {
            // With a backPress of dashboard, skip leaves the same way as backToDashboard and
            // writes no preference. With splash it goes through openDashboard, which also stores
            // the ad-loaded flag.
            String backPress = this.backPress;
            if (backPress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backPress");
                throw null;
            }
            if (Intrinsics.areEqual(backPress, "dashboard")) {
                try {
                    i_2 navController = NavigationUtils.getNavController(this);
                    q destination = navController.e();
                    if ((destination != null && destination.h == R.id.localizeFragment ? 1 : falsy) != 0 && Y()) {
                        navController.k();
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.getMessage();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            }
            openDashboard();
            return;
        }
        // The code and position are saved before the locale is set, so the getLanguageCode read
        // below returns the new code. For example, after row 3 is picked, this stores hi and 3,
        // applies the hi locale, then opens the dashboard.
        Activity prefsActivity = this.activity;
        if (prefsActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences prefs = AppPreferences.getPrefInstance(prefsActivity);
        String languageCode = this.languageCode;
        prefs.getClass();
        AppPreferences.setLanguageCode(languageCode);
        Activity prefsActivity1 = this.activity;
        if (prefsActivity1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences prefs1 = AppPreferences.getPrefInstance(prefsActivity1);
        Integer position = languagePos;
        prefs1.getClass();
        // Written through the preferences editor with apply. The in-memory value changes at once,
        // so a following q0 reads the new position.
        AppPreferences.preferences.edit().putInt("LanguagePos", position).apply();
        u_2<Boolean> adShownLiveData = SplashFragment.adShownLiveData;
        Activity localeActivity = this.activity;
        if (localeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences.getPrefInstance(localeActivity).getClass();
        SplashFragment.Companion.setLocale(localeActivity, AppPreferences.getLanguageCode());
        openDashboard();
    }

    /**
     * Tapping the row that is already marked does nothing. Otherwise the old row is unmarked and
     * redrawn, and the new row's code and index become the pending choice, saved only on apply.
     * For example, with English at 0 marked, tapping 3 unmarks row 0, sets selectedPosition and
     * languagePos to 3 and sets languageCode to hi.
     */
    @Override
    public final void onLanguageSelected(int position) {
        // position must be a valid index into data. An out-of-range value throws
        // IndexOutOfBoundsException before anything changes.
        Object item = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        LanguageItem languageItem = (LanguageItem) item;
        if (!languageItem.selected) {
            int previousPosition = this.selectedPosition;
            if (previousPosition > -1) {
                // selectedPosition points at the row marked last, set either here or by the
                // restore in q0. Clearing it keeps the mark on a single row.
                this.data.get(previousPosition).selected = false;
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(this.selectedPosition);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            this.selectedPosition = position;
            this.languageCode = languageItem.code;
            this.languagePos = position;
            languageItem.selected = true;
            RecyclerView.Adapter adapter2 = this.adapter;
            if (adapter2 != null) {
                // After the old row's single-item notify, the whole list is redrawn so that the
                // new mark shows as well.
                adapter2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    /**
     * Sets up the screen in this order: status bar, stored locale, back target, premium button,
     * optional native ad, the list and the button listeners. activity and binding must already be
     * set, or this throws partway through.
     */
    @Override
    public final void q0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Window window = activity2.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        window.getDecorView().setSystemUiVisibility(8192);
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Object colorLock = g0.a_2.a;
        // The status bar color is read through g0.a_2.d_2.a from R.color.colorAll, using the
        // hosting activity.
        window.setStatusBarColor(g0.a_2.d_2.a(activity3, R.color.colorAll));
        int truthy = 1;
        // Stays true until f0 sets it back to false.
        AppOpenManager.skipAppOpenAd = true;
        u_2<Boolean> adShownLiveData = SplashFragment.adShownLiveData;
        Activity localeActivity = this.activity;
        if (localeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences.getPrefInstance(localeActivity).getClass();
        // Applies the stored code before the list is rebuilt and before that code is rewritten
        // further down.
        SplashFragment.Companion.setLocale(localeActivity, AppPreferences.getLanguageCode());
        Activity prefsActivity = this.activity;
        if (prefsActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences prefs = AppPreferences.getPrefInstance(prefsActivity);
        prefs.getClass();
        Number savedLanguagePos = AppPreferences.preferences.getInt("LanguagePos", 0);
        Intrinsics.checkNotNullExpressionValue(savedLanguagePos, "getPrefInstance(activity).languagePos");
        savedLanguagePos.intValue();
        BaseBundle arguments = this.f_3;
        // String.valueOf turns a null "from" value into the text null, which has length 4. truthy
        // therefore stays 1 even with no arguments, so backPress is set on every run.
        if ((this.intentCode = String.valueOf(arguments != null ? arguments.getString("from") : null)).length() <= 0) truthy = 0;
        if (truthy != 0) {
            String intentCode = this.intentCode;
            if (intentCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                throw null;
            }
            // Any from value other than splash, including the text null, maps to dashboard.
            this.backPress = Intrinsics.areEqual(intentCode, "splash") ? "splash" : "dashboard";
            Activity onlineActivity = this.activity;
            if (onlineActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The premium button is shown (0) when the device is offline and removed (8) when it
            // is online.
            if (!AppUtils.isOnline(onlineActivity)) {
                LocalizeBinding localizeBinding = this.binding;
                if (localizeBinding != null) {
                    localizeBinding.premiumButtonToolbar.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                LocalizeBinding localizeBinding2 = this.binding;
                if (localizeBinding2 != null) {
                    localizeBinding2.premiumButtonToolbar.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        Activity nativeActivity = this.activity;
        if (nativeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences prefs2 = AppPreferences.getPrefInstance(nativeActivity);
        prefs2.getClass();
        // A native ad is shown only when an ad id for this screen is stored.
        if (!Intrinsics.areEqual(AppPreferences.preferences.getString("LanguageNative", ""), "")) {
            LocalizeBinding localizeBinding3 = this.binding;
            if (localizeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The ad area is made visible before the loader is built. If building it throws, the
            // stack trace is printed, setup goes on and the area stays visible.
            localizeBinding3.bottomAd.setVisibility(0);
            try {
                Activity activity4 = this.activity;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LocalizeBinding localizeBinding4 = this.binding;
                if (localizeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = localizeBinding4.bottomNativeAd;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bottomNativeAd");
                Activity adIdActivity = this.activity;
                if (adIdActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AppPreferences prefs3 = AppPreferences.getPrefInstance(adIdActivity);
                prefs3.getClass();
                // The stored ad id is read again here for the loader. LanguageCTA falls back to 0
                // when it has never been written.
                String string = AppPreferences.preferences.getString("LanguageNative", "");
                Intrinsics.checkNotNullExpressionValue(string, "getPrefInstance(activity).languageNative");
                Activity ctaActivity = this.activity;
                if (ctaActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AppPreferences prefs4 = AppPreferences.getPrefInstance(ctaActivity);
                prefs4.getClass();
                Number value = AppPreferences.preferences.getInt("LanguageCTA", 0);
                Intrinsics.checkNotNullExpressionValue(value, "getPrefInstance(activity).languageCTA");
                int intValue = value.intValue();
                LocalizeBinding localizeBinding5 = this.binding;
                if (localizeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) localizeBinding5.bottomNativeLoading.d;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.bottomNativeLoading.view");
                LocalizeBinding localizeBinding6 = this.binding;
                if (localizeBinding6 != null) {
                    RelativeLayout relativeLayout = localizeBinding6.bottomAd;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.bottomAd");
                    // The loader is not stored in a field. It receives the activity, the ad frame,
                    // the ad id, the CTA value, the loading view, the outer ad area, this fragment
                    // as its listener and the label Localize.
                    new NativeAdLoader(activity4, frameLayout, string, intValue, constraintLayout, relativeLayout, this, "Localize");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LocalizeBinding localizeBinding7 = this.binding;
            if (localizeBinding7 != null) {
                // With no stored ad id, the whole bottom ad area is removed (8).
                localizeBinding7.bottomAd.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Clearing first stops repeated calls from adding a second set. LanguagePos refers to
        // these indices 0 to 12, so changing their order would make saved positions select other
        // languages.
        this.data.clear();
        this.data.add(new LanguageItem("English", "en"));
        this.data.add(new LanguageItem("Chinese", "zh"));
        this.data.add(new LanguageItem("French", "fr"));
        this.data.add(new LanguageItem("Hindi", "hi"));
        this.data.add(new LanguageItem("Indonesian", "id"));
        this.data.add(new LanguageItem("Italian", "it"));
        this.data.add(new LanguageItem("Japanese", "ja"));
        this.data.add(new LanguageItem("Korean", "ko"));
        this.data.add(new LanguageItem("Malay", "ms"));
        this.data.add(new LanguageItem("Portuguese", "pt"));
        this.data.add(new LanguageItem("Russian", "ru"));
        this.data.add(new LanguageItem("Spanish", "es"));
        this.data.add(new LanguageItem("Vietnamese", "vi"));
        Activity positionActivity = this.activity;
        if (positionActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences prefs5 = AppPreferences.getPrefInstance(positionActivity);
        prefs5.getClass();
        // The saved index must lie in 0..12, or the get below throws IndexOutOfBoundsException.
        // With nothing saved it is 0, which is English.
        Number languagePosNumber = AppPreferences.preferences.getInt("LanguagePos", 0);
        Intrinsics.checkNotNullExpressionValue(languagePosNumber, "getPrefInstance(activity).languagePos");
        int languagePosition = languagePosNumber.intValue();
        this.languagePos = languagePosition;
        Object item = this.data.get(languagePosition);
        Intrinsics.checkNotNullExpressionValue(item, "data[languagePosition]");
        LanguageItem languageItem = (LanguageItem) item;
        // Marks the restored row and records it in selectedPosition, so that onLanguageSelected
        // can unmark it when another row is tapped.
        languageItem.selected = true;
        this.languageCode = languageItem.code;
        this.selectedPosition = this.languagePos;
        Activity codeActivity = this.activity;
        if (codeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPreferences prefs6 = AppPreferences.getPrefInstance(codeActivity);
        String code = this.languageCode;
        prefs6.getClass();
        // Writes back the code of the restored row, so the stored code matches the stored position
        // after every setup.
        AppPreferences.setLanguageCode(code);
        ArrayList<LanguageItem> data = this.data;
        Activity activity5 = this.activity;
        if (activity5 != null) {
            // The adapter gets the same data list this fragment changes, plus this fragment, so
            // the mark changes in onLanguageSelected show up on redraw.
            this.adapter = new LanguageAdapter(data, this, activity5);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        LocalizeBinding localizeBinding8 = this.binding;
        if (localizeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        localizeBinding8.recyclerview.setHasFixedSize(true);
        LocalizeBinding localizeBinding9 = this.binding;
        if (localizeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = localizeBinding9.recyclerview;
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        LocalizeBinding localizeBinding10 = this.binding;
        if (localizeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = localizeBinding10.recyclerview;
        LanguageAdapter languageAdapter = this.adapter;
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(languageAdapter);
        LocalizeBinding localizeBinding11 = this.binding;
        if (localizeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The apply, skip and premium buttons each get a listener built with this fragment and a
        // number.
        localizeBinding11.applyLanguage.setOnClickListener(new ApplyClickListener(this, 2));
        LocalizeBinding localizeBinding12 = this.binding;
        if (localizeBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        localizeBinding12.skip.setOnClickListener(new SkipClickListener(this, 3));
        LocalizeBinding localizeBinding13 = this.binding;
        if (localizeBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        localizeBinding13.premiumButtonToolbar.setOnClickListener(new PremiumClickListener(this, 3));
        // LanguageStateObserver is registered on z0().g_4 with T() after the adapter and the click
        // listeners are set.
        z0().g_4.a(T(), new LanguageStateObserver(this));
    }
}
