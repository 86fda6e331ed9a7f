package app.cache.transform;

import java.security.MessageDigest;

import r4.d_2;

import u4.k_2;

import x4.v_2;

/* Transformation that returns the resource unchanged and adds nothing to the cache key. */
public final class NoOpTransformation<T> implements k_2<T> {
    /**
     * Holds no state, so this one raw-typed instance serves every resource type.
     */
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final v_2 b(d_2 glideContext, v_2 resource, int width, int height) {
        return resource;
    }
}
