/*
 * Handles the one-time lifetime remove-ads product through a BillingConnection. It connects on
 * construction, starts a purchase-history check once setup succeeds, and launches the purchase
 * flow on request. Purchase updates go through handlePurchases, which either acknowledges a new
 * lifetime purchase or, once it is acknowledged, sets the purchased flag in AppPrefs and posts
 * work to the UI thread. The listener hears about lifetime purchases found in those updates.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import billing.AcknowledgeParams;
import billing.BillingConnection;
import billing.ConnectionListener;
import billing.FlowParams;
import billing.HistoryQuery;
import billing.PurchasesQuery;
import billing.PurchasesUpdateListener;

import callbacks.PurchaseHistoryCallback;

import collections.CollectionHelpers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseManager implements PurchasesUpdateListener {
    public Activity activity;
    public AppPrefs prefs;

    public BillingConnection billingClient;

    /**
     * Receives the callbacks; it may be null, and its use in this class checks for that.
     */
    public PurchaseListener listener;

    public interface PurchaseListener {
        void onBillingReady();
        void onLifetimePurchased();
        void onProductSelected2(ProductDetails productInfo);
        void onPurchaseCancelled2();
    }

    /**
     * Creates the connection with this object as its purchases-update listener and starts
     * connecting at once. The activity is kept for posting to the UI thread and for launching the
     * flow.
     */
    public PurchaseManager(Activity activity, PurchaseListener purchaseListener) {
        this.activity = activity;
        this.listener = purchaseListener;
        this.billingClient = new BillingConnection(activity, this);
        this.prefs = AppPrefs.getPrefInstance(this.activity);
        BillingConnection billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.startConnection(new ConnectionListener() {

                @Override
                public void onDisconnected() {
                }

                // Proceeds only on a setup code of 0 (OK). It builds in-app history and purchases
                // queries and hands both to a PurchaseHistoryCallback; the empty onDisconnected
                // means no reconnect is attempted here.
                @Override
                public void onSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        PurchaseManager purchaseManager = PurchaseManager.this;
                        Log.i("ForeverPurchase", "checkProductPurchaseHistory: LifeTime");
                        if (!purchaseManager.isBillingClientMissing()) {
                            HistoryQuery.Builder historyBuilder = new HistoryQuery.Builder();
                            historyBuilder.productType = "inapp";
                            HistoryQuery historyQuery = historyBuilder.build();
                            PurchasesQuery.Builder purchasesBuilder = new PurchasesQuery.Builder();
                            purchasesBuilder.productType = "inapp";
                            PurchasesQuery purchasesQuery = purchasesBuilder.build();
                            BillingConnection connection = purchaseManager.billingClient;
                            if (connection != null) {
                                connection.queryPurchaseHistory(historyQuery, new PurchaseHistoryCallback(1, purchaseManager, purchasesQuery));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Examines only an OK code with a non-null list; cancellations and errors return with no
     * listener call. onLifetimePurchased fires whenever handlePurchases returns true, including
     * for a purchase that was only just sent for acknowledgement.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<? extends Purchase> list) {
        Log.i("ForeverPurchase", "onPurchasesUpdated: ");
        int i = billingResult.getResponseCode();
        if (i == 0 && list != null) {
            if (handlePurchases(list)) {
                Log.i("ForeverPurchase", "Purchases LifeTime");
                PurchaseListener purchaseListener = this.listener;
                if (purchaseListener != null) {
                    purchaseListener.onLifetimePurchased();
                }
            }
        }
    }

    /**
     * True only when the connection object exists and reports ready, so a client that is still
     * connecting returns false.
     */
    public final boolean isPurchaseAvailable() {
        if (!isBillingClientMissing()) {
            BillingConnection connection = this.billingClient;
            if ((connection == null || !connection.isReady()) ? false : true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the first purchase in state 1 (PURCHASED in the Play Billing library) whose
     * products include the lifetime id, ignoring any later entries. If that purchase is
     * unacknowledged it is acknowledged by its token; if already acknowledged it sets the
     * purchased flag and posts a runnable to the UI thread. Example: a list holding one pending
     * lifetime purchase (state 2) returns false and writes nothing.
     */
    public final boolean handlePurchases(List<? extends Purchase> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() == 1 && purchase.getProducts().contains("all.documents.reader.remove.ad.lifetime")) {
                boolean acknowledged = purchase.isAcknowledged();
                if (!acknowledged) {
                    Log.i("ForeverPurchase", "acknowledgedPurchase: LifeTime");
                    AcknowledgeParams.Builder ackBuilder = new AcknowledgeParams.Builder();
                    ackBuilder.purchaseToken = purchase.getPurchaseToken();
                    AcknowledgeParams ackParams = ackBuilder.build();
                    if (!isBillingClientMissing()) {
                        BillingConnection connection = this.billingClient;
                        if (connection != null) {
                            connection.acknowledgePurchase(ackParams, new ForwardingListener(this, 0));
                        }
                    }
                } else {
                    Log.i("ForeverPurchase", "appPurchased: LifeTime");
                    AppPrefs appPrefs = this.prefs;
                    if (appPrefs != null) {
                        appPrefs.setAppPurchased(true);
                    }
                    this.activity.runOnUiThread(new ForwardingRunnable(this, 0));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing without a client or a product. For subscription products it uses the first
     * offer's token; in-app products have no offer list, so the token stays empty. The single
     * product param is wrapped in a list, and the flow is launched from the held activity.
     */
    public final void launchPurchase(ProductDetails productInfo) {
        Log.i("ForeverPurchase", "purchaseProduct: LifeTime");
        if (!isBillingClientMissing()) {
            if (productInfo != null) {
                FlowParams.ProductParams.Builder productBuilder = new FlowParams.ProductParams.Builder();
                productBuilder.setProductInfo(productInfo);
                List<ProductDetails.SubscriptionOfferDetails> list = productInfo.getSubscriptionOfferDetails();
                String str = "";
                if (list != null) {
                    ProductDetails.SubscriptionOfferDetails offer = list.get(0);
                    String str2 = offer != null ? offer.getOfferToken() : null;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                productBuilder.offerToken = str;
                List productParamsList = CollectionHelpers.listOf(productBuilder.build());
                FlowParams.Builder flowBuilder = new FlowParams.Builder();
                flowBuilder.productParamsList = new ArrayList<>(productParamsList);
                FlowParams flowParams = flowBuilder.build();
                BillingConnection connection = this.billingClient;
                if (connection != null) {
                    connection.launchBillingFlow(this.activity, flowParams);
                }
            }
        }
    }

    /**
     * Null check used as a guard before client calls in this class.
     */
    public final boolean isBillingClientMissing() {
        return this.billingClient == null;
    }
}
