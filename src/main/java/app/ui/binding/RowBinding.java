package app.ui.binding;

import android.widget.RelativeLayout;

/**
 * Binding of an onboarding page (fragment_three): the ad layout and the included native ad slot.
 */
public final class RowBinding {
    public final RelativeLayout adLayout;
    public final NativeAdBinding bottomAd;

    public RowBinding(RelativeLayout root, RelativeLayout adLayout, NativeAdBinding bottomAd) {
        this.adLayout = adLayout;
        this.bottomAd = bottomAd;
    }
}
