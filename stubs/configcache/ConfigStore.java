// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package configcache;

public class ConfigStore {
    public com.google.android.gms.tasks.Task cachedTask;
    public configcache.ConfigFile configFile;
    public com.google.android.gms.tasks.Task<configcache.ConfigResponse> get() { return cachedTask; }
}
