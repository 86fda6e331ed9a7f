package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of fragment_splash (built by SplashFragment from the views it looks up); holds the two views it uses later. */
public final class FragmentSplashBinding {
    public final RelativeLayout bottomProgressBar;
    public final RelativeLayout bottomStartButton;

    public FragmentSplashBinding(RelativeLayout root, TextView actionAd, RelativeLayout adLayout, FrameLayout bannerAd,
            RelativeLayout bottomProgressBar, RelativeLayout bottomStartButton, TextView bottomText, RelativeLayout smallAdBottom) {
        this.bottomProgressBar = bottomProgressBar;
        this.bottomStartButton = bottomStartButton;
    }
}
