/*
 * Builds a new ViewerSdk on each get() call from three InstanceProvider objects held in Object
 * fields, reading a Context, a String and an Integer from them in that order.
 */
package app.ui.binding;

import android.content.Context;

import di.ObjectSupplier;
import providers.InstanceProvider;
import sdk.ViewerSdk;

public final class ProviderFactory implements ObjectSupplier {
    public final Object contextProvider;
    public Object stringProvider;
    public Object intProvider;

    @Override
    public final Object get() {
        Context context = (Context) ((InstanceProvider) contextProvider).get();
        String s = (String) ((InstanceProvider) stringProvider).get();
        // Unboxing here means intProvider must return a non-null Integer, and ViewerSdk takes that
        // number before the string.
        int intValue = (Integer) ((InstanceProvider) intProvider).get();
        return new ViewerSdk(context, intValue, s);
    }

    public ProviderFactory(Object contextProvider, Object stringProvider, Object intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }
}
