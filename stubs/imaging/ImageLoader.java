// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package imaging;

public class ImageLoader {
    public interface Producer { Object get(); }
}
