/*
 * Keeps one tracked value behind a lock and pushes each real change to registered listeners on the
 * executor's callback thread. Subclasses supply getValue, startTracking and stopTracking, and they
 * feed changes in through setValue.
 */
package constraint;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import constraints.ConstraintListener;
import logging.Logger;
import tasks.DefaultTaskExecutor;
import tasks.TaskExecutor;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.createTag("ConstraintTracker");
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public T value;
    public final Object lock = new Object();
    /**
     * Insertion-ordered and free of duplicates, so each listener is called once per change, in the
     * order it was added.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getValue();

    public abstract void startTracking();

    public abstract void stopTracking();

    // Stores a changed value and notifies a snapshot of the listeners on the executor.
    public final void setValue(final T newValue) {
        synchronized (lock) {
            T oldValue = value;
            // Skips the update when the new value is the same reference or equal to the old one,
            // so two nulls count as no change; null to non-null, or the reverse, always counts as
            // a change.
            if (oldValue != newValue && (oldValue == null || !oldValue.equals(newValue))) {
                value = newValue;
                // Copied under the lock so that listeners added or removed afterwards do not
                // affect this round of callbacks.
                final ArrayList snapshot = new ArrayList(listeners);
                ((DefaultTaskExecutor) taskExecutor).callbackExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        for (ConstraintListener listener : (List<ConstraintListener>) (List) snapshot) {
                            // Reads the field when the task runs, not newValue, so if a later
                            // setValue lands first every listener sees the newer value.
                            listener.onConstraintChanged(value);
                        }
                    }
                });
            }
        }
    }
}
