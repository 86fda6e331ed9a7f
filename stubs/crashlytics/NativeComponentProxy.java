// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package crashlytics;

public class NativeComponentProxy {
    public final java.util.concurrent.atomic.AtomicReference<crashlytics.NativeComponent> availableComponent = new java.util.concurrent.atomic.AtomicReference<>();
}
