/*
 * Holds the language screen's views, passed in already found. Nothing here inflates or looks up
 * views, so each field is exactly the object the caller passed, null included. The fields are
 * final, so one binding always refers to the views of a single inflation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import includes.LoadingViewBinding;

/**
 * Binding of fragment_localize (built by LocalizeFragment from the views it looks up). adContainer and
 * adFrame are the two native ad slots (small, large) under the names the premium result handler hides.
 */
public final class LocalizeBinding {
    public final RelativeLayout applyLanguage, applyLanguageBottom, bottomAd, bottomAdLarge, done, skip;
    public final LoadingViewBinding bottomLargeNativeLoading, bottomNativeLoading;
    public final FrameLayout bottomNativeAd, languageLargeNative;
    public final RecyclerView recyclerview;
    public final ImageView tickDone;
    /**
     * Typed as View, not RelativeLayout, so code using these names gets only the View API, such as
     * visibility.
     */
    public final View adContainer, adFrame;

    /**
     * Argument order matters. Six RelativeLayouts, two FrameLayouts and two LoadingViewBindings
     * share types, so swapped arguments compile and bind the wrong views.
     */
    public LocalizeBinding(ConstraintLayout root, RelativeLayout applyLanguage, RelativeLayout applyLanguageBottom,
            RelativeLayout bottomAd, RelativeLayout bottomAdLarge, LoadingViewBinding bottomLargeNativeLoading,
            FrameLayout bottomNativeAd, LoadingViewBinding bottomNativeLoading, RelativeLayout done,
            FrameLayout languageLargeNative, LottieAnimationView premiumButtonToolbar, RecyclerView recyclerview,
            RelativeLayout skip, ImageView tickDone) {
        this.applyLanguage = applyLanguage;
        this.applyLanguageBottom = applyLanguageBottom;
        this.bottomAd = bottomAd;
        this.bottomAdLarge = bottomAdLarge;
        this.bottomLargeNativeLoading = bottomLargeNativeLoading;
        this.bottomNativeAd = bottomNativeAd;
        this.bottomNativeLoading = bottomNativeLoading;
        this.done = done;
        this.languageLargeNative = languageLargeNative;
        this.recyclerview = recyclerview;
        this.skip = skip;
        this.tickDone = tickDone;
        // These are the same objects as bottomAd and bottomAdLarge, so hiding through either name
        // hides the one view.
        this.adContainer = bottomAd;
        this.adFrame = bottomAdLarge;
    }
}
