// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package x9;

public class c_2 {
    public c_2(a3.c_2 logger, java.util.concurrent.TimeUnit unit) {}
}
