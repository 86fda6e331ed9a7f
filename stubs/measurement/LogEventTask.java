// Stand-in for Firebase Analytics (not served): the client's log-event task under its invented name.
package measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean scheduled;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean scheduled) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.scheduled = scheduled;
    }

    @Override
    public void run() {
        client.b(origin, name, params, scheduled);
    }
}
