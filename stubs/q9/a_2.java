// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package q9;

public class a_2 {
    public q9.b_2 c(String origin, Object listener) { return null; }
}
