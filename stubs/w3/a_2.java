// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package w3;

public class a_2 implements Runnable {
    public a_2(Object target, int kind) {}
    public void run() {}
}
