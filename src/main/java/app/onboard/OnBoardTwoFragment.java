/*
 * Shows the second onboarding page and starts one native ad in its bottom slot. onAttach keeps the
 * host Activity, and onCreateView inflates fragment_two and collects its child views into a
 * ClientFactory. onViewCreated uses both: first it constructs an AppNavigator once, guarded by a
 * static flag on OnBoardFragment. It then reads AppPrefs flags to choose the ad settings and the
 * container before creating a NativeAdLoader with this fragment as its callback. The lifecycle
 * order matters, since onViewCreated throws when activity is unset and skips the ad when binding
 * is null.
 */
package app.onboard;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard.OnBoardFragment;

import app.billing.AppPrefs;
import app.billing.banner.AppNavigator;
import app.nativead.NativeAdLoader;
import app.ui.binding.ClientFactory;
import app.ui.binding.NativeAdBinding;


import kotlin.jvm.internal.Intrinsics;

public final class OnBoardTwoFragment extends Fragment implements NativeAdLoader.NativeAdCallback {
    /**
     * Set in onAttach and read again at each step of onViewCreated, where every read is checked
     * and a null value throws UninitializedPropertyAccessException.
     */
    public Activity activity;
    /**
     * Left null until onCreateView finds every required view; while it is null, onViewCreated
     * stops after the navigator step.
     */
    public ClientFactory binding;

