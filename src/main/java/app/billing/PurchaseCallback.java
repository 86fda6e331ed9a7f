/*
 * Gathers several callback roles into one class whose kind, owner and argument fields decide what
 * each call does. The roles are billing purchase history responses, a database existence check, an
 * ad load, ad SDK events, a privacy flow completion and a Remote Config fetch continuation. For
 * billing, a successful history response hands the stored query params to the manager's client, so
 * current purchases are queried next. Each method casts owner and argument differently, so an
 * instance only works in the role it was built for.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import ads.AdController;
import billing.PurchaseHistoryListener;
import billing.QueryParams;
import billing.SubscriptionStatus;
import events.EventContext;
import images.ImageLoader;
import repository.MessageRepository;

import java.util.Map;

public final class PurchaseCallback implements PurchaseHistoryListener, p_2.a_2, com.applovin.impl.privacy.a.c_2.b_2, ImageLoader.Callback, MessageRepository.RowCallback, Continuation {
    /**
     * kind selects a branch only in onPurchaseHistoryResponse and invoke; the other methods ignore
     * it.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onPurchaseHistoryResponse(com.android.billingclient.api.a_2 billingResult) {
        switch (kind) {
            case 0: {
                // Kind 0 comes from the trial manager. Only when the result's a field is 0 does it
                // query current purchases with the params stored at construction, replying to a
                // ClickDispatcher of kind 2. Any other value ends the chain without a log or
                // retry.
                TrialPurchaseManager2 manager = (TrialPurchaseManager2) owner;
                QueryParams queryPurchaseParams = (QueryParams) argument;
                if (billingResult.a == 0) {
                    Log.i("TrailPurchase", "queryPurchaseHistoryAsync: Trail");
                    if (!manager.isBillingClientNull()) {
                        SubscriptionStatus subscriptionStatus = manager.billingClient;
                        if (subscriptionStatus != null) {
                            subscriptionStatus.queryPurchasesAsync(queryPurchaseParams, new ClickDispatcher(manager, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Every kind other than 0 is treated as the weekly banner manager, which builds
                // this with kind 1. Its follow-up purchase query replies to ClickDispatcher kind
                // 3.
                WeeklyBannerPurchaseManager manager = (WeeklyBannerPurchaseManager) owner;
                QueryParams queryPurchaseParams = (QueryParams) argument;
                if (billingResult.a == 0) {
                    Log.i("WeeklyPurchase", "queryPurchaseHistoryAsync: Weekly");
                    if (!manager.isBillingClientNull()) {
                        SubscriptionStatus subscriptionStatus = manager.billingClient;
                        if (subscriptionStatus != null) {
                            subscriptionStatus.queryPurchasesAsync(queryPurchaseParams, new ClickDispatcher(manager, 3));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        MessageRepository messageRepository = (MessageRepository) owner;
        EventContext context = (EventContext) argument;
        SQLiteDatabase db = (SQLiteDatabase) obj;

        // If no id is stored for the context, the answer is false and the events table is never
        // queried.
        Long contextId = MessageRepository.findContextId(db, context);
        if (contextId == null) return Boolean.FALSE;

        // The events query runs on the repository's own database; the db passed in is used only
        // for the id lookup. An id of 42 becomes the argument "42". hasRow gets the cursor and a
        // callback that reports whether the cursor can move to a first row, and its result is cast
        // to Boolean.
        return (Boolean) MessageRepository.hasRow(
                messageRepository.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{String.valueOf(contextId)}),
                (MessageRepository.RowCallback) row -> ((Cursor) row).moveToNext());
    }

    public PurchaseCallback(int kind, Object o1, Object o2) {
        this.kind = kind;
        this.owner = o1;
        this.argument = o2;
    }

    @Override
    public final Object call() {
        AdController controller = (AdController) owner;
        EventContext context = (EventContext) argument;
        // Delegates straight to the ad repository with the stored context; kind is not consulted.
        return controller.adRepository.loadAd(context);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 expects argument to be a String; any other kind expects the other argument type,
        // so a mismatch fails at the cast.
        switch (kind) {
            case 2:
                com.applovin.exoplayer2.a.a_2.F((com.applovin.exoplayer2.a.b_2.a_2) owner, (String) argument,
                        (com.applovin.exoplayer2.a.b_2) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) owner,
                        (com.applovin.exoplayer2.h.m_2) argument, (com.applovin.exoplayer2.a.b_2) obj);
                break;
        }
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.c_2.a_2 flow) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) owner,
                (com.applovin.impl.privacy.a.c_2.b_2) argument, flow);
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 configFetchHandler = (com.google.firebase.remoteconfig.internal.b_2) owner;
        Map map = (Map) argument;
        // Passes 0L as the first argument, together with the finished task and the stored map. The
        // returned value becomes the continuation's result.
        return configFetchHandler.b(0L, task, map);
    }
}
