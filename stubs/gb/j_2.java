// Declaration: Firebase Performance type (not served) named in a dead branch of an R8-merged class; never reached.
package gb;

public class j_2 {
    public long a;
    public long b;
}
