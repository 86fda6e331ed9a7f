// Stand-in for Firebase Analytics (not served): the analytics client under its invented name; b() logs the event to logcat.
package measurement;

import android.os.Bundle;
import android.util.Log;

public final class MeasurementClient {
    public void execute(Runnable task) {
        task.run();
    }

    public void b(String origin, String name, Bundle params, boolean scheduled) {
        Log.d("FA", "Logging event: " + name + " " + params);
    }
}
