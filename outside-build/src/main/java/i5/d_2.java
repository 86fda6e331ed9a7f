/*
 * Wraps a c_2 drawable, held in the inherited field a, as a g5.b_2 resource; every method reaches
 * one shared loader through drawable.a.a. b() prepares the loader's frame bitmap for drawing.
 * getSize adds that bitmap's byte count to loader.a.f(). a() stops the drawable and empties the
 * loader's state.
 */
package i5;

import android.graphics.Bitmap;

import g5.b_2;

import r5.j_2;

public final class d_2 extends b_2<c_2> {
    @Override // g5.b_2
    public final void b() {
        ((c_2) this.a).a.a.l.prepareToDraw();
    }

    @Override
    public final int getSize() {
        f loader = ((c_2) this.a).a.a;
        int decoderBytes = loader.a.f();
        // The frame bitmap is read through loader.a() three times, for width, height and config,
        // and j_2.b turns those into the byte count.
        return j_2.b(loader.a().getWidth(), loader.a().getHeight(), loader.a().getConfig()) + decoderBytes;
    }

    @Override
    public final Class<c_2> c() {
        return c_2.class;
    }

    // Stops the drawable and releases its frame bitmap and pending frame targets.
    @Override
    public final void a() {
        ((c_2) this.a).stop();
        c_2 drawable = (c_2) this.a;
        drawable.d = true;
        f loader = drawable.a.a;
        loader.c.clear();
        Bitmap bitmap = loader.l;
        // The null checks let a() run on a loader whose bitmap or targets were never set or were
        // already cleared.
        if (bitmap != null) {
            loader.e.d(bitmap);
            loader.l = null;
        }
        loader.f = false;
        f.a_2 target = loader.i;
        if (target != null) {
            loader.d.l(target);
            loader.i = null;
        }
        f.a_2 target2 = loader.k;
        if (target2 != null) {
            loader.d.l(target2);
            loader.k = null;
        }
        f.a_2 target3 = loader.n;
        if (target3 != null) {
            loader.d.l(target3);
            loader.n = null;
        }
        loader.a.clear();
        loader.j = true;
    }

    public d_2(c_2 drawable) {
        super(drawable);
    }
}
