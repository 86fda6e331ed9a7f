// Declaration: Firebase Performance type (not served) named in a dead branch of an R8-merged class; never reached.
package perfmetrics;

public class PerfMetric {
    public static Builder newBuilder() { return new Builder(); }
    public static void addAllSubMetrics(PerfMetric metric, Iterable subMetrics) {}
    public static void addPerfSession(PerfMetric metric, PerfSessionInfo session) {}
    public static class Builder { public PerfMetric instance; public Builder setName(String n) { return this; } public Builder setClientStartTime(long t) { return this; } public Builder setDuration(long d) { return this; } public void copyOnWrite() {} public PerfMetric build() { return instance; } }
}
