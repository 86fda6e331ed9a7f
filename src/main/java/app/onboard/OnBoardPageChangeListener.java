/*
 * Keeps the onboarding host's next button in step with the ViewPager2 page. Each onPageSelected
 * call reads the fragment's binding and activity fields afresh. It sets the button's label and
 * replaces its click listener with one of three router objects bound to the fragment. Both scroll
 * callbacks are empty, so nothing changes mid-swipe.
 */
package app.onboard;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.listeners.ActionClickRouter;
import app.ui.listeners.StartupClickRouter;
import app.ui.listeners.ViewClickRouter;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard.OnBoardFragment;

import kotlin.jvm.internal.Intrinsics;

import binding.OnBoardBinding;

public final class OnBoardPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Its binding and activity are read on every callback. A null binding turns the update into a
     * no-op, while a null activity with a bound button throws.
     */
    public final OnBoardFragment fragment;

    /**
     * Left empty, as is onPageScrollStateChanged: the button changes only when onPageSelected reports a page.
     */
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int first, float fraction, int second) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int value) {
    }

    public OnBoardPageChangeListener(OnBoardFragment onBoardFragment) {
        this.fragment = onBoardFragment;
    }

    // Sets the next button's label and click action for the given page.
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        // Page 1 sets the label to R.string.next and routes clicks to ViewClickRouter with code 4.
        if (position == 1) {
            OnBoardFragment onBoardFragment = this.fragment;
            OnBoardBinding onBoardBinding = onBoardFragment.binding;
            // nextButton is cast to TextView; with no binding the button counts as absent and the
            // step is skipped.
            TextView textView = onBoardBinding != null ? (TextView) onBoardBinding.nextButton : null;
            if (textView != null) {
                Context activity = onBoardFragment.activity;
                if (activity != null) {
                    textView.setText(activity.getString(R.string.next));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            // The label is set before the listener, so if activity is missing the throw above
            // leaves the previous listener in place.
            OnBoardFragment onBoardFragment2 = this.fragment;
            OnBoardBinding onBoardBinding2 = onBoardFragment2.binding;
            TextView textView2 = onBoardBinding2 != null ? (TextView) onBoardBinding2.nextButton : null;
            if (textView2 != null) {
                textView2.setOnClickListener(new ViewClickRouter(onBoardFragment2, 4));
                return;
            }
            return;
        }
        // Every position other than 1 and 2, such as page 0 or any index above 2, gets the "next"
        // label and StartupClickRouter with code 3.
        if (position != 2) {
            OnBoardFragment onBoardFragment3 = this.fragment;
            OnBoardBinding onBoardBinding3 = onBoardFragment3.binding;
            TextView textView3 = onBoardBinding3 != null ? (TextView) onBoardBinding3.nextButton : null;
            if (textView3 != null) {
                Context activity2 = onBoardFragment3.activity;
                if (activity2 != null) {
                    textView3.setText(activity2.getString(R.string.next));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            OnBoardFragment onBoardFragment4 = this.fragment;
            OnBoardBinding onBoardBinding4 = onBoardFragment4.binding;
            TextView textView4 = onBoardBinding4 != null ? (TextView) onBoardBinding4.nextButton : null;
            if (textView4 != null) {
                textView4.setOnClickListener(new StartupClickRouter(onBoardFragment4, 3));
                return;
            }
            return;
        }
        // Only position 2 reaches here. The button shows getStart and clicks go to
        // ActionClickRouter, also with code 4 but on a different router class than page 1.
        OnBoardFragment onBoardFragment5 = this.fragment;
        OnBoardBinding onBoardBinding5 = onBoardFragment5.binding;
        TextView textView5 = onBoardBinding5 != null ? (TextView) onBoardBinding5.nextButton : null;
        if (textView5 != null) {
            Context activity3 = onBoardFragment5.activity;
            if (activity3 != null) {
                textView5.setText(activity3.getString(R.string.getStart));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        OnBoardFragment onBoardFragment6 = this.fragment;
        OnBoardBinding onBoardBinding6 = onBoardFragment6.binding;
        TextView textView6 = onBoardBinding6 != null ? (TextView) onBoardBinding6.nextButton : null;
        if (textView6 != null) {
            textView6.setOnClickListener(new ActionClickRouter(onBoardFragment6, 4));
        }
    }
}
