// Declaration: Firebase Performance type (not served) named in a dead branch of an R8-merged class; never reached.
package metrics;

public class PerfMetric {
    public static class Builder { public Builder setStartTime(long t) { return this; } public Builder setDuration(long d) { return this; } public Builder H(Object subtrace) { return this; } }
}
