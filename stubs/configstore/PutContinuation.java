// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package configstore;

public class PutContinuation implements com.google.android.gms.tasks.SuccessContinuation {
    public PutContinuation(ConfigStore store, ConfigResponse response) {}
    public com.google.android.gms.tasks.Task then(Object result) { return null; }
}
