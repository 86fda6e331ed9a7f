/*
 * Stateless shared callback that logs an ad-closed message and returns Unit; CollapsibleAdListener
 * runs it on close and also on open.
 */
package ads;

import android.util.Log;

import function.Supplier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OnAdClosedListener extends Lambda implements Supplier {
    public static final OnAdClosedListener INSTANCE = new OnAdClosedListener();

    public OnAdClosedListener() {
        super(0);
    }

    @Override // function.Supplier
    public final Object get() {
        Log.d("collapseBannerAds", "onAdClosedListener: ");
        return Unit.INSTANCE;
    }
}
