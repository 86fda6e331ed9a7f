// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package p6;

public class b_2 {
    public interface a_2 { Object f(); }
}
