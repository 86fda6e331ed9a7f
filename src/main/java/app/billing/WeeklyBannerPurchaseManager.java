/*
 * Drives the weekly banner subscription, product id all.documents.reader.weekly.banner, with a
 * SubscriptionStatus client that the constructor creates and connects. After a good setup the
 * manager queries subs purchase history; PurchaseCallback kind 1 falls to its non-trial branch and
 * then queries current purchases. Updates arrive at onPurchasesUpdated. hasWeeklyBannerPurchase
 * then either marks the app purchased and posts ActionRunnable2 kind 1, which calls
 * onBannerPurchaseStarted on the UI thread, or acknowledges the purchase with AcknowledgeCallback
 * kind 2. purchaseProduct launches the flow with the first offer token.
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

public final class WeeklyBannerPurchaseManager implements PurchasesListener {
    /**
     * Target of runOnUiThread and launchBillingFlow. Unlike the listener it is used without a null
     * check.
     */
    public Activity activity;
    /**
     * Receives banner events when set; a null value silently drops them.
     */
    public WeeklyBannerListener listener;
    /**
     * Created with this manager as its purchases listener, linking client updates to
     * onPurchasesUpdated.
     */
    public SubscriptionStatus billingClient;
    /**
     * Shared AppPrefs instance, set purchased once an acknowledged banner purchase is seen.
     */
    public AppPrefs premiumStatus;

    public interface WeeklyBannerListener {
        void onBannerProductReady(ProductDetails productDetails);

        void onBannerPurchased();

        void onBannerPurchaseStarted();

        void onBannerExpired();
    }

    public WeeklyBannerPurchaseManager(Activity context, WeeklyBannerListener listener) {
        this.activity = context;
        this.listener = listener;
        this.billingClient = new SubscriptionStatus(context, this);
        this.premiumStatus = AppPrefs.getInstance(this.activity);
        SubscriptionStatus subscriptionStatus = this.billingClient;
        if (subscriptionStatus != null) {
            subscriptionStatus.startConnection(new BillingSetupListener() {
                @Override
                public void onBillingSetupFinished(com.android.billingclient.api.a_2 billingResult) {
                    // Runs after the asynchronous connect. Only a result whose a field is 0 leads
                    // to the history query.
                    if (billingResult.a == 0) {
                        WeeklyBannerPurchaseManager manager = WeeklyBannerPurchaseManager.this;
                        Log.i("WeeklyPurchase", "checkProductPurchaseHistory: Weekly");
                        if (!manager.isBillingClientNull()) {
                            HistoryParams.Builder historyBuilder = new HistoryParams.Builder();
                            // History and the later purchase query are both scoped to
                            // subscriptions. The query params travel inside PurchaseCallback until
                            // history returns.
                            historyBuilder.productType = "subs";
                            HistoryParams historyParams = historyBuilder.build();
                            QueryParams.Builder queryBuilder = new QueryParams.Builder();
                            queryBuilder.productType = "subs";
                            QueryParams queryPurchaseParams = queryBuilder.build();
                            SubscriptionStatus client = manager.billingClient;
                            if (client != null) {
                                client.queryPurchaseHistoryAsync(historyParams, new PurchaseCallback(1, manager, queryPurchaseParams));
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
        Log.i("WeeklyPurchase", "onPurchasesUpdated: ");
        // Non-zero a results and null lists end here; an empty list goes on and yields false.
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        // A found purchase gives the listener onBannerPurchased right away, and for an
        // acknowledged one onBannerPurchaseStarted later on the UI thread.
        boolean appPurchased = hasWeeklyBannerPurchase(purchases);
        if (appPurchased) {
            Log.i("WeeklyPurchase", "Purchases Weekly");
            WeeklyBannerListener listener = this.listener;
            if (listener != null) {
                listener.onBannerPurchased();
            }
        }
    }

    /**
     * Stops at the first purchase in state 1 that lists the banner product and returns true; the
     * remaining purchases are not looked at. No match returns false.
     */
    public final boolean hasWeeklyBannerPurchase(List<? extends Purchase> list) {
        boolean empty = true;
        if (list != null && !list.isEmpty()) {
            empty = false;
        }

        if (!empty) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == 1) {
                    List<String> products = purchase.getProducts();
                    if (products.contains("all.documents.reader.weekly.banner")) {

                        // An absent acknowledged key is read as true, so such purchases take the
                        // acknowledged path.
                        boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);

                        if (isAcknowledged) {
                            Log.i("WeeklyPurchase", "appPurchased: Weekly");
                            if (premiumStatus != null) {
                                premiumStatus.setAppPurchased(true);
                            }
                            activity.runOnUiThread(new ActionRunnable2(this, 1));
                        } else {
                            // Acknowledges by purchase token with AcknowledgeCallback kind 2. The
                            // purchased flag is left unchanged on this path.
                            Log.i("WeeklyPurchase", "acknowledgedPurchase: Weekly");
                            AcknowledgeParams.Builder acknowledgeBuilder = new AcknowledgeParams.Builder();
                            acknowledgeBuilder.purchaseToken = purchase.getPurchaseToken();
                            AcknowledgeParams acknowledgePurchaseParams = acknowledgeBuilder.build();
                            if (!isBillingClientNull()) {
                                SubscriptionStatus subscriptionStatus = this.billingClient;
                                if (subscriptionStatus != null) {
                                    subscriptionStatus.acknowledgePurchase(
                                            acknowledgePurchaseParams,
                                            new AcknowledgeCallback(this, 2));
                                }
                            }
                        }
                        // Returned for both acknowledged and just-acknowledging purchases.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void purchaseProduct(ProductDetails productDetails) {
        Log.i("WeeklyPurchase", "purchaseProduct: Weekly");
        if (isBillingClientNull()) {
            return;
        }
        // Nothing happens for a null product. The offer token is empty unless the first offer
        // exists and has a non-null token; later offers are ignored.
        if (productDetails != null) {
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            String str = "";
            ProductDetails.SubscriptionOfferDetails offer;
            if (offerDetails != null && (offer = offerDetails.get(0)) != null) {
                String str2 = offer.getOfferToken();
                if (str2 != null) {
                    str = str2;
                }
            }
            BillingFlowParams.ProductParams.Builder builder = new BillingFlowParams.ProductParams.Builder();
            builder.setProductDetails(productDetails);
            builder.offerToken = str;

            // One product's params form the list for the flow, copied into a fresh ArrayList.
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
     * True only when no client exists; connection state is not checked.
     */
    public final boolean isBillingClientNull() {
        return this.billingClient == null;
    }
}
