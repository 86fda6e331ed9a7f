// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package z9;

public class d0 {
    public String c() { return null; }
    public java.io.File b() { return null; }
}
