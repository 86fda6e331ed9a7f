// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package z9;

public class m0_2 {
}
