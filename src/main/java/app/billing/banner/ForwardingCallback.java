package app.billing.banner;

/**
 * Loading the class creates one u_2 instance that nothing keeps.
 */
public final class ForwardingCallback {

    static {
        new androidx.lifecycle.u_2<>();
    }
}
