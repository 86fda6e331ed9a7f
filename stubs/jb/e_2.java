// Stand-in for Firebase Remote Config (not served): R8 name of FirebaseRemoteConfig; fetch-and-activate (a) activates the parameters of the JSON file named by the system property remote.config (none: nothing new), d(key) gives a key's value, or "".
package jb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class e_2 {
    /** The executor settings are applied on (here the calling thread). */
    public final Executor c = Runnable::run;
    public j_2 settings;
    private final Map<String, String> active = new HashMap<>();

    public Task<Boolean> a() {
        String path = System.getProperty("remote.config");
        if (path == null || path.isEmpty()) {
            active.clear();
            return Tasks.forResult(Boolean.FALSE);
        }
        try {
            // The server's parameters: a value that is an object or array is handed out as its JSON text.
            JSONObject parameters = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, String.valueOf(parameters.get(key)));
            }
            boolean activated = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(activated);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String d(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
