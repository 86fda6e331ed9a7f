// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.mediation;

public class g_2 {
    public static void l(g_2 mediation, Runnable runnable, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters parameters, android.app.Activity activity) {}
    public static void b(g_2 mediation, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, com.applovin.mediation.MaxAdFormat format, android.app.Activity activity) {}
}
