/*
 * Carries the three values fixed by the constructor from a history request to its answer. The cast
 * on manager and the ClickDispatcher branch number both follow from kind alone. purchasesQuery is
 * never read here; it is only handed on to queryPurchasesAsync.
 */
package callbacks;

import android.util.Log;

import app.billing.ClickDispatcher;
import app.billing.PurchaseManager;
import app.billing.TrialPurchaseManager;
import app.billing.WeeklyAdRemovalPurchaseManager;
import billing.PurchaseHistoryListener;

/**
 * Purchase-history answer of three managers (kind 1 lifetime, 2 trial, 3 weekly ad removal): once
 * the history query is answered OK, asks for the current purchases with the query the manager
 * built, and hands them to the manager's branch of ClickDispatcher.d (0, 1 and 4).
 */
public final class PurchaseHistoryCallback implements PurchaseHistoryListener {
    /**
     * Any kind other than 1 or 2 falls to the weekly branch. The manager must then be a
     * WeeklyAdRemovalPurchaseManager, or the cast throws.
     */
    public final int kind;
    public final Object manager;
    public final Object purchasesQuery;

    public PurchaseHistoryCallback(int kind, Object manager, Object purchasesQuery) {
        this.kind = kind;
        this.manager = manager;
        this.purchasesQuery = purchasesQuery;
    }

    @Override
    public void onPurchaseHistoryResponse(com.android.billingclient.api.a_2 billingResult) {
        // Zero is the billing OK code. Any other code returns quietly, so no purchases query
        // follows a failed history query.
        if (billingResult.a != 0) {
            return;
        }
        switch (kind) {
            case 1: {
                PurchaseManager m = (PurchaseManager) manager;
                Log.i("ForeverPurchase", "queryPurchaseHistoryAsync: LifeTime");
                // Two checks guard the call: the manager's own missing-client test and a direct
                // null check of its billingClient field.
                if (!m.isBillingClientMissing() && m.billingClient != null) {
                    m.billingClient.queryPurchasesAsync(purchasesQuery, new ClickDispatcher(m, 0));
                }
                return;
            }
            case 2: {
                TrialPurchaseManager m = (TrialPurchaseManager) manager;
                Log.i("TrailPurchase", "queryPurchaseHistoryAsync: Trail");
                if (!m.isClientMissing() && m.billingClient != null) {
                    m.billingClient.queryPurchasesAsync(purchasesQuery, new ClickDispatcher(m, 1));
                }
                return;
            }
            default: {
                WeeklyAdRemovalPurchaseManager m = (WeeklyAdRemovalPurchaseManager) manager;
                Log.i("WeeklyPurchase", "queryPurchaseHistoryAsync: Weekly");
                if (!m.isBillingClientNull() && m.billingClient != null) {
                    m.billingClient.queryPurchasesAsync(purchasesQuery, new ClickDispatcher(m, 4));
                }
            }
        }
    }
}
