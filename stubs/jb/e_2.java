// Stand-in for Firebase Remote Config (not served): R8 name of FirebaseRemoteConfig; fetch-and-activate (a) completes with nothing new, d(key) gives the default "".
package jb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class e_2 {
    /** The executor settings are applied on (here the calling thread). */
    public final Executor c = Runnable::run;
    public j_2 settings;

    public Task<Boolean> a() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public String d(String key) {
        return "";
    }
}
