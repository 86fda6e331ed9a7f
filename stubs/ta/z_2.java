// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package ta;

public class z_2 {
    public String c;
    public final java.util.ArrayDeque d = new java.util.ArrayDeque();
    public java.util.concurrent.Executor e;
}
