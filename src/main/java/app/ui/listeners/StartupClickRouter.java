/*
 * Routes clicks from startup and file screens by an integer code. Most branches forward a fixed
 * action to a fragment. The onboarding branch moves the pager to its second page. The splash
 * branch checks the launch action and stored preferences before it calls handleStartupAction. Case
 * 5 and all other values pass the target and the clicked view to static methods.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.billing.banner.AppNavigator;
import app.billing.AppPrefs;
import binding.OnBoardBinding;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard.OnBoardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StartupClickRouter implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public StartupClickRouter(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Declared before the switch so that case 3 can leave it null when the onboarding binding
        // is absent.
        ViewPager2 pager = null;
        switch (this.type) {
            case 0:
                PdfListFragment pdfListFragment = (PdfListFragment) this.target;
                int initialPosition = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(pdfListFragment, "this$0");
                pdfListFragment.handleMenuAction("deleteCancelBtn");
                return;

            case 1:
                PdfViewerFragment viewerFragment = (PdfViewerFragment) this.target;
                boolean isLoaded = PdfViewerFragment.isLoaded;
                Intrinsics.checkNotNullParameter(viewerFragment, "this$0");
                viewerFragment.handleAction("searchCancelBtn");
                return;

            case 2:
                LocalizeFragment localizeFragment = (LocalizeFragment) this.target;
                int defaultPosition = LocalizeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(localizeFragment, "this$0");
                localizeFragment.saveLanguageAndFinish();
                return;

            case 3:
                OnBoardFragment onBoardFragment = (OnBoardFragment) this.target;
                Intrinsics.checkNotNullParameter(onBoardFragment, "this$0");
                OnBoardBinding onBoardBinding = onBoardFragment.binding;
                // A null binding leaves pager null, and the click is then ignored instead of
                // throwing.
                if (onBoardBinding != null) {
                    pager = (ViewPager2) onBoardBinding.viewPager;
                }

                if (pager != null) {
                    // Index 1 is the second page, since ViewPager2 positions are zero-based.
                    pager.setCurrentItem(1);
                }

                return;

            case 4:
                SplashFragment splashFragment = (SplashFragment) this.target;
                androidx.lifecycle.MutableLiveData<Boolean> firstLoadState = SplashFragment.firstLoadState;

                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // If the activity field is unset, the outer else throws before the navigator is
                // constructed.
                Activity activity = splashFragment.activity;
                if (activity != null) {
                    // Only the constructor runs here; the instance is not stored or used
                    // afterwards.
                    new AppNavigator(activity,
                            "Splash_with_continue"
                    );
                    // A launch action of itemSend or itemView skips the preference checks, and the
                    // startup action runs directly.
                    if (!Intrinsics.areEqual(
                            StartupActivity.actionScreen,
                            "itemSend"
                    ) && !Intrinsics.areEqual(
                            StartupActivity.actionScreen,
                            "itemView"
                    )) {
                        Activity context = splashFragment.activity;
                        if (context != null) {
                            AppPrefs.getInstance(context)
                                    .getClass();
                            Boolean isUserFirstTime = AppPrefs.getInstance(context).getAppIsUserFirstTime();
                            // Throws NullPointerException if the stored flag is null; otherwise
                            // the Boolean is unboxed into firstTime.
                            Intrinsics.checkNotNullExpressionValue(
                                    isUserFirstTime,
                                    "isUserFirstTime"
                            );
                            boolean firstTime = isUserFirstTime;
                            // premiumSplash starts true and is cleared unless this user group's
                            // variant is exactly 1. First-time users are checked against
                            // premFirstSplashVar and returning users against premAllSplashVar. For
                            // example, a returning user whose premAllSplashVar is 0 or unset gets
                            // false; with 1 it stays true.
                            boolean premiumSplash = true;
                            if (firstTime) {
                                Integer premFirstSplashVar = AppPrefs.getInstance(context).getPremFirstSplashVar();
                                if (premFirstSplashVar == null || premFirstSplashVar.intValue() != 1) {
                                    premiumSplash = false;
                                }
                            } else {
                                Integer premAllSplashVar = AppPrefs.getInstance(context).getPremAllSplashVar();
                                if (premAllSplashVar == null || premAllSplashVar.intValue() != 1) {
                                    premiumSplash = false;
                                }
                            }

                            if (premiumSplash) {
                                splashFragment.handleStartupAction();

                            } else {
                                splashFragment.handleStartupAction();
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }

                    } else {
                        splashFragment.handleStartupAction();
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

            case 5:
                // Only cases 5 and default pass the clicked view on; the other branches ignore it.
                com.applovin.impl.mediation.debugger.ui.a.e_2.a(
                        (com.applovin.impl.mediation.debugger.ui.a.e_2) this.target, view);
                return;

            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
        }
    }
}
