// Declaration: Firebase Performance type (not served) named in a dead branch of an R8-merged class; never reached.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public static timing.TimeStamp C;
    public Object c;
    public metrics.PerfMetric.Builder e;
    public gb.j_2 p;
    public timing.TimeStamp o, j, k, l;
    public SessionSource r;
    public MetricSink b;
    public timing.TimeStamp h() { return null; }
    public timing.TimeStamp i() { return null; }
    public void k(metrics.PerfMetric.Builder builder) {}
    public static class SessionSource { public perfmetrics.PerfSessionInfo b() { return null; } }
    public static class MetricSink { public void d(perfmetrics.PerfMetric metric, perfmetrics.PerfTrackingMode mode) {} }
}
