// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package analytics;

public interface BundleListener {
    void onBundle(android.os.Bundle bundle);
}
