/*
 * Runs the first onboarding page: it inflates the page, then starts a native ad in the page's
 * bottom slot. onAttach stores the host as an Activity and onCreateView builds a RowHolderBinding.
 * onViewCreated needs both to build a NativeAdLoader, which reports back through this fragment's
 * empty onNativeAdEvent. A static flag on OnBoardFragment lets the page's AppNavigator be created
 * only while that flag is false. A stored preference chooses the large or normal ad slot, while
 * the ad id and CTA value come from the page-one settings in both cases.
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
import app.ui.binding.RowHolderBinding;

import app.billing.banner.AppNavigator;

/**
 * Implements NativeAdLoader.NativeAdCallback so the loader built in onViewCreated can call back
 * into this page, which passes itself as the callback.
 */
public final class OnBoardOneFragment extends Fragment implements NativeAdLoader.NativeAdCallback {
    /**
     * Set by onCreateView and holding the root, adLayout and the bottom ad binding; onViewCreated
     * skips the ad step while it is still null.
     */
    public RowHolderBinding binding;
    /**
     * Host captured in onAttach; every path in onViewCreated reads it and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public Activity activity;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is static, so the check spans every instance of this page. The "OnBoarding_one"
        // AppNavigator is constructed only while the flag is false, and the flag is set after the
        // constructor returns, so later views skip this step. If the constructor throws, the flag
        // stays false and the next view tries again.
        if (!OnBoardFragment.isAdFreeSession) {
            Activity activity = this.activity;
            if (activity != null) {
                new AppNavigator(activity, "OnBoarding_one");
                OnBoardFragment.isAdFreeSession = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        RowHolderBinding rowHolderBinding = this.binding;
        // Without a binding there are no containers to fill, so the ad step is skipped silently
        // rather than throwing.
        if (rowHolderBinding != null) {
            Activity activity2 = this.activity;
            if (activity2 != null) {
                // getInstance is called and its result discarded before the static AppPrefs.prefs
                // field is read on the next line; keep this call ahead of that read.
                AppPrefs.getInstance(activity2).getClass();
                // A missing OnBoardNativeOneLarge key counts as false and selects the normal slot
                // in the else branch. True selects secondaryNativeContainer and
                // secondaryNativeLoading, and passes true as the loader's last argument.
                if (AppPrefs.prefs.getBoolean("OnBoardNativeOneLarge", false)) {
                    Activity activity3 = this.activity;
                    if (activity3 != null) {
                        FrameLayout frameLayout = rowHolderBinding.bottomAd.secondaryNativeContainer;
                        // checkNotNullExpressionValue throws NullPointerException if the binding
                        // field is null; the label text only shapes the message.
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "bottomAd.NativeContainer1");
                        Activity activity4 = this.activity;
                        if (activity4 != null) {
                            AppPrefs.getInstance(activity4).getClass();
                            // Ad unit id from the page-one getter; both branches use the same id
                            // and CTA, and only the containers and the last flag differ.
                            String id = AppPrefs.getInstance(activity4).getOnBoardNativeOne();
                            Intrinsics.checkNotNullExpressionValue(id, "getPrefInstance(activity).onBoardNativeOne");
                            Activity activity5 = this.activity;
                            if (activity5 != null) {
                                AppPrefs.getInstance(activity5).getClass();
                                Number num = AppPrefs.getInstance(activity5).getOnBoardNativeOneCta();
                                Intrinsics.checkNotNullExpressionValue(num, "getPrefInstance(activity).onBoardNativeOneCta");
                                // num was checked non-null just above, so this unboxing cannot hit
                                // null.
                                int initCta = num.intValue();
                                RelativeLayout relativeLayout = rowHolderBinding.bottomAd.secondaryNativeLoading;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "bottomAd.NativeLoading1");
                                // adLayout is the page-level wrapper shared by both branches,
                                // unlike the container and loading views taken from bottomAd.
                                RelativeLayout adLayout = rowHolderBinding.adLayout;
                                Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
                                // The loader instance is not kept; it is built with this fragment
                                // as callback and the tag "onBoardOne".
                                new NativeAdLoader(activity3, frameLayout, id, initCta, relativeLayout, adLayout, this, "onBoardOne", true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    // Default path: the primary nativeContainer and nativeLoading views with false
                    // as the last argument; everything else matches the large branch.
                    Activity activity6 = this.activity;
                    if (activity6 != null) {
                        FrameLayout frameLayout2 = rowHolderBinding.bottomAd.nativeContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "bottomAd.NativeContainer");
                        Activity activity7 = this.activity;
                        if (activity7 != null) {
                            AppPrefs.getInstance(activity7).getClass();
                            String id2 = AppPrefs.getInstance(activity7).getOnBoardNativeOne();
                            Intrinsics.checkNotNullExpressionValue(id2, "getPrefInstance(activity).onBoardNativeOne");
                            Activity activity8 = this.activity;
                            if (activity8 != null) {
                                AppPrefs.getInstance(activity8).getClass();
                                Number num2 = AppPrefs.getInstance(activity8).getOnBoardNativeOneCta();
                                Intrinsics.checkNotNullExpressionValue(num2, "getPrefInstance(activity).onBoardNativeOneCta");
                                int initCta2 = num2.intValue();
                                RelativeLayout relativeLayout2 = rowHolderBinding.bottomAd.nativeLoading;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "bottomAd.NativeLoading");
                                RelativeLayout adLayout2 = rowHolderBinding.adLayout;
                                Intrinsics.checkNotNullExpressionValue(adLayout2, "adLayout");
                                new NativeAdLoader(activity6, frameLayout2, id2, initCta2, relativeLayout2, adLayout2, this, "onBoardOne", false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast fails with ClassCastException if the fragment is attached to a context that is
        // not an Activity. onAttach runs before onCreateView and onViewCreated, so both see this
        // field set.
        this.activity = (Activity) context;
    }

    /**
     * Events from the loader are received and ignored.
     */
    @Override
    public final void onNativeAdEvent(String event) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater and a null parent, so the inflater
        // and container arguments go unused; the returned root is attached by the fragment
        // manager.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_one, null, false);
        // i always holds the id being checked, so the failure message names the first missing
        // view. For example, if heading is absent, i equals R.id.heading when the chain falls
        // through, and the resource name of heading goes into the message.
        int i = R.id.adLayout;
        RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (adLayout != null) {
            i = R.id.adLayoutMain;
            // adLayoutMain, centerLayout, content, heading and playIcon only have to exist; none
            // of them is stored in the binding.
            RelativeLayout adLayoutMain = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayoutMain);
            if (adLayoutMain != null) {
                i = R.id.bottomAd;
                View bottomAd = ViewBindings.findChildViewById(inflate, R.id.bottomAd);
                if (bottomAd != null) {
                    // bind wraps the included bottomAd view so onViewCreated can reach its
                    // containers and loading views as fields.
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
                                // If the layout's root is not a RelativeLayout, this cast throws
                                // ClassCastException.
                                RelativeLayout root = (RelativeLayout) inflate;
                                i = R.id.playIcon;
                                ImageView playIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playIcon);
                                if (playIcon != null) {
                                    // Reached only after all seven lookups succeed.
                                    this.binding = new RowHolderBinding(root, adLayout, bottomAdBinding);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; the NullPointerException escapes onCreateView, so the page
        // cannot be shown.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
