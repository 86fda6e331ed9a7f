/*
 * Holds four untyped slots whose contents depend on which constructor ran: caller-supplied
 * objects, pools plus a solver-variable array, empty collections chosen by a mode number, or the
 * four WorkManager constraint trackers. get casts every slot to Provider and builds an
 * AsyncDispatcher from the results, so it works only when all four slots hold providers.
 * getInstance caches the instance backed by trackers. bind checks that two child views exist and
 * packs the root and both children into the slots.
 */
package constraint;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

import java.util.Collections;
import java.util.concurrent.Executor;

import androidx.viewbinding.ViewBindings;
import dispatch.AdLoaderFactory;
import dispatch.AsyncDispatcher;
import events.EventLogger;
import images.ImageLoader;
import inject.ObjectSupplier;
import androidx.constraintlayout.solver.SolverVariable;
import pools.Pool;
import providers.Provider;

public final class ProviderFactory implements ObjectSupplier {
    /**
     * Cached by getInstance, so the first Context and executor passed in supply the trackers for
     * every later caller.
     */
    public static ProviderFactory instance;
    public Object executorProvider;
    public Object databaseProvider;
    public Object daoProvider;
    public Object networkProvider;

    public ProviderFactory(Object executorProvider, Object databaseProvider, Object daoProvider, Object networkProvider) {
        this.executorProvider = executorProvider;
        this.databaseProvider = databaseProvider;
        this.daoProvider = daoProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Three slots get fresh pools; the fourth gets a 32-entry SolverVariable array whose entries
     * all start as null.
     */
    public ProviderFactory() {
        this.executorProvider = new Pool<>();
        this.databaseProvider = new Pool<>();
        this.daoProvider = new Pool<>();
        this.networkProvider = new SolverVariable[32];

    }

    // Mode 2 only holds an empty list, mode 4 leaves every field unset.
    public ProviderFactory(int size) {
        // Any other size, for example 0 or 3, fills all four slots with empty maps.
        if (size != 2 && size != 4) {

            executorProvider = new ArrayMap<>();
            databaseProvider = new ArrayMap<>();
            daoProvider = new SparseArray();
            networkProvider = new LongSparseArray();
        }else if(size==2){
            networkProvider = Collections.emptyList();
        }
    }

    public ProviderFactory(Context context, TaskExecutor taskExecutor) {
        // The trackers get the application context rather than the caller's context, so they do
        // not keep an Activity alive.
        Context appContext = context.getApplicationContext();
        this.executorProvider = new BatteryChargingTracker(appContext, taskExecutor);
        this.databaseProvider = new BatteryNotLowTracker(appContext, taskExecutor);
        this.daoProvider = new NetworkStateTracker(appContext, taskExecutor);
        this.networkProvider = new StorageNotLowTracker(appContext, taskExecutor);
    }

    public static ProviderFactory bind(View view) {
        // i always holds the ID currently being looked up, so the exception names the first view
        // that is missing.
        int i = R.id.ad_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ad_text);
        if (textView != null) {
            i = R.id.progressBar2;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar2);
            if (progressBar != null) {
                // The root view fills both the first and the fourth slot, with the text view and
                // progress bar between them; the cast requires the root to be a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new ProviderFactory(constraintLayout, textView, progressBar, constraintLayout);
            }
        }
        // For example, if ad_text is missing the message names ad_text, and progressBar2 is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    /**
     * Synchronized so two threads cannot both see null and build two instances; once the instance
     * exists, the arguments of later calls are ignored.
     */
    public static synchronized ProviderFactory getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new ProviderFactory(context, taskExecutor);
        }
        return instance;
    }

    @Override
    public Object get() {
        // Each slot is read in order and then cast to the type AsyncDispatcher expects; a slot
        // holding anything that is not a Provider fails here with ClassCastException.
        Object executor = ((Provider) this.executorProvider).get();
        Object eventLogger = ((Provider) this.databaseProvider).get();
        Object adLoaderFactory = ((Provider) this.daoProvider).get();
        Object imageLoader = ((Provider) this.networkProvider).get();
        return new AsyncDispatcher((Executor) executor, (EventLogger) eventLogger, (AdLoaderFactory) adLoaderFactory, (ImageLoader) imageLoader);
    }


}
