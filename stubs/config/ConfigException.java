// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package config;

public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) { super(message, cause); }
}
