/*
 * Bundles many small callback implementations into one final class, so a single instance can be
 * passed wherever any of its interfaces is expected. The int given to the constructor is kept in
 * switching_field. Three methods switch on it to pick which factory builds their result, and the
 * other methods ignore it. The class also turns a value into bytes with a shared encoder, reads a
 * native library record from a JSON object, reports the app's target SDK level as text, and
 * completes a task continuation with a null result.
 */
package app.pdfviewer.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.applovin.exoplayer2.d.g0_2;
import com.applovin.exoplayer2.e.b0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class MultiFactoryAdapter implements y5.h_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2,
        com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2, o6.n_2.a_2, ib.f.a_2, qa.a_2.a_3, ca.a_2.a_3,
        e6.e_2, SuccessContinuation {
    /**
     * Fixed at construction. Only 3 (in two methods) and 5 (in one) are tested below, and every
     * other value takes the default branch.
     */
    public final int switching_field;

    public MultiFactoryAdapter(int i) {
        this.switching_field = i;
    }

    @Override
    public final void a() {
        // Reads the fragment's static flag; the value is not used.
        boolean flag = PdfViewerFragment.companionFlag;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call with this adapter as receiver, so the result is the
        // same whatever switching_field holds.
        switch (this.switching_field) {
            case 3:
                return b0.a(this, uri, map);
            default:
                return b0.a(this, uri, map);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).hI();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // With switching_field 3 the extractor array comes from one factory, and with any other
        // value, for example 0, from the other.
        switch (this.switching_field) {
            case 3:
                return com.applovin.exoplayer2.e.c.b_2.a();
            default:
                return com.applovin.exoplayer2.e.j.a_2.a();
        }
    }

    @Override
    public final void e(qa.b_2 input) {
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Value 5 rebuilds the object with one bundle reader, and every other value uses the
        // default reader.
        switch (this.switching_field) {
            case 5:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            default:
                return com.applovin.exoplayer2.j.i_2.a(bundle);
        }
    }

    @Override
    public final void release() {
        g0_2.a();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The incoming value is not read; the returned task is already complete with a null
        // result.
        return Tasks.forResult(null);
    }

    @Override
    public final Object apply(Object obj) {
        // The getClass() calls throw NullPointerException at once if the value or the shared
        // encoder is null, before any stream is made.
        ua.b_2 value = (ua.b_2) obj;
        value.getClass();
        ma.h_2 encoder = ta.t_2.a;
        encoder.getClass();
        // The stream grows as needed. If encoding throws IOException, the exception is dropped and
        // the bytes written before it are returned, which may be an empty array.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.a(value, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        la.d_2 sharedInstance = ca.a_2.a;
        // Fields are set by key as they are met, so key order in the JSON does not matter. A
        // repeated key overwrites the earlier value, and a key that never appears leaves its
        // builder field unset.
        ba.d_2.a_2 builder = new ba.d_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Throws NullPointerException on a null name before the string switch runs.
            nextName.getClass();
            switch (nextName) {
                case "libraryName":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    builder.b = nextString;
                    break;
                case "arch":
                    String nextString2 = jsonReader.nextString();
                    if (nextString2 == null) {
                        throw new NullPointerException("Null arch");
                    }
                    builder.a = nextString2;
                    break;
                case "buildId":
                    String nextString3 = jsonReader.nextString();
                    if (nextString3 == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    builder.c = nextString3;
                    break;
                default:
                    // An unknown key has its whole value skipped, nested objects included, so
                    // extra fields do not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Must follow the loop so the reader is positioned after the closing brace for whatever
        // the caller reads next.
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public final String d(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives the target SDK level as decimal text, for example "33", or an empty string when
        // the context has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
