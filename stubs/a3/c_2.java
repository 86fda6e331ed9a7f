// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package a3;

public class c_2 {
    public c_2(q9.a_2 connector, int priority) {}
}
