// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package o6;

public class d_2 {
    public Object y() { return null; }
}
