// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package images;

public class ImageLoader {
    public Object runGuarded(Callback callback) { return null; }
    public interface Callback { default Object execute() { return null; } default Object call() { return null; } }
}
