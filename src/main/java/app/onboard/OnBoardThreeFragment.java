/*
 * Runs the third onboarding page: it inflates the page, then starts a native ad in its bottom
 * slot. onAttach stores the host Activity and onCreateView builds a RowBinding. onViewCreated uses
 * both to build a NativeAdLoader, which reports to this fragment's empty onNativeAdEvent. A static
 * OnBoardFragment flag lets this page's AppNavigator be built only while the flag is false. The
 * OnBoardNativeLoadControl preference decides whether the ad uses page three's own id, CTA and
 * size settings or reuses the page-one settings and tag.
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

import kotlin.jvm.internal.Intrinsics;

import app.nativead.NativeAdLoader;

import app.billing.AppPrefs;


import app.ui.binding.NativeAdBinding;
import app.ui.binding.RowBinding;

import app.billing.banner.AppNavigator;

/**
 * Passed to NativeAdLoader as its callback in every branch of onViewCreated.
 */
public final class OnBoardThreeFragment extends Fragment implements NativeAdLoader.NativeAdCallback {
    /**
     * Filled in onCreateView; a null binding makes onViewCreated skip the ad entirely.
     */
    public RowBinding binding;
    /**
     * Host from onAttach; every null check below throws UninitializedPropertyAccessException if
     * onAttach never ran.
     */
    public Activity activity;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the static isOnBoardingDone flag, separate from page one's flag, so the
        // "OnBoarding_three" AppNavigator is built at most once while the flag stays set. The flag
        // is set only after the constructor returns, so a throwing constructor leaves it false for
        // the next view.
        if (!OnBoardFragment.isOnBoardingDone) {
            Activity activity = this.activity;
            if (activity != null) {
                new AppNavigator(activity, "OnBoarding_three");
                OnBoardFragment.isOnBoardingDone = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        RowBinding rowBinding = this.binding;
        // This test only guards the ad step; the navigator step above has already run.
        if (rowBinding != null) {
            Activity activity2 = this.activity;
            // Each missing activity throws at once instead of nesting the rest of the method in
            // else branches.
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // getInstance is called and its result discarded before the static AppPrefs.prefs
            // field is read; keep it ahead of that read.
            AppPrefs.getInstance(activity2).getClass();
            // Chooses the ad source. True uses page three's own keys and the tag "onBoardThree".
            // False or a missing key uses the page-one getters and the tag "onBoardOne", as
            // OnBoardOneFragment does.
            if (AppPrefs.prefs.getBoolean("OnBoardNativeLoadControl", false)) {
                Activity activity3 = this.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AppPrefs.getInstance(activity3).getClass();
                // Size switch for the page-three source; a missing key means false and the normal
                // slot.
                if (AppPrefs.prefs.getBoolean("OnBoardNativeThreeLarge", false)) {
                    Activity activity4 = this.activity;
                    if (activity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The large slot uses the secondary container and loading views, with true
                    // passed as the loader's last argument.
                    FrameLayout frameLayout = rowBinding.bottomAd.secondaryNativeContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "bottomAd.NativeContainer1");
                    Activity activity5 = this.activity;
                    if (activity5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity5).getClass();
                    // Read straight from prefs rather than through a getter; a missing key yields
                    // the default given here, which then goes to the loader as the id.
                    String string = AppPrefs.prefs.getString("OnBoardNativeThree", "");
                    Intrinsics.checkNotNullExpressionValue(string, "getPrefInstance(activity).onBoardNativeThree");
                    Activity activity6 = this.activity;
                    if (activity6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity6).getClass();
                    // A missing OnBoardNativeThreeCta key gives 0, so ctaValue is 0 and the loader
                    // receives 0. Integer.valueOf never returns null, so the check that follows
                    // always passes.
                    Number number = Integer.valueOf(AppPrefs.prefs.getInt("OnBoardNativeThreeCta", 0));
                    Intrinsics.checkNotNullExpressionValue(number, "getPrefInstance(activity).onBoardNativeThreeCta");
                    int ctaValue = number.intValue();
                    RelativeLayout relativeLayout = rowBinding.bottomAd.secondaryNativeLoading;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "bottomAd.NativeLoading1");
                    // adLayout is the same page wrapper in all four branches; only the container,
                    // loading view, id, CTA, tag and last flag vary.
                    RelativeLayout adLayout = rowBinding.adLayout;
                    Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
                    // The loader is not stored; it is built with this fragment as callback and the
                    // tag "onBoardThree".
                    new NativeAdLoader(activity4, frameLayout, string, ctaValue, relativeLayout, adLayout, this, "onBoardThree", true);
                } else {
                    // The normal slot for the page-three source uses the primary container and
                    // loading views, with false as the last argument.
                    Activity activity7 = this.activity;
                    if (activity7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    FrameLayout frameLayout2 = rowBinding.bottomAd.nativeContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "bottomAd.NativeContainer");
                    Activity activity8 = this.activity;
                    if (activity8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity8).getClass();
                    String string2 = AppPrefs.prefs.getString("OnBoardNativeThree", "");
                    Intrinsics.checkNotNullExpressionValue(string2, "getPrefInstance(activity).onBoardNativeThree");
                    Activity activity9 = this.activity;
                    if (activity9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity9).getClass();
                    Number number2 = Integer.valueOf(AppPrefs.prefs.getInt("OnBoardNativeThreeCta", 0));
                    Intrinsics.checkNotNullExpressionValue(number2, "getPrefInstance(activity).onBoardNativeThreeCta");
                    int ctaValue2 = number2.intValue();
                    RelativeLayout relativeLayout2 = rowBinding.bottomAd.nativeLoading;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "bottomAd.NativeLoading");
                    RelativeLayout adLayout2 = rowBinding.adLayout;
                    Intrinsics.checkNotNullExpressionValue(adLayout2, "adLayout");
                    new NativeAdLoader(activity7, frameLayout2, string2, ctaValue2, relativeLayout2, adLayout2, this, "onBoardThree", false);
                }
            } else {
                // The fallback source is used when OnBoardNativeLoadControl is false or absent. It
                // takes page one's size flag, id and CTA through the AppPrefs getters.
                Activity activity10 = this.activity;
                if (activity10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AppPrefs.getInstance(activity10).getClass();
                // Reads page one's size flag, so on this path page three's layout follows
                // OnBoardNativeOneLarge, not OnBoardNativeThreeLarge.
                if (AppPrefs.prefs.getBoolean("OnBoardNativeOneLarge", false)) {
                    Activity activity11 = this.activity;
                    if (activity11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    FrameLayout frameLayout3 = rowBinding.bottomAd.secondaryNativeContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout3, "bottomAd.NativeContainer1");
                    Activity activity12 = this.activity;
                    if (activity12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity12).getClass();
                    // Same getter as page one, so the id and CTA here match what
                    // OnBoardOneFragment requests.
                    String id = AppPrefs.getInstance(activity12).getOnBoardNativeOne();
                    Intrinsics.checkNotNullExpressionValue(id, "getPrefInstance(activity).onBoardNativeOne");
                    Activity activity13 = this.activity;
                    if (activity13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity13).getClass();
                    Number num = AppPrefs.getInstance(activity13).getOnBoardNativeOneCta();
                    Intrinsics.checkNotNullExpressionValue(num, "getPrefInstance(activity).onBoardNativeOneCta");
                    int initCta = num.intValue();
                    RelativeLayout relativeLayout3 = rowBinding.bottomAd.secondaryNativeLoading;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "bottomAd.NativeLoading1");
                    RelativeLayout adLayout3 = rowBinding.adLayout;
                    Intrinsics.checkNotNullExpressionValue(adLayout3, "adLayout");
                    // Tagged "onBoardOne" on this path, matching the page-one settings it reads.
                    new NativeAdLoader(activity11, frameLayout3, id, initCta, relativeLayout3, adLayout3, this, "onBoardOne", true);
                } else {
                    // The normal slot on the fallback source uses the primary container and
                    // loading views, with false as the last argument.
                    Activity activity14 = this.activity;
                    if (activity14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    FrameLayout frameLayout4 = rowBinding.bottomAd.nativeContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout4, "bottomAd.NativeContainer");
                    Activity activity15 = this.activity;
                    if (activity15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity15).getClass();
                    String id2 = AppPrefs.getInstance(activity15).getOnBoardNativeOne();
                    Intrinsics.checkNotNullExpressionValue(id2, "getPrefInstance(activity).onBoardNativeOne");
                    Activity activity16 = this.activity;
                    if (activity16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPrefs.getInstance(activity16).getClass();
                    Number num2 = AppPrefs.getInstance(activity16).getOnBoardNativeOneCta();
                    Intrinsics.checkNotNullExpressionValue(num2, "getPrefInstance(activity).onBoardNativeOneCta");
                    int initCta2 = num2.intValue();
                    RelativeLayout relativeLayout4 = rowBinding.bottomAd.nativeLoading;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout4, "bottomAd.NativeLoading");
                    RelativeLayout adLayout4 = rowBinding.adLayout;
                    Intrinsics.checkNotNullExpressionValue(adLayout4, "adLayout");
                    new NativeAdLoader(activity14, frameLayout4, id2, initCta2, relativeLayout4, adLayout4, this, "onBoardOne", false);
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException when the host context is not an Activity. The framework calls
        // onAttach before onCreateView and onViewCreated, so both see this field set.
        this.activity = (Activity) context;
    }

    /**
     * Loader events are accepted and ignored.
     */
    @Override
    public final void onNativeAdEvent(String event) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own getLayoutInflater with a null parent, so the inflater and
        // container arguments go unused; the fragment manager attaches the returned root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_three, null, false);
        // i tracks the id being looked up, so on failure it names the first missing view. For
        // example, if adLayout exists but adLayoutMain does not, i equals R.id.adLayoutMain and
        // that resource name goes into the message.
        int i = R.id.adLayout;
        RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (adLayout != null) {
            i = R.id.adLayoutMain;
            // adLayoutMain, centerLayout, content, heading and playIcon only have to exist; the
            // binding stores none of them.
            RelativeLayout adLayoutMain = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayoutMain);
            if (adLayoutMain != null) {
                i = R.id.bottomAd;
                View bottomAd = ViewBindings.findChildViewById(inflate, R.id.bottomAd);
                if (bottomAd != null) {
                    // bind wraps the included bottomAd view so onViewCreated can reach its
                    // containers and loading views.
                    NativeAdBinding bottomAdBinding = NativeAdBinding.bind(bottomAd);
                    i = R.id.centerLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.centerLayout);
                    if (relativeLayout != null) {
                        i = R.id.content;
                        TextView content = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
                        if (content != null) {
                            i = R.id.heading;
                            TextView heading = (TextView) ViewBindings.findChildViewById(inflate, R.id.heading);
                            if (heading != null) {
                                // The cast fails with ClassCastException if fragment_three's root
                                // is not a RelativeLayout.
                                RelativeLayout root = (RelativeLayout) inflate;
                                i = R.id.playIcon;
                                ImageView playIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playIcon);
                                if (playIcon != null) {
                                    // Reached only after all seven lookups succeed.
                                    this.binding = new RowBinding(root, adLayout, bottomAdBinding);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by any null lookup; the NullPointerException escapes onCreateView, so the page
        // cannot be shown.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
