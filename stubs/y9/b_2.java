// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package y9;

public interface b_2 {
    void b(y9.a_2 handler);
}
