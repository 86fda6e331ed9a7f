/*
 * Delivers a product-details result to the listener of one of five purchase managers, chosen by an
 * integer kind. The manager is kept as Object and cast inside run to the class that matches kind,
 * so kind and manager must agree or run throws ClassCastException. The product is cast to
 * ProductDetails in the constructor, so a wrong type fails there rather than in run.
 */
package runnables;

import com.android.billingclient.api.ProductDetails;

import app.billing.PurchaseManager;
import app.billing.TrialPurchaseManager;
import app.billing.TrialPurchaseManager2;
import app.billing.WeeklyAdRemovalPurchaseManager;
import app.billing.WeeklyBannerPurchaseManager;

/**
 * Hands a manager's product (null when the query found none) to its listener on the UI thread:
 * kind 1 lifetime, 2 trial, 3 second trial, 4 weekly banner, 5 weekly ad removal.
 */
public final class ProductRunnable implements Runnable {
    public final int kind;
    public final Object manager;
    public final ProductDetails product;

    public ProductRunnable(int kind, Object manager, Object product) {
        this.kind = kind;
        this.manager = manager;
        this.product = (ProductDetails) product;
    }

    @Override
    public void run() {
        // Any kind other than 1 to 4, including 0 or a negative value, falls to the weekly ad
        // removal case.
        switch (kind) {
            case 1: {
                // Each case reads the listener when run executes, not when the runnable is built,
                // and skips a null listener, so a cleared listener drops the result.
                PurchaseManager.PurchaseListener l = ((PurchaseManager) manager).listener;
                if (l != null) l.onProductSelected2(product);
                return;
            }
            case 2: {
                TrialPurchaseManager.TrialListener l = ((TrialPurchaseManager) manager).listener;
                if (l != null) l.onProductSelected(product);
                return;
            }
            case 3: {
                TrialPurchaseManager2.TrialListener l = ((TrialPurchaseManager2) manager).listener;
                if (l != null) l.onProductDetailsReady(product);
                return;
            }
            case 4: {
                WeeklyBannerPurchaseManager.WeeklyBannerListener l = ((WeeklyBannerPurchaseManager) manager).listener;
                if (l != null) l.onBannerProductReady(product);
                return;
            }
            default: {
                WeeklyAdRemovalPurchaseManager.AdRemovalListener l = ((WeeklyAdRemovalPurchaseManager) manager).listener;
                if (l != null) l.onAdRemovalProductReady(product);
            }
        }
    }
}
