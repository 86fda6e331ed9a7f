// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package e6;

public interface e_2 {
    Object apply(Object value);
}
