/*
 * manager is typed Object and cast by kind, so a kind that does not match the manager's real class
 * fails with ClassCastException inside the billing callback. On success each branch logs, sets the
 * manager's purchase store when that store is not null, and posts a runnable to the manager's
 * activity.
 */
package app.billing;

import android.util.Log;

import billing.ResultDelegate;

/**
 * Acknowledge answer of three managers (kind 0 trial, 1 second trial, 2 weekly banner): once the
 * purchase is acknowledged OK, the app is marked purchased and the manager's "purchased" callback
 * runs on the UI thread.
 */
public final class AcknowledgeCallback implements ResultDelegate {
    public final Object manager;
    public final int kind;

    public AcknowledgeCallback(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onBillingResult(com.android.billingclient.api.a_2 billingResult) {
        // Any value of a other than 0 returns here, before any logging or state change.
        if (billingResult.a != 0) {
            return;
        }
        switch (kind) {
            case 0: {
                TrialPurchaseManager m = (TrialPurchaseManager) manager;
                Log.i("TrailPurchase", "appPurchased: Trail");
                if (m.trialStore != null) {
                    m.trialStore.setAppPurchased(true);
                }
                // The purchased flag is written on the calling thread. Only the follow-up
                // ActionRunnable (action 0) moves to the UI thread.
                m.activity.runOnUiThread(new ActionRunnable(m, 0));
                return;
            }
            case 1: {
                TrialPurchaseManager2 m = (TrialPurchaseManager2) manager;
                Log.i("TrailPurchase", "appPurchased: Trail");
                if (m.premiumStatus != null) {
                    m.premiumStatus.setAppPurchased(true);
                }
                m.activity.runOnUiThread(new ActionRunnable2(m, 0));
                return;
            }
            default: {
                WeeklyBannerPurchaseManager m = (WeeklyBannerPurchaseManager) manager;
                Log.i("WeeklyPurchase", "appPurchased: Weekly");
                if (m.premiumStatus != null) {
                    m.premiumStatus.setAppPurchased(true);
                }
                // The weekly banner reuses ActionRunnable2 but with action 1, where the second
                // trial passes 0.
                m.activity.runOnUiThread(new ActionRunnable2(m, 1));
            }
        }
    }
}
