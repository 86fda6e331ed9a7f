// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package v9;

public class b_2 {
    public x9.c_2 a;
    public x9.d_2 b;
}
