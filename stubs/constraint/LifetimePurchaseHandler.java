// Bridge: invented name of WorkManager's NetworkStateTracker.
package constraint;

import android.content.Context;
import tasks.TaskExecutor;

public class LifetimePurchaseHandler extends androidx.work.impl.constraints.trackers.NetworkStateTracker {
    public LifetimePurchaseHandler(Context context, TaskExecutor taskExecutor) { super(context, taskExecutor); }
}
