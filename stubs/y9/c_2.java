// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package y9;

public class c_2 implements y9.b_2 {
    public void b(y9.a_2 handler) {}
}
