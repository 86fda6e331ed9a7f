// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package q9;

public class b_2 {
}
