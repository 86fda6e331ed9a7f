// Stand-in: another name of Play Billing's BillingClientStateListener.
package billing;

import com.android.billingclient.api.BillingResult;

public interface ConnectionListener {
    void onDisconnected();

    void onSetupFinished(BillingResult billingResult);
}
