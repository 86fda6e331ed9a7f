/*
 * Another mode-switched bundle of callbacks. In apply, mode 7 turns a failure into a thrown p6.a_2
 * and mode 8 joins every cursor blob into one byte array. c with mode 9 reads a filename and
 * Base64 contents object into a ba.g_2 and rejects it when either key is missing. e with mode 0
 * returns a registrar executor, and otherwise pairs a container-supplied set with a lazily created
 * shared ib.c_2. then ignores its task and always returns 403.
 */
package app.pdfviewer.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.b0;
import com.applovin.exoplayer2.h.ad_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class TaskResultDispatcher implements y5.h_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        o6.n_2.a_2, ca.a_2.a_3, Continuation, e6.e_2, t9.e_2 {

    /**
     * Read by apply, c, e, a(Uri, Map), createExtractors and fromBundle. Values without a case
     * take the default branch.
     */
    public final int mode;

    public TaskResultDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 7 -> {
                Throwable cause = (Throwable) obj;
                // Mode 7 never returns. It throws a p6.a_2 with a fixed timeout message and keeps
                // the incoming Throwable as its cause.
                throw new p6.a_2("Timed out while trying to open db.", cause);
            }
            case 8 -> {
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                int count = 0;
                // The first pass keeps each blob of column 0 and totals the lengths, so the result
                // is allocated once at its exact size. For example, rows of 3, 0 and 5 bytes give
                // a count of 8. A total beyond Integer.MAX_VALUE wraps negative and the allocation
                // throws NegativeArraySizeException.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    count += blob.length;
                }

                byte[] array = new byte[count];
                int offset = 0;
                // The second pass copies chunks back to back in row order. In the example above,
                // the chunks land at offsets 0, 3 and 3. No rows give an empty array.
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, array, offset, chunk.length);
                    offset += chunk.length;
                }

                return array;
            }
            default -> {
                return ((hb.i_2) obj).q();
            }
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        switch (this.mode) {
            // Both locals start as null, so afterwards null means that key never appeared. A
            // repeated key keeps the last value.
            case 9 -> {
                byte[] contents = null;
                String filename = null;
                jsonReader.beginObject();

                while (jsonReader.hasNext()) {
                    switch (jsonReader.nextName()) {
                        case "filename" -> {
                            filename = jsonReader.nextString();
                            if (filename == null) {
                                throw new NullPointerException("Null filename");
                            }
                        }
                        case "contents" -> {
                            // Flag 2 is Base64.NO_WRAP, so the contents string is expected without
                            // line breaks.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                        default -> jsonReader.skipValue();
                    }
                }

                jsonReader.endObject();
                // Each absent key adds its name with a leading space. The pieces are joined
                // through o_2.m, and an empty result means nothing is missing.
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }

                if (contents == null) {
                    missing = androidx.fragment.app.o_2.m(missing, " contents");
                }

                if (!missing.isEmpty()) {
                    // One missing key, or both, ends the parse with IllegalStateException instead
                    // of building a partial object.
                    throw new IllegalStateException(androidx.fragment.app.o_2.m("Missing required properties:", missing));
                } else {
                    return new ba.g_2(filename, contents);
                }
            }
            default -> {
                return ca.a_2.a(jsonReader);
            }
        }
    }

    /**
     * The task is never inspected, so a failed task still yields the boxed Integer 403.
     */
    public final Object then(Task task) {
        return 403;
    }

    @Override
    public final Object e(t9.u_2 container) {
        switch (this.mode) {
            case 0 -> {
                return ExecutorsRegistrar.c.get();
            }
            default -> {
                Set set = container.h(ib.d_2.class);
                // Double-checked creation of the shared ib.c_2.b. The first read skips locking
                // once an instance exists, and the second read inside the lock stops two threads
                // that both saw null from each creating one.
                ib.c_2 instance = ib.c_2.b;
                if (instance == null) {
                    synchronized (ib.c_2.class) {
                        instance = ib.c_2.b;
                        if (instance == null) {
                            instance = new ib.c_2();
                            ib.c_2.b = instance;
                        }
                    }
                }

                // Each call returns a new ib.b_2, but all of them share the same ib.c_2 instance.
                return new ib.b_2(set, instance);
            }
        }
    }

    /**
     * Intentionally empty, with no mode switch.
     */
    @Override
    public final void a() {
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, so mode has no effect here.
        switch (this.mode) {
            case 3 -> {
                return b0.a(this, uri, map);
            }
            default -> {
                return b0.a(this, uri, map);
            }
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Mode 3 uses e.a.a_2.a, and any other mode uses e.i.c_2.a.
        switch (this.mode) {
            case 3 -> {
                return com.applovin.exoplayer2.e.a.a_2.a();
            }
            default -> {
                return com.applovin.exoplayer2.e.i.c_2.a();
            }
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Modes 1, 2 and 5 each rebuild a different type from the bundle, and every other mode
        // uses m.o_2.a.
        switch (this.mode) {
            case 1 -> {
                return ab_2.e_2.a(bundle);
            }
            case 2 -> {
                return an.a_2.a(bundle);
            }
            case 5 -> {
                return ad_2.a(bundle);
            }
            default -> {
                return com.applovin.exoplayer2.m.o_2.a(bundle);
            }
        }
    }
}
