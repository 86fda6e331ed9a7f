// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package abt;

public class AbtException extends Exception {
    public AbtException(String message) { super(message); }
}
