package app.ui.binding;

import android.widget.RelativeLayout;

/**
 * Binding of an onboarding page (fragment_one): the ad layout and the included native ad slot.
 */
public final class RowHolderBinding {
    public final RelativeLayout adLayout;
    public final NativeAdBinding bottomAd;

    public RowHolderBinding(RelativeLayout root, RelativeLayout adLayout, NativeAdBinding bottomAd) {
        this.adLayout = adLayout;
        this.bottomAd = bottomAd;
    }
}
