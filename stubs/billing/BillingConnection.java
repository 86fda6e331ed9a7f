// Stand-in: another name of the Play Billing client (see m4.f); the same unpaid answers under these method names.
package billing;

import android.app.Activity;

/**
 * History, acknowledge and flow calls drop their params, unlike Play Billing's client, which reads
 * them.
 */
public class BillingConnection extends m4.f {
    public BillingConnection(Activity activity, PurchasesUpdateListener listener) {
        super(activity, listener::onPurchasesUpdated);
    }

    public void startConnection(ConnectionListener listener) {
        h(new m4.g_2() {
            @Override
            public void a(com.android.billingclient.api.a_2 billingResult) {
                listener.onSetupFinished(billingResult);
            }

            @Override
            public void b() {
                listener.onDisconnected();
            }
        });
    }

    public void queryPurchaseHistory(HistoryQuery params, PurchaseHistoryListener listener) {
        f(null, listener);
    }

    public void acknowledgePurchase(AcknowledgeParams params, ResultDelegate listener) {
        b(null, listener);
    }

    public void launchBillingFlow(Activity activity, FlowParams params) {
        d(activity, null);
    }
}
