// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package crashlytics;

public interface NativeComponent {
}
