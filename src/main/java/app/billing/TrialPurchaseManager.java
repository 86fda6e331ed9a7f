/*
 * Handles the weekly trial subscription. It connects in the constructor and, once connected with
 * code 0, queries subscription purchase history. It also processes purchase updates, asks for
 * acknowledgement of unacknowledged trial purchases, and launches the purchase flow. Results reach
 * the app through TrialListener callbacks, and the purchased flag is also written to AppPrefs.
 * Every billing call is skipped when billingClient is null.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import callbacks.PurchaseHistoryCallback;
import m4.p_2;

/**
 * The override a handles purchase updates; this instance is passed to the m4.f constructor,
 * together with the activity, when billingClient is created.
 */
public final class TrialPurchaseManager implements m4.m_2 {
    public m4.f billingClient;
    public AppPrefs trialStore;
    public Activity activity;
    /**
     * Optional; every callback to it is guarded by a null check.
     */
    public TrialListener listener;

    public interface TrialListener {
        void onProductSelected(ProductDetails productDetails);
        void onTrialActivated();
        void onBillingError();
        void onPurchaseDone();
    }

    public TrialPurchaseManager(Activity activity, TrialListener listener) {
        // A null activity throws NullPointerException naming "context" before any other field is
        // set.
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        this.listener = listener;
        m4.f billingClient = new m4.f(activity, this);
        this.billingClient = billingClient;
        this.trialStore = AppPrefs.getInstance(this.activity);
        m4.f billingClient2 = this.billingClient;
        if (billingClient2 != null) {
            // The anonymous listener's a receives the connection result, and only code 0 leads to
            // the history query. The method b is empty, so nothing here reacts to it.
            billingClient2.h(new m4.g_2() {
                @Override
                public final void a(com.android.billingclient.api.a_2 billingResult) {
                    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    if (billingResult.a == 0) {
                        TrialPurchaseManager manager = TrialPurchaseManager.this;
                        Log.i("TrailPurchase", "checkProductPurchaseHistory: Trail");
                        // Once connected, look up the subscription purchase history.
                        if (!manager.isClientMissing()) {
                            // Both parameter objects use product type "subs". The query parameters
                            // travel inside PurchaseHistoryCallback (code 2) along with this
                            // manager.
                            m4.o_2.a_2 historyParamsBuilder = new m4.o_2.a_2();
                            historyParamsBuilder.a = "subs";
                            m4.o_2 historyParams = historyParamsBuilder.a();
                            p_2.a_2 queryParamsBuilder = new p_2.a_2();
                            queryParamsBuilder.a = "subs";
                            p_2 queryParams = queryParamsBuilder.a();
                            m4.f client = manager.billingClient;
                            if (client != null) {
                                client.f(historyParams, new PurchaseHistoryCallback(2, manager, queryParams));
                            }
                        }
                    }
                }

                @Override
                public final void b() {}
            });
        }
    }

    public final boolean isClientMissing() {
        return this.billingClient == null;
    }

    /**
     * True only when a client exists and its c() returns true.
     */
    public final boolean isClientReady() {
        if (!this.isClientMissing()) {
            m4.f billingClient = this.billingClient;
            if (billingClient != null) {
                if (billingClient.c()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean processPurchases(List<? extends Purchase> purchases) {
        // Returns true at the first completed purchase containing the trial id, whether it was
        // already acknowledged or acknowledgement was just requested. Later purchases in the list
        // are not examined. A null or empty list, or no match, returns false.
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                // Purchase state 1 is a completed purchase.
                if (purchase.b() == 1 && purchase.a().contains("all.documents.reader.weekly.trial")) {
                    // optBoolean defaults to true, so purchase JSON without an "acknowledged" key
                    // counts as acknowledged.
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        Log.i("TrailPurchase", "appPurchased: Trail");
                        if (this.trialStore != null) {
                            this.trialStore.setAppPurchased(true);
                        }
                        // ActionRunnable code 0 calls listener.onTrialActivated through
                        // runOnUiThread.
                        this.activity.runOnUiThread(new ActionRunnable(this, 0));
                    } else {
                        Log.i("TrailPurchase", "acknowledgedPurchase: Trail");
                        // builder.a is set from purchase.c(), and AcknowledgeCallback code 0
                        // handles the reply. Even so, processPurchases returns true before that
                        // reply arrives.
                        m4.a_2.a_3 builder = new m4.a_2.a_3();
                        builder.a = purchase.c();
                        m4.a_2 params = builder.a();
                        if (!this.isClientMissing()) {
                            m4.f billingClient = this.billingClient;
                            if (billingClient != null) {
                                billingClient.b(params, new AcknowledgeCallback(this, 0));
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult, List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.i("TrailPurchase", "onPurchasesUpdated: ");
        if (billingResult.a == 0 && purchases != null) {
            if (this.processPurchases(purchases)) {
                Log.i("TrailPurchase", "Purchases Trail");
                TrialListener trialListener = this.listener;
                if (trialListener != null) {
                    trialListener.onPurchaseDone();
                }
            }
        }
    }

    public final void purchaseProduct(ProductDetails productDetails) {
        // Does nothing when billingClient is null or productDetails is null.
        Log.i("TrailPurchase", "purchaseProduct: Trail");
        if (!this.isClientMissing()) {
            if (productDetails != null) {
                m4.h_2.b_2.a_2 productParamBuilder = new m4.h_2.b_2.a_2();
                productParamBuilder.b(productDetails);
                // The first offer's token is used. With a null offer list the token stays the
                // empty string, while an empty list throws IndexOutOfBoundsException at get(0).
                String offerToken = "";
                List offers = productDetails.getSubscriptionOfferDetails();
                if (offers != null) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                    if (offer != null) {
                        String offerToken2 = offer.getOfferToken();
                        if (offerToken2 != null) {
                            offerToken = offerToken2;
                        }
                    }
                }
                productParamBuilder.b = offerToken;
                // The single product parameter is turned into a list by za.b_2.z, then copied into
                // a new ArrayList for the flow parameters.
                List productParamList = za.b_2.z(productParamBuilder.a());
                m4.h_2.a_2 paramBuilder = new m4.h_2.a_2();
                paramBuilder.a = new ArrayList<>(productParamList);
                m4.h_2 params = paramBuilder.a();
                m4.f billingClient = this.billingClient;
                if (billingClient != null) {
                    // The flow is started with this.activity, and the value returned by d is not
                    // read here.
                    billingClient.d(this.activity, params);
                }
            }
        }
    }
}
