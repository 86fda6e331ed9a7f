// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package la;

public class d_2 {
    public void a(Object value, java.io.Writer writer) throws java.io.IOException {}
}
