// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package inject;

public interface ComponentProvider {
    Object get();
}
