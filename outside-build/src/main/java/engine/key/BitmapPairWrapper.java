/*
 * Has two roles, fixed by which constructor ran. The no-argument form sets mode 0 and acts as a
 * value pair: equals, hashCode and toString compare and print first and second. The two-argument
 * form sets mode 1 and acts as a file encoder. Its encode takes the drawable inside a resource,
 * wraps that drawable's bitmap together with the stored pool, and passes the result to the stored
 * encoder, which also supplies the strategy. Outside mode 0 the value methods fall back to the
 * Object versions.
 */
package engine.key;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import bitmap.BitmapEncoder;
import bitmap.BitmapResource;

import encoding.EncodeStrategy;
import encoding.FileEncoder;
import encoding.Options;

import logging.LogHelper;

import pair.Pair;

import pool.BitmapPool;

import resource.Resource;

import java.io.File;

// Mode 0 holds a pair of values, mode 1 encodes the bitmap of a drawable resource.
public final class BitmapPairWrapper implements FileEncoder {

    /**
     * Set once in each constructor and never changed, so an object keeps the same behaviour for
     * its whole life.
     */
    public final int mode;

    public Object first;

    public Object second;

    public BitmapPairWrapper() {
        mode = 0;
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource.get();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // In mode 1, first holds the pool given to the constructor and second holds the encoder
        // that does the real work.
        BitmapResource bitmapResource = new BitmapResource(bitmap, (BitmapPool) first);
        return ((FileEncoder) second).encode(bitmapResource, file, options);
    }

    @Override
    public final boolean equals(Object obj) {
        switch (mode) {
            case 0:
                // A pair matches when both of its values equal the values here.
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    // A null value here matches only a null value in the pair.
                    return (first == null ? pair.first == null : first.equals(pair.first)) &&
                            (second == null ? pair.second == null : second.equals(pair.second));
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (mode) {
            case 0:
                // XOR of the two hashes, with null counting as 0, so the pairs (a, b) and (b, a)
                // get the same hash.
                return (first == null ? 0 : first.hashCode()) ^
                        (second == null ? 0 : second.hashCode());
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return LogHelper.newBuilder("Pair{").append(first).append(" ").append(second).append("}").toString();
            default:
                return super.toString();
        }
    }

    public BitmapPairWrapper(BitmapPool arrayPool, BitmapEncoder downsampler) {
        mode = 1;
        this.first = arrayPool;
        this.second = downsampler;
    }

    @Override
    public final EncodeStrategy getStrategy(Options options) {
        return ((FileEncoder) second).getStrategy(options);
    }
}
