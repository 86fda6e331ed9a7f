// Bridge: invented name of WorkManager's BatteryNotLowTracker.
package constraint;

import android.content.Context;
import tasks.TaskExecutor;

public class SystemTracker extends androidx.work.impl.constraints.trackers.BatteryNotLowTracker {
    public SystemTracker(Context context, TaskExecutor taskExecutor) { super(context, taskExecutor); }
}
