// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package v9;

public class a_2 {
    public x9.c_2 a;
    public y9.b_2 b;
    public final java.util.ArrayList c = new java.util.ArrayList();
}
