/*
 * Bundles the parameters of a requested resource into an immutable value. These include its key,
 * mime type, size limits, rotation, density and animation flag. hashCode chains steps that
 * multiply by 31, but only over key, mime type, width, height, quality, scale and maxWidth.
 */
package engine.key;

import enums.EnumHelper;

import logging.LogHelper;

public final class ResourceKey {

    public final String key;

    public final String mimeType;

    public final float width;

    public final int height;

    public final int quality;

    public final float scale;

    public final float rotation;

    public final int maxWidth;

    public final int maxHeight;

    public final float density;

    public final boolean animated;

    public ResourceKey(String key,
                String mimeType,
                float width,
                int height,
                int quality,
                float scale,
                float rotation,
                int maxWidth,
                int maxHeight,
                float density,
                boolean animated) {

        this.key = key;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.scale = scale;
        this.rotation = rotation;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.density = density;
        this.animated = animated;
    }

    @Override
    public final int hashCode() {
        int result;
        // key must be non-null, since its hashCode is called directly.
        result = key.hashCode() * 31;
        // The float width is added and then the sum is cast to int, so any fraction is dropped
        // before the multiply.
        result = (int) (LogHelper.hashStep(mimeType, result, 31) + width) * 31;
        result = (EnumHelper.ordinal(height) + result) * 31 + quality;
        final long tempScale = Float.floatToRawIntBits(scale);
        // Widening the raw float bits to long sign-extends them. For a non-negative pattern the
        // shift and XOR leave the low 32 bits unchanged; for a negative one they invert those
        // bits.
        result = (result * 31 + (int) (tempScale ^ (tempScale >>> 32))) * 31 + maxWidth;
        return result;
    }
}
