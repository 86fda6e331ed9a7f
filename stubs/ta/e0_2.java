// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package ta;

public class e0_2 {
    public ta.c0_2 h;
    public final java.util.Map e = new java.util.HashMap();
    public void e() {}
}
