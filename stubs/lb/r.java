// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package lb;

public class r {
}
