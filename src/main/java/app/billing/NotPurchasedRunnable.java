/*
 * Chooses the listener call from the runtime class of manager, checked in a fixed order. Each of
 * the five manager types maps to its own listener method. It only reads the manager's listener
 * field, so the code that posts this runnable decides which thread runs it.
 */
package app.billing;

/**
 * Tells a manager's listener that its purchase query found no active purchase, so the screen or
 * StartupActivity clears that purchase's flag.
 */
public final class NotPurchasedRunnable implements Runnable {
    public final Object manager;

    public NotPurchasedRunnable(Object manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // instanceof is false for null, so a null manager, or one of any other class, falls
        // through with no call. A null listener is skipped the same way.
        if (manager instanceof PurchaseManager) {
            PurchaseManager.PurchaseListener listener = ((PurchaseManager) manager).listener;
            if (listener != null) listener.onPurchaseCancelled2();
        } else if (manager instanceof TrialPurchaseManager) {
            TrialPurchaseManager.TrialListener listener = ((TrialPurchaseManager) manager).listener;
            if (listener != null) listener.onBillingError();
        } else if (manager instanceof TrialPurchaseManager2) {
            TrialPurchaseManager2.TrialListener listener = ((TrialPurchaseManager2) manager).listener;
            if (listener != null) listener.onPurchaseCancelled();
        } else if (manager instanceof WeeklyBannerPurchaseManager) {
            WeeklyBannerPurchaseManager.WeeklyBannerListener listener = ((WeeklyBannerPurchaseManager) manager).listener;
            if (listener != null) listener.onBannerExpired();
        } else if (manager instanceof WeeklyAdRemovalPurchaseManager) {
            WeeklyAdRemovalPurchaseManager.AdRemovalListener listener = ((WeeklyAdRemovalPurchaseManager) manager).listener;
            if (listener != null) listener.onAdRemovalCancelled();
        }
    }
}