    /**
     * Keeps the context as the host activity. A context that is not an Activity fails the cast
     * with ClassCastException, and onViewCreated throws if this field was never set.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater() rather than the inflater
        // parameter, and with a null parent, so viewGroup is never used and the root is not
        // attached here.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_two, null, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view; for example, if heading is absent, i is R.id.heading when the chain falls
        // through.
        int i = R.id.adLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (relativeLayout != null) {
            i = R.id.adLayoutMain;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayoutMain);
            if (relativeLayout2 != null) {
                i = R.id.bottomAd;
                View bottomAd = ViewBindings.findChildViewById(inflate, R.id.bottomAd);
                if (bottomAd != null) {
                    // The bottom slot gets its own NativeAdBinding before the remaining lookups;
                    // if a later view is missing, this binding is dropped along with the
                    // exception.
                    NativeAdBinding bind = NativeAdBinding.bind(bottomAd);
                    i = R.id.centerLayout;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.centerLayout);
                    if (relativeLayout3 != null) {
                        i = R.id.content;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
                        if (textView != null) {
                            i = R.id.heading;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.heading);
                            if (textView2 != null) {
                                // The inflated root itself must be a RelativeLayout; it is passed
                                // to ClientFactory twice, as the first and the eighth argument.
                                RelativeLayout relativeLayout4 = (RelativeLayout) inflate;
                                // playIcon is looked up before i is updated, so i takes its id
                                // only on failure below.
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playIcon);
                                if (imageView != null) {
                                    // onViewCreated reads the bottom ad binding back through
                                    // imageLoaderProvider and a RelativeLayout through
                                    // configProvider, so this argument order decides what those
                                    // casts receive.
                                    this.binding = new ClientFactory(relativeLayout4, relativeLayout, relativeLayout2, bind, relativeLayout3, textView, textView2, relativeLayout4, imageView);
                                    return relativeLayout4;
                                }
                                i = R.id.playIcon;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns i into that id's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The page event is reported only once per onboarding flow.
        if (!OnBoardFragment.isPremiumFlow) {
            Activity activity2 = this.activity;
            if (activity2 != null) {
                // The new object is not stored; only its construction is wanted.
                new AppNavigator(activity2, "OnBoarding_two");
                OnBoardFragment.isPremiumFlow = true;
            } else {
                // This call always throws, so the throw null after it is never reached; the same
                // pair ends every missing-activity branch below.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        // With no binding, the method ends here without creating any ad loader.
        ClientFactory clientFactory = this.binding;
        if (clientFactory != null) {
            Activity activity3 = this.activity;
            if (activity3 != null) {
                AppPrefs instance = AppPrefs.getInstance(activity3);
                // The result is discarded, so the call's only effect is to throw if getInstance
                // returned null; the flag itself is read from the static AppPrefs.prefs.
                instance.getClass();
                // The control flag picks the ad settings: true uses the OnBoardNativeTwo keys with
                // tag onBoardTwo, false uses the onBoardNativeOne getters with tag onBoardOne; a
                // missing key reads as false.
                if (AppPrefs.prefs.getBoolean("OnBoardNativeLoadControl", false)) {
                    Activity activity4 = this.activity;
                    if (activity4 != null) {
                        AppPrefs.getInstance(activity4).getClass();
                        // When the page-two large flag is set, the secondary container and loading
                        // views are used and NativeAdLoader gets true as its last argument;
                        // otherwise the plain pair below is used with false.
                        if (AppPrefs.prefs.getBoolean("OnBoardNativeTwoLarge", false)) {
                            Activity activity5 = this.activity;
                            if (activity5 != null) {
                                FrameLayout frameLayout = ((NativeAdBinding) clientFactory.imageLoaderProvider).secondaryNativeContainer;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "bottomAd.NativeContainer1");
                                Activity activity6 = this.activity;
                                if (activity6 != null) {
                                    AppPrefs.getInstance(activity6).getClass();
                                    // A missing key yields the getString default, which is passed
                                    // to NativeAdLoader unchanged.
                                    String string = AppPrefs.prefs.getString("OnBoardNativeTwo", "");
                                    Intrinsics.checkNotNullExpressionValue(string, "getPrefInstance(activity).onBoardNativeTwo");
                                    Activity activity7 = this.activity;
                                    if (activity7 != null) {
                                        AppPrefs.getInstance(activity7).getClass();
                                        // A missing key yields 0; boxing into Integer and unboxing
                                        // again leaves the value as read.
                                        Number valueOf = Integer.valueOf(AppPrefs.prefs.getInt("OnBoardNativeTwoCta", 0));
                                        Intrinsics.checkNotNullExpressionValue(valueOf, "getPrefInstance(activity).onBoardNativeTwoCta");
                                        int intValue = valueOf.intValue();
                                        RelativeLayout relativeLayout = ((NativeAdBinding) clientFactory.imageLoaderProvider).secondaryNativeLoading;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bottomAd.NativeLoading1");
                                        RelativeLayout relativeLayout2 = (RelativeLayout) clientFactory.configProvider;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "adLayout");
                                        // Built with the page-two ad unit, the cta value, the
                                        // adLayout view and this fragment as callback; the return
                                        // right after means each call creates at most one loader.
                                        new NativeAdLoader(activity5, frameLayout, string, intValue, relativeLayout, relativeLayout2, this, "onBoardTwo", true);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // Large flag off: the same page-two settings, shown in the regular
                        // container and loading view.
                        Activity activity8 = this.activity;
                        if (activity8 != null) {
                            FrameLayout frameLayout2 = ((NativeAdBinding) clientFactory.imageLoaderProvider).nativeContainer;
                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "bottomAd.NativeContainer");
                            Activity activity9 = this.activity;
                            if (activity9 != null) {
                                AppPrefs.getInstance(activity9).getClass();
                                String string2 = AppPrefs.prefs.getString("OnBoardNativeTwo", "");
                                Intrinsics.checkNotNullExpressionValue(string2, "getPrefInstance(activity).onBoardNativeTwo");
                                Activity activity10 = this.activity;
                                if (activity10 != null) {
                                    AppPrefs.getInstance(activity10).getClass();
                                    Number valueOf2 = Integer.valueOf(AppPrefs.prefs.getInt("OnBoardNativeTwoCta", 0));
                                    Intrinsics.checkNotNullExpressionValue(valueOf2, "getPrefInstance(activity).onBoardNativeTwoCta");
                                    int intValue2 = valueOf2.intValue();
                                    RelativeLayout relativeLayout3 = ((NativeAdBinding) clientFactory.imageLoaderProvider).nativeLoading;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "bottomAd.NativeLoading");
                                    RelativeLayout relativeLayout4 = (RelativeLayout) clientFactory.configProvider;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout4, "adLayout");
                                    new NativeAdLoader(activity8, frameLayout2, string2, intValue2, relativeLayout3, relativeLayout4, this, "onBoardTwo", false);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                } else if (this.activity != null) {
                    AppPrefs.getInstance(activity3).getClass();
                    // OnBoardNativeOneLarge, also false when missing, picks the secondary
                    // container for page-one settings.
                    if (AppPrefs.prefs.getBoolean("OnBoardNativeOneLarge", false)) {
                        Activity activity11 = this.activity;
                        if (activity11 != null) {
                            FrameLayout frameLayout3 = ((NativeAdBinding) clientFactory.imageLoaderProvider).secondaryNativeContainer;
                            Intrinsics.checkNotNullExpressionValue(frameLayout3, "bottomAd.NativeContainer1");
                            Activity activity12 = this.activity;
                            if (activity12 != null) {
                                AppPrefs.getInstance(activity12).getClass();
                                // The ad unit comes from getOnBoardNativeOne, and the check below
                                // throws if that getter returns null.
                                String string3 = AppPrefs.getInstance(activity12).getOnBoardNativeOne();
                                Intrinsics.checkNotNullExpressionValue(string3, "getPrefInstance(activity).onBoardNativeOne");
                                Activity activity13 = this.activity;
                                if (activity13 != null) {
                                    AppPrefs.getInstance(activity13).getClass();
                                    // The getter's value is held as a Number and narrowed with
                                    // intValue() before use.
                                    Number valueOf3 = AppPrefs.getInstance(activity13).getOnBoardNativeOneCta();
                                    Intrinsics.checkNotNullExpressionValue(valueOf3, "getPrefInstance(activity).onBoardNativeOneCta");
                                    int intValue3 = valueOf3.intValue();
                                    RelativeLayout relativeLayout5 = ((NativeAdBinding) clientFactory.imageLoaderProvider).secondaryNativeLoading;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout5, "bottomAd.NativeLoading1");
                                    RelativeLayout relativeLayout6 = (RelativeLayout) clientFactory.configProvider;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout6, "adLayout");
                                    // Tagged onBoardOne and given true for the secondary
                                    // container.
                                    new NativeAdLoader(activity11, frameLayout3, string3, intValue3, relativeLayout5, relativeLayout6, this, "onBoardOne", true);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Regular container path for the page-one settings, ending with false as the
                    // last argument.
                    Activity activity14 = this.activity;
                    if (activity14 != null) {
                        FrameLayout frameLayout4 = ((NativeAdBinding) clientFactory.imageLoaderProvider).nativeContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout4, "bottomAd.NativeContainer");
                        Activity activity15 = this.activity;
                        if (activity15 != null) {
                            AppPrefs.getInstance(activity15).getClass();
                            String string4 = AppPrefs.getInstance(activity15).getOnBoardNativeOne();
                            Intrinsics.checkNotNullExpressionValue(string4, "getPrefInstance(activity).onBoardNativeOne");
                            Activity activity16 = this.activity;
                            if (activity16 != null) {
                                AppPrefs.getInstance(activity16).getClass();
                                Number valueOf4 = AppPrefs.getInstance(activity16).getOnBoardNativeOneCta();
                                Intrinsics.checkNotNullExpressionValue(valueOf4, "getPrefInstance(activity).onBoardNativeOneCta");
                                int intValue4 = valueOf4.intValue();
                                RelativeLayout relativeLayout7 = ((NativeAdBinding) clientFactory.imageLoaderProvider).nativeLoading;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout7, "bottomAd.NativeLoading");
                                RelativeLayout relativeLayout8 = (RelativeLayout) clientFactory.configProvider;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout8, "adLayout");
                                new NativeAdLoader(activity14, frameLayout4, string4, intValue4, relativeLayout7, relativeLayout8, this, "onBoardOne", false);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                } else {
                    // Reached when activity is null; like every other branch without an activity,
                    // it throws before any ad work.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    /**
     * Events from the loader are ignored; the string is never read, so no ad outcome changes this
     * page.
     */
    @Override // app.nativead.NativeAdLoader.NativeAdCallback
    public void onNativeAdEvent(String str) {
    }
}
