// Stand-in for Firebase core (not served): R8 name of FirebaseApp; f() = initializeApp, c() = getInstance, b() = get(component).
package m9;

import android.content.Context;

public final class f {
    private static f instance;

    public static synchronized f f(Context context) {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    public static synchronized f c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> component) {
        if (component == jb.n_2.class) {
            return (T) jb.n_2.INSTANCE;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
