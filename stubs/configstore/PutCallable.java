// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package configstore;

public class PutCallable implements java.util.concurrent.Callable {
    public PutCallable(ConfigStore store, ConfigResponse response) {}
    public Object call() { return null; }
}
