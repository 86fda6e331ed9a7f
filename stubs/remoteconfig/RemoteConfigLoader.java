// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package remoteconfig;

public class RemoteConfigLoader {
    public configcache.ConfigStore fetchedCache;
    public configcache.ConfigStore activatedCache;
    public configcache.ConfigStore activatedConfigs;
    public java.util.concurrent.Executor executor;
    public AbtClient abtClient;
    public static java.util.ArrayList parseExperiments(org.json.JSONArray experiments) throws org.json.JSONException { return new java.util.ArrayList(); }
    public static class AbtClient { public void updateExperiments(java.util.ArrayList experiments) throws abt.AbtException {} }
}
