/*
 * Returns the system's recorded process exit reasons for the calling app, with no pid filter and
 * no count limit.
 */
package app.dashboard;

import android.app.ActivityManager;

import java.util.List;

public final class ExitReasonHelper {

    public static List getExitReasons(ActivityManager am) {
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
