/*
 * One adapter class implements many single-method callback interfaces and forwards each call to
 * the object in target, cast to the type that call expects. The type code set at construction
 * chooses a branch only in onProductsLoaded (0 versus anything else) and onChanged (2, 4 or
 * anything else); the other methods ignore it. A caller must pair each target with the interface
 * it registers the instance under, and for those two methods with the matching type, or the cast
 * throws ClassCastException.
 */
package app.billing;

import android.view.View;
import android.app.Activity;
import android.os.Bundle;
import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import ads.AdController;

import analytics.BundleListener;

import com.android.billingclient.api.ProductDetails;
import billing.ProductListListener;

import app.ui.binding.HomeScreenBinding;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.premium.PremiumFragment;
import com.android.billingclient.api.BillingResult;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.ui.listeners.PdfListFragment;
import app.ui.listeners.TaskContinuation;

import configcache.ConfigResponse;


import events.BundleForwarder;

import executors.AppExecutors;


import images.ImageLoader;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import model.FileItem;

import app.billing.banner.AppNavigator;


import remoteconfig.RemoteConfigLoader;

import runnables.ProductRunnable;

public final class ForwardingCallback implements ProductListListener, Observer, ActivityResultCallback, p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, ImageLoader.Callback, BundleListener, Continuation, SuccessContinuation {
    /**
     * Branch selector read only by onProductsLoaded and onChanged; it is final and fixed for the
     * instance's life.
     */
    public final int type;
    /**
     * Receiver of every forwarded call; its runtime class must match the cast in whichever method
     * is invoked.
     */
    public final Object target;

    public ForwardingCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Acts only when the response code is 0 (OK in the Play Billing library); any other result
     * posts nothing. Type 0 looks for the lifetime product id and any other type looks for the
     * weekly-banner id, keeping the first match. The match, or null when no id matched, goes into
     * a ProductRunnable posted to the target's activity on the UI thread.
     */
    @Override
    public final void onProductsLoaded(BillingResult billingResult, ArrayList arrayList) {
        Object found = null;
        switch (this.type) {
            case 0: {
                PurchaseManager manager = (PurchaseManager) this.target;
                if (billingResult.getResponseCode() == 0) {
                    for (Object item : arrayList) {
                        if ("all.documents.reader.remove.ad.lifetime".equals(((ProductDetails) item).getProductId())) {
                            found = item;
                            break;
                        }
                    }
                    ProductDetails productInfo = (ProductDetails) found;
                    manager.activity.runOnUiThread(new ProductRunnable(1, manager, productInfo));
                }
                return;
            }
            default: {
                WeeklyBannerPurchaseManager manager = (WeeklyBannerPurchaseManager) this.target;
                if (billingResult.getResponseCode() == 0) {
                    for (Object item : arrayList) {
                        if ("all.documents.reader.weekly.banner".equals(((ProductDetails) item).getProductId())) {
                            found = item;
                            break;
                        }
                    }
                    ProductDetails productInfo = (ProductDetails) found;
                    manager.activity.runOnUiThread(new ProductRunnable(4, manager, productInfo));
                }
                return;
            }
        }
    }

    /**
     * Casts the buffer to the target's buffer type and passes it straight to the target's own
     * releaseOutputBuffer.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) outputBuffer);
    }

    /**
     * Runs when an activity returns, without reading the result. If storage permission is now
     * granted it shows the loading view and starts a document scan; otherwise it asks for the
     * permission again.
     */
    @Override
    public final void onActivityResult(Object obj) {
        DashboardFragment fragment = (DashboardFragment) this.target;
        ActivityResult result = (ActivityResult) obj;
        ArrayList<FileItem> arrayList = DashboardFragment.fileItems;
        if (fragment.hasStoragePermission()) {
            HomeScreenBinding homeScreenBinding = fragment.binding;
            homeScreenBinding.loadingView.setVisibility(View.VISIBLE);
            fragment.documentScanner();
            return;
        }
        fragment.requestStoragePermission();
    }

    /**
     * Hands the bundle unchanged to the listener held by the target forwarder.
     */
    @Override
    public final void onBundle(Bundle outState) {
        BundleForwarder forwarder = (BundleForwarder) this.target;
        forwarder.listener.onBundle(outState);
    }

    /**
     * Runs the target controller's worker synchronously on the calling thread and returns null.
     */
    @Override
    public final Object execute() {
        ((AdController) this.target).worker.run();
        return null;
    }

    /**
     * Copies the finished task's outcome into the target TaskCompletionSource: the result on
     * success, the exception on failure. The trySet calls leave a source that is already complete
     * unchanged instead of throwing. A task that is neither successful nor holds an exception sets
     * nothing.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = AppExecutors.executor;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            taskCompletionSource.trySetException(task.getException());
            return null;
        }
    }

    /**
     * Ignores the Void input and waits until both the fetched and the activated config tasks
     * finish, whether or not they succeed. It then continues on the loader's executor with a
     * TaskContinuation (code 4) that receives both tasks.
     */
    @Override
    public final Task then(Object obj) {
        RemoteConfigLoader loader = (RemoteConfigLoader) this.target;
        Void unused = (Void) obj;
        Task<ConfigResponse> fetchedTask = loader.fetchedCache.get();
        Task<ConfigResponse> activatedTask = loader.activatedCache.get();
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(loader.executor, new TaskContinuation(loader, fetchedTask, activatedTask, 4));
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.Q((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    /**
     * Observer for a Boolean value; only true triggers work. Type 2 replays the list fragment's
     * pending menu action, type 4 notifies the viewer fragment, and any other type navigates on
     * from the premium screen.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 2: {
                PdfListFragment fragment = (PdfListFragment) this.target;
                Boolean adShowed = (Boolean) obj;
                int initialPosition = PdfListFragment.INITIAL_POSITION;
                if (adShowed.booleanValue()) {
                    fragment.handleMenuAction(fragment.getPendingAction());
                }
                return;
            }
            case 4: {
                PdfViewerFragment fragment = (PdfViewerFragment) this.target;
                Boolean adShowed = (Boolean) obj;
                boolean viewerActive = PdfViewerFragment.isViewerActive;
                if (adShowed.booleanValue()) {
                    fragment.onAdShown();
                }
                return;
            }
            default: {
                PremiumFragment fragment = (PremiumFragment) this.target;
                Boolean isShowAd = (Boolean) obj;
                if (isShowAd.booleanValue()) {
                    Activity activity = fragment.getActivity();
                    AppPrefs prefInstance = AppPrefs.getPrefInstance(activity);
                    Activity activity2 = fragment.getActivity();
                    AppNavigator.navigationFromPremiumFragment(prefInstance, fragment, "splash", activity2, fragment.getViewModel());
                    // Reset to false after navigating, so a later delivery of the stored value
                    // does not navigate a second time.
                    fragment.getViewModel().showInterAd.setValue(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
