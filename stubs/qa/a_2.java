// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package qa;

public class a_2 {
    public interface a_3 { void e(qa.b_2 provider); }
}
