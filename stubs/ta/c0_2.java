// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package ta;

public class c0_2 {
    public ta.z_2 a;
}
