package app.billing.banner;

/**
 * Loading the class creates one MutableLiveData instance that nothing keeps.
 */
public final class ForwardingCallback {

    static {
        new androidx.lifecycle.MutableLiveData<>();
    }
}
