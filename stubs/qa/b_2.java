// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package qa;

public interface b_2 {
    Object get();
}
