// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package common;

public class AppExecutors {
    public static java.util.concurrent.ExecutorService executor;
}
