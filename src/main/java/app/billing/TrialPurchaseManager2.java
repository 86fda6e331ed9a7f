/*
 * Drives the weekly trial subscription, product id all.documents.reader.weekly.trial, through a
 * SubscriptionStatus client that the constructor creates and connects. After a successful setup
 * the manager asks for subs purchase history; PurchaseCallback kind 0 then queries current
 * purchases. Purchase updates arrive at onPurchasesUpdated. hasTrialPurchase either marks the app
 * purchased and posts ActionRunnable2 kind 0 to the UI thread, or acknowledges a purchase that is
 * not yet acknowledged. purchaseProduct launches the billing flow for a given product using its
 * first offer token.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import billing.AcknowledgeParams;
import billing.BillingFlowParams;
import billing.BillingSetupListener;
import billing.HistoryParams;
import billing.PurchasesListener;
import billing.QueryParams;
import billing.SubscriptionStatus;
import utils.ViewModelUtils;

public final class TrialPurchaseManager2 implements PurchasesListener {
    /**
     * Used to post listener work to the UI thread and to launch the billing flow. hasTrialPurchase
     * dereferences it without a null check.
     */
    public Activity activity;
    /**
     * May be null. Every call on it is guarded, so with no listener the events are simply dropped.
     */
    public TrialListener listener;
    /**
     * Created in the constructor with this manager as its purchases listener, which is how
     * onPurchasesUpdated gets fed.
     */
    public SubscriptionStatus billingClient;
    /**
     * Shared AppPrefs instance; setAppPurchased(true) is called on it once an acknowledged trial
     * purchase is found.
     */
    public AppPrefs premiumStatus;

    public interface TrialListener {
        void onProductDetailsReady(ProductDetails productDetails);
        void onPurchaseCompleted();
        void onPurchaseCancelled();
        void onTrialExpired();
    }

    public TrialPurchaseManager2(Activity context, TrialListener listener) {
        this.activity = context;
        this.listener = listener;
        this.billingClient = new SubscriptionStatus(context, this);
        this.premiumStatus = AppPrefs.getInstance(this.activity);
        SubscriptionStatus subscriptionStatus = this.billingClient;
        if (subscriptionStatus != null) {
            // Connecting is asynchronous, and the history query starts only from this callback and
            // only when the setup result's a field is 0.
            subscriptionStatus.startConnection(new BillingSetupListener() {
                @Override
                public void onBillingSetupFinished(com.android.billingclient.api.a_2 billingResult) {
                    if (billingResult.a == 0) {
                        TrialPurchaseManager2 manager = TrialPurchaseManager2.this;
                        Log.i("TrailPurchase", "checkProductPurchaseHistory: Trail");
                        if (!manager.isBillingClientNull()) {
                            HistoryParams.Builder historyBuilder = new HistoryParams.Builder();
                            // Both the history query and the purchase query are limited to
                            // subscription products. The query params are built now but used only
                            // after history returns, through PurchaseCallback kind 0.
                            historyBuilder.productType = "subs";
                            HistoryParams historyParams = historyBuilder.build();
                            QueryParams.Builder queryBuilder = new QueryParams.Builder();
                            queryBuilder.productType = "subs";
                            QueryParams queryPurchaseParams = queryBuilder.build();
                            SubscriptionStatus client = manager.billingClient;
                            if (client != null) {
                                client.queryPurchaseHistoryAsync(historyParams, new PurchaseCallback(0, manager, queryPurchaseParams));
                            }
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, List<? extends Purchase> purchases) {
        Log.i("TrailPurchase", "onPurchasesUpdated: ");
        // A result whose a field is not 0, or a null list, is ignored. An empty list reaches
        // hasTrialPurchase and yields false.
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        // For an acknowledged purchase the listener gets onPurchaseCompleted here on the calling
        // thread, and onTrialExpired later on the UI thread. For an unacknowledged one it gets
        // onPurchaseCompleted while the acknowledgement is still pending.
        boolean appPurchased = hasTrialPurchase(purchases);
        if (appPurchased) {
            Log.i("TrailPurchase", "Purchases Trail");
            TrialListener trialListener = this.listener;
            if (trialListener != null) {
                trialListener.onPurchaseCompleted();
            }
        }
    }

    /**
     * Returns true at the first purchase in state 1 that lists the trial product, and later
     * purchases are not examined. A null or empty list, or no match, returns false.
     */
    public final boolean hasTrialPurchase(List<? extends Purchase> purchases) {
        boolean empty = purchases == null || purchases.isEmpty();

        if (!empty) {
            for (Purchase purchase : purchases) {
                int purchaseState = purchase.getPurchaseState();
                if (purchaseState == 1) {
                    List<String> products = purchase.getProducts();
                    if (products.contains("all.documents.reader.weekly.trial")) {

                        // A missing acknowledged key counts as acknowledged because of the true
                        // default.
                        boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);

                        if (isAcknowledged) {
                            Log.i("TrailPurchase", "appPurchased: Trail");
                            if (premiumStatus != null) {
                                premiumStatus.setAppPurchased(true);
                            }
                            activity.runOnUiThread(new ActionRunnable2(this, 0));
                        } else {
                            // An unacknowledged purchase is acknowledged by its token with
                            // AcknowledgeCallback kind 1. Premium status is not set on this path.
                            Log.i("TrailPurchase", "acknowledgedPurchase: Trail");
                            AcknowledgeParams.Builder acknowledgeBuilder = new AcknowledgeParams.Builder();
                            acknowledgeBuilder.purchaseToken = purchase.getPurchaseToken();
                            AcknowledgeParams acknowledgePurchaseParams = acknowledgeBuilder.build();
                            if (!isBillingClientNull()) {
                                SubscriptionStatus subscriptionStatus = this.billingClient;
                                if (subscriptionStatus != null) {
                                    subscriptionStatus.acknowledgePurchase(
                                            acknowledgePurchaseParams,
                                            new AcknowledgeCallback(this, 1));
                                }
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void purchaseProduct(ProductDetails productDetails) {
        Log.i("TrailPurchase", "purchaseProduct: Trail");
        if (isBillingClientNull()) {
            return;
        }
        // A null product does nothing. The offer token stays empty when there are no offers, the
        // first offer is null, or its token is null; only the first offer is ever read.
        if (productDetails != null) {
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            String token = "";
            ProductDetails.SubscriptionOfferDetails offer;
            if (offerDetails != null && (offer = offerDetails.get(0)) != null) {
                String str = offer.getOfferToken();
                if (str != null) token = str;
            }
            BillingFlowParams.ProductParams.Builder builder = new BillingFlowParams.ProductParams.Builder();
            builder.setProductDetails(productDetails);
            builder.offerToken = token;

            // The single product's params become the list handed to the billing flow, copied into
            // a new ArrayList.
            List productList = ViewModelUtils.buildProductList(builder.build());
            BillingFlowParams.Builder builder2 = new BillingFlowParams.Builder();
            builder2.productList = new ArrayList(productList);
            BillingFlowParams billingFlowParams = builder2.build();

            SubscriptionStatus subscriptionStatus = this.billingClient;
            if (subscriptionStatus != null) {
                subscriptionStatus.launchBillingFlow(this.activity, billingFlowParams);
            }
        }
    }

    /**
     * Checks only that a client exists, not that it is connected.
     */
    public final boolean isBillingClientNull() {
        return this.billingClient == null;
    }
}
