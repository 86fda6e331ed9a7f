// Stand-in for the Play Billing client (R8 name m4.f; not served): connects at once, finds no products, no purchases and no history, and a purchase flow ends cancelled. Only test code fills paidProducts to make it answer paid.
package m4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import billing.ProductListListener;
import billing.PurchaseHistoryListener;
import billing.ResultDelegate;

public class f {
    /** Product ids that the purchase queries answer as bought and acknowledged. Empty: unpaid. Tests only. */
    public static final List<String> paidProducts = new ArrayList<>();

    private final m_2 purchasesListener;
    private boolean ready;

    public f(Activity activity, m_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** startConnection: setup finishes OK. */
    public void h(g_2 listener) {
        post(() -> {
            ready = true;
            listener.a(new com.android.billingclient.api.a_2(0));
        });
    }

    /** isReady */
    public boolean c() {
        return ready;
    }

    public boolean isReady() {
        return ready;
    }

    /** queryPurchaseHistoryAsync: OK, no records. */
    public void f(o_2 params, PurchaseHistoryListener listener) {
        post(() -> listener.onPurchaseHistoryResponse(new com.android.billingclient.api.a_2(0)));
    }

    /** queryPurchasesAsync: OK, the paid products of a test, else none. */
    public void queryPurchasesAsync(Object params, l_2 listener) {
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (String id : paidProducts) {
                purchases.add(new Purchase("{\"productId\":\"" + id + "\",\"purchaseToken\":\"token-" + id + "\",\"acknowledged\":true}"));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.d(new com.android.billingclient.api.a_2(0), purchases));
    }

    /** queryProductDetailsAsync: OK, no products. */
    public void e(n_2 params, j_2 listener) {
        post(() -> listener.b(new com.android.billingclient.api.a_2(0), new ArrayList()));
    }

    public void e(n_2 params, ProductListListener listener) {
        post(() -> listener.onProductsLoaded(new com.android.billingclient.api.a_2(0), new ArrayList()));
    }

    /** acknowledgePurchase: OK. */
    public void b(a_2 params, ResultDelegate listener) {
        post(() -> listener.onBillingResult(new com.android.billingclient.api.a_2(0)));
    }

    /** launchBillingFlow: the flow ends cancelled by the user (1), without a purchase. */
    public com.android.billingclient.api.a_2 d(Activity activity, h_2 params) {
        post(() -> purchasesListener.a(new com.android.billingclient.api.a_2(1), null));
        return new com.android.billingclient.api.a_2(1);
    }
}
