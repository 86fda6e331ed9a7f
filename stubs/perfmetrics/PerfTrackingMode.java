// Declaration: Firebase Performance type (not served) named in a dead branch of an R8-merged class; never reached.
package perfmetrics;

public enum PerfTrackingMode {
    FOREGROUND_BACKGROUND
}
