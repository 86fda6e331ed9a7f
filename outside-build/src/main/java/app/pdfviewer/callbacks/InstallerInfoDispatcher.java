/*
 * Groups several callback implementations in one class, and mode changes the outcome only in e and
 * fromBundle. The other methods behave the same in every instance. They return a registrar's
 * components, read one long from a cursor, forward JSON, extractor and five-int checks to library
 * helpers, and report which package installed the app.
 */
package app.pdfviewer.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.b0;
import com.applovin.exoplayer2.e.i.ac_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;
import java.util.Map;

public final class InstallerInfoDispatcher implements y5.h_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2, o6.n_2.a_2, ib.f.a_2, t9.f, ca.a_2.a_3,
        t9.e_2 {
    /**
     * Of the switches, only those in e and fromBundle give different results per mode.
     */
    public final int mode;

    public InstallerInfoDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final List b(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Reads column 0 of the next row as a boxed Long. An empty cursor, or one already past its
        // last row, gives null.
        return !cursor.moveToNext() ? null : cursor.getLong(0);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0.a(this, uri, map);
    }

    @Override
    public final Object c(JsonReader jsonReader) {
        return ca.a_2.a(jsonReader);
    }

    /**
     * Mode 0 builds through AbtRegistrar.a with the container. Every other mode ignores the
     * container and returns the shared u9.o_2.INSTANCE.
     */
    @Override
    public final Object e(t9.u_2 container) {
        switch (this.mode) {
            case 0:
                return AbtRegistrar.a(container);
            default:
                return u9.o_2.INSTANCE;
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

    /**
     * Casts obj to d.g_2.a_2 and calls hH, so any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).hH();
    }

    @Override
    public final String d(Context context) {
        // getInstallerPackageName gives null when no installer was recorded. That case becomes an
        // empty string, and only a real name goes through FirebaseCommonRegistrar.b.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return ac_2.a();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Modes 2, 3 and 4 each rebuild a different type from the bundle, and all other modes use
        // h.ac_2.a.
        switch (this.mode) {
            case 2:
                return ab_2.c_2.a(bundle);
            case 3:
                return am.a(bundle);
            case 4:
                return az.b(bundle);
            default:
                return com.applovin.exoplayer2.h.ac_2.a(bundle);
        }
    }

    /**
     * Passes the five ints unchanged to e.f.d_2.b and returns its result.
     */
    @Override
    public final boolean evaluate(int value0, int value1, int value2, int value3, int value4) {
        return com.applovin.exoplayer2.e.f.d_2.b(value0, value1, value2, value3, value4);
    }
}
