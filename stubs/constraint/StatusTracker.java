// Bridge: invented name of WorkManager's StorageNotLowTracker.
package constraint;

import android.content.Context;
import tasks.TaskExecutor;

public class StatusTracker extends androidx.work.impl.constraints.trackers.StorageNotLowTracker {
    public StatusTracker(Context context, TaskExecutor taskExecutor) { super(context, taskExecutor); }
}
