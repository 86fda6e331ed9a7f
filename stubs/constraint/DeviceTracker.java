// Bridge: invented name of WorkManager's BatteryChargingTracker.
package constraint;

import android.content.Context;
import tasks.TaskExecutor;

public class DeviceTracker extends androidx.work.impl.constraints.trackers.BatteryChargingTracker {
    public DeviceTracker(Context context, TaskExecutor taskExecutor) { super(context, taskExecutor); }
}
