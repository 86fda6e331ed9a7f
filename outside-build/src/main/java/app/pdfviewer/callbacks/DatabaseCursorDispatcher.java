/*
 * Implements several unrelated callback interfaces in one class, and the mode passed to the
 * constructor picks the branch in apply, a(Uri, Map), createExtractors, a() and fromBundle. In
 * apply, mode 9 queries the transport contexts that have at least one event and passes the cursor,
 * with a new mode-10 instance, to o6.n_2.k. Mode 10 turns each cursor row into a built object and
 * collects them in a list. c parses one JSON object through a ba.o_2.a_2 builder, and d reports a
 * device form-factor label from package-manager features.
 */
package app.pdfviewer.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import ba.b0;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.ba_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class DatabaseCursorDispatcher implements y5.h_2, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, o6.n_2.a_2, ib.f.a_2, ca.a_2.a_3 {
    /**
     * Any value without its own case in a switch falls to that switch's default branch.
     */
    public final int mode;

    public DatabaseCursorDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // Any mode other than 9 and 10 treats obj as a Cursor and returns whether it could advance
        // one row.
        switch (this.mode) {
            case 9 -> {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join keeps only contexts that some event refers to, and distinct drops
                // repeats when several events share one context. Mode 10 reads columns 1 to 3 by
                // index, so the select order must stay as it is.
                Cursor cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                // This branch does not close the cursor itself.
                return o6.n_2.k(
                        cursor,
                        new DatabaseCursorDispatcher(10));
            }
            case 10 -> {
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // An empty cursor yields an empty list.
                while (cursor.moveToNext()) {

                    h6.j_2.a_2 builder = h6.s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(r6.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT. A SQL NULL in extras leaves the field null instead
                    // of being decoded.
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            }
            default -> {
                return ((Cursor) obj).moveToNext();
            }
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public final Object c(JsonReader reader) throws IOException {
        // Keys may arrive in any order, skipValue skips unknown keys whole, and a repeated key
        // overwrites the earlier value. A key that never appears leaves its builder field
        // untouched.
        ba.o_2.a_2 builder = new ba.o_2.a_2();
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "baseAddress":
                    builder.a = reader.nextLong();
                    break;
                case "size":
                    builder.b = reader.nextLong();
                    break;
                case "name":
                    String name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }

                    builder.c = name;
                    break;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP, and the decoded bytes become a String with b0.a as
                    // the charset argument.
                    byte[] decodedBytes = Base64.decode(reader.nextString(), 2);
                    builder.d = new String(decodedBytes, b0.a);
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return builder.a();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, so mode has no effect here.
        switch (this.mode) {
            case 6:
                return com.applovin.exoplayer2.e.b0.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0.a(this, uri, map);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Mode 6 takes extractors from e.f.d_2.a and every other mode from e.i.a_2.a.
        switch (this.mode) {
            case 6:
                return com.applovin.exoplayer2.e.f.d_2.a();
            default:
            return com.applovin.exoplayer2.e.i.a_2.a();
        }
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Modes 3, 4 and 5 each rebuild a different type from the bundle, and every other mode
        // uses i.a_2.a.
        switch (this.mode) {
            case 3:
                return ab_2.a(bundle);
            case 4:
                return new ak(bundle);
            case 5:
                return ba_2.c_2.a(bundle);
            default:
                return com.applovin.exoplayer2.i.a_2.a(bundle);
        }
    }

    @Override
    public final String d(Context context) {

        PackageManager packageManager = context.getPackageManager();
        // The features are tested in a fixed order and the first match wins, so a device reporting
        // both television and watch gives "tv".
        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else {
            // The embedded feature is queried only on API 26 and later. Below that, or when no
            // feature matches, the result is an empty string, never null.
            return Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
        }
    }
}
