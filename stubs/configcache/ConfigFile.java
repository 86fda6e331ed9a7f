// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package configcache;

public class ConfigFile {
    public android.content.Context context;
    public String fileName;
}
