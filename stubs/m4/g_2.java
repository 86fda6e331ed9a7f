// Stand-in: R8 name of Play Billing's BillingClientStateListener (a = onBillingSetupFinished, b = onBillingServiceDisconnected).
package m4;

public interface g_2 {
    void a(com.android.billingclient.api.a_2 billingResult);

    void b();
}
