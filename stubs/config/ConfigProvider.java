// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package config;

public class ConfigProvider {
    public Object provide() { return null; }
}
