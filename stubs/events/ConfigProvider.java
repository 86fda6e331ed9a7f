// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package events;

public class ConfigProvider {
}
