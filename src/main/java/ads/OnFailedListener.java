/*
 * Failure callback that hides a layout and the ad container together, logs, and returns Unit;
 * CollapsibleAdListener calls it when a banner fails to load.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import function.Supplier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OnFailedListener extends Lambda implements Supplier {
    public final View layout;
    public final FrameLayout adContainer;

    /**
     * The layout is kept only as a View because only its visibility is changed.
     */
    public OnFailedListener(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        super(0);
        this.layout = constraintLayout;
        this.adContainer = frameLayout;
    }

    @Override // function.Supplier
    public final Object get() {
        // View.GONE, so both views also give up their layout space.
        this.layout.setVisibility(View.GONE);
        this.adContainer.setVisibility(View.GONE);
        Log.d("collapseBannerAds", "failed listener: ");
        return Unit.INSTANCE;
    }
}
