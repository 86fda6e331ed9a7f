/*
 * Bundles callback implementations whose mode picks the branch in createExtractors and fromBundle.
 * c reads one JSON object into a ba.r.a_2 builder. Its name, importance and frames keys fill
 * builder fields, and each frame element is parsed by ca.a_2.a and wrapped in a c0_2. accept
 * forwards to hG on the given object, and d returns FirebaseCommonRegistrar.a for the context.
 */
package app.pdfviewer.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import ba.c0_2;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class PdfFeatureDispatcher implements y5.h_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.e.l_2, ib.f.a_2, ca.a_2.a_3 {
    public final int mode;

    public PdfFeatureDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object c(JsonReader reader) throws IOException {
        ba.r.a_2 builder = new ba.r.a_2();
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "name":
                    String name = reader.nextString();
                    // A null name aborts the whole parse with NullPointerException before the
                    // builder is touched.
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.a = name;
                    break;
                case "importance":
                    builder.b = reader.nextInt();
                    break;
                case "frames":
                    // frames must be a JSON array. Each pass of the loop relies on ca.a_2.a
                    // consuming exactly one element, or hasNext would never reach the array's end.
                    ArrayList arrayList = new ArrayList();
                    reader.beginArray();

                    while (reader.hasNext()) {
                        arrayList.add(ca.a_2.a(reader));
                    }

                    reader.endArray();
                    builder.c = new c0_2(arrayList);
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return builder.a();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Mode 5 uses e.e.d_2.a, mode 6 uses e.h.c_2.a, and every other mode uses b0.b.
        switch (this.mode) {
            case 5:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 6:
                return com.applovin.exoplayer2.e.h.c_2.a();
            default:
            return b0.b();
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Every branch makes the same call, so mode has no effect here.
        switch (this.mode) {
            case 5:
                return b0.a(this, uri, map);
            case 6:
                return b0.a(this, uri, map);
            default:
                return b0.a(this, uri, map);
        }
    }

    @Override
    public final void a() {
        // Does nothing in any mode.
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Mode 2 goes to aj.b and mode 3 to ba_2.a_2.a. All other modes use h.a.a_2.a_3.a.
        switch (this.mode) {
            case 2:
                return aj.b(bundle);
            case 3:
                return ba_2.a_2.a(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
        }
    }

    /**
     * Casts obj to d.g_2.a_2 and calls hG, so any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).hG();
    }

    @Override
    public final String d(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
