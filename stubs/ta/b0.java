// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package ta;

public class b0 {
    public final String c;
    public b0(String operation, String topic) { this.c = operation + "!" + topic; }
}
