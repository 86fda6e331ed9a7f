// Bridge: R8-merged class: z = listOf (hands on to it); v0 = the Crashlytics logger, here a plain log.
package za;

import android.util.Log;
import java.util.List;

public class b_2 {
    public static final b_2 v0 = new b_2();

    public static <T> List<T> z(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public void i(String msg) { Log.i("FirebaseCrashlytics", msg); }

    public void M(String msg, Throwable t) { Log.w("FirebaseCrashlytics", msg, t); }
}
