/*
 * Applies a Bitmap transformation to a c_2 drawable by running it on the drawable's current frame
 * bitmap. The transformation and its resulting bitmap are then handed to the drawable's loader
 * through d. The drawable resource itself is returned unchanged. Digest updates, equals and
 * hashCode all defer to the wrapped transformation.
 */
package i5;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import u4.k_2;

import x4.v_2;

public final class e_2 implements k_2<c_2> {
    public final k_2<Bitmap> b;

    public e_2(k_2<Bitmap> transformation) {
        c9.a_2.f(transformation);
        this.b = transformation;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        this.b.a(messageDigest);
    }

    @Override // u4.k_2
    public final v_2 b(r4.d_2 context, v_2 resource, int i, int i2) {
        c_2 drawable = (c_2) resource.get();
        y4.d_2 pool = r4.c_2.b(context).a;
        e5.c_2 frameResource = new e5.c_2(drawable.a.a.l, pool);
        v_2 transformed = this.b.b(context, frameResource, i, i2);
        // When the transformation returns a different resource, the wrapper's a() is called; when
        // it returns the wrapper itself, a() is skipped because transformed.get() is still read
        // below.
        if (!frameResource.equals(transformed)) {
            frameResource.a();
        }
        drawable.a.a.d(this.b, (Bitmap) transformed.get());
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof e_2) {
            return this.b.equals(((e_2) obj).b);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }
}
