// Stand-in: another name of the Play Billing client (see m4.f); the same unpaid answers under these method names.
package billing;

import android.app.Activity;

/**
 * History, acknowledge and flow calls drop their params, unlike Play Billing's client, which reads
 * them.
 */
public class SubscriptionStatus extends m4.f {
    public SubscriptionStatus(Activity activity, PurchasesListener listener) {
        super(activity, listener::onPurchasesUpdated);
    }

    public void startConnection(BillingSetupListener listener) {
        h(new m4.g_2() {
            @Override
            public void a(com.android.billingclient.api.a_2 billingResult) {
                listener.onBillingSetupFinished(billingResult);
            }

            @Override
            public void b() {
                listener.onBillingServiceDisconnected();
            }
        });
    }

    public void queryPurchaseHistoryAsync(HistoryParams params, PurchaseHistoryListener listener) {
        f(null, listener);
    }

    public void acknowledgePurchase(AcknowledgeParams params, ResultDelegate listener) {
        b(null, listener);
    }

    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        d(activity, null);
    }
}
