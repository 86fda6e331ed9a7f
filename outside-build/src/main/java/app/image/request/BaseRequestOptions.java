/*
 * Holds the settings for one image load, from caching, priority and placeholder images to override
 * size, signature, theme and per-class transformations, and records in fields which of them a
 * caller set. Every setter follows one pattern: when isAutoCloneEnabled is on it forwards the call
 * to a fresh autoClone copy, otherwise it writes the value, sets its bit, calls checkLocked and
 * returns the same instance. apply merges another instance into this one, guided by that
 * instance's bits, so a bit-guarded value the other instance left unset does not overwrite the
 * value here. equals and hashCode compare the option values themselves, not which bits are set.
 */
package app.image.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import e5.i_2;
import r5.j_2;
import u4.h_2;
import u4.k_2;
import x4.l_2;

/**
 * Fluent image-load options. Each setter also sets a bit in fields, so apply copies only what the
 * other instance set explicitly. The bits are 2 size multiplier, 4 disk cache, 8 priority, 16 and
 * 32 error drawable and id, 64 and 128 placeholder drawable and id, 256 memory cache, 512 override
 * size, 1024 signature, 2048 transformations, 4096 resource class, 8192 and 16384 fallback
 * drawable and id, 32768 theme, 65536 and 131072 transformation allowed and required, 262144
 * animation pool, 524288 cache only, and 1048576 unlimited source pool.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /**
     * Starts at 0, so a new instance counts nothing as set; apply reads these bits from its
     * argument, then ORs them all into this instance.
     */
    public int fields;
    /**
     * apply copies it onto a receiver only when bit 2 is set in the source.
     */
    public float sizeMultiplier = 1.0F;
    public l_2 diskCacheStrategy;
    public r4.e_2 priority;
    /**
     * checkLocked throws while this is true; autoClone hands back copies with it false, so a copy
     * of a locked instance can still be changed.
     */
    public boolean locked;
    public Drawable errorPlaceholder;
    public int errorId;
    public Drawable placeholder;
    public int placeholderId;
    public Drawable fallbackDrawable;
    public int fallbackId;
    public boolean useMemoryCache;
    /**
     * Written only together with overrideHeight, by setOverrideSize or by apply under bit 512.
     */
    public int overrideWidth;
    public int overrideHeight;
    /**
     * addTransformation sets it true, optionalTransform puts back the value it had before, and
     * apply resets it to false when the merged result disallows transformations.
     */
    public boolean transformationRequired;
    public boolean transformationAllowed;
    public boolean useAnimationPool;
    public boolean onlyRetrieveFromCache;
    public u4.f signature;
    public h_2 options;
    public Class<?> resourceClass;
    /**
     * Starts true; addTransformation turns it off, apply copies it only along with the
     * transformations under bit 2048, and apply sets it true again when transformations are
     * disallowed.
     */
    public boolean transitionEnabled;
    public Resources.Theme theme;
    public boolean isAutoCloneEnabled;
    public r5.b_2 transformations;
    public boolean unlimitedSourcePool;

    /**
     * Leaves fields at 0, so none of these defaults counts as explicitly set and apply never
     * copies them onto another instance.
     */
    public BaseRequestOptions() {
        this.diskCacheStrategy = l_2.c;
        // NORMAL is the default that lowPriority replaces with LOW.
        this.priority = r4.e_2.NORMAL;
        this.useMemoryCache = true;
        // -1 means no override size has been given.
        this.overrideWidth = -1;
        this.overrideHeight = -1;
        this.signature = q5.a_2.b;
        this.transformationAllowed = true;
        this.options = new h_2();
        this.transformations = new r5.b_2<>();
        // Object.class is the value a receiver keeps when no source passed to apply has bit 4096
        // set.
        this.resourceClass = Object.class;
        this.transitionEnabled = true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to autoClone, so a plain clone also gets fresh containers and comes back
        // unlocked, and it never actually throws CloneNotSupportedException.
        return this.autoClone();
    }

    /**
     * Shallow copy, except options and transformations, which get new containers so edits to the
     * copy never reach the original. The copy is unlocked and has auto-clone off, so its setters
     * change it in place.
     */
    public T autoClone() {
        try {
            // The class implements Cloneable, so super.clone succeeds and the catch below only
            // wraps a checked exception.
            BaseRequestOptions result = (BaseRequestOptions) super.clone();
            // super.clone copied only the references to options and transformations, so both are
            // swapped for new containers here before the copy is returned.
            h_2 copyOptions = result.options = new h_2();
            copyOptions.b.i(this.options.b);
            result.transformations = new r5.b_2<>();
            result.transformations.putAll(this.transformations);
            result.locked = false;
            // Without this the setter that called autoClone would find the flag still on in the
            // copy and clone again on every call, never returning.
            result.isAutoCloneEnabled = false;
            return (T) result;
        } catch (CloneNotSupportedException cloneError) {
            throw new RuntimeException(cloneError);
        }
    }

    /**
     * Example: with flags 12, bit 4 is set and bit 2 is not.
     */
    public static boolean isSet(int flags, int bit) {
        // With a multi-bit mask such as 48 it is true when either bit 16 or bit 32 is set, not
        // only when both are.
        return (flags & bit) != 0;
    }

    public final T setDiskCacheStrategy(l_2 diskCacheStrategy) {
        // While auto-clone is on, every setter changes a copy and leaves this instance as it was,
        // so callers must keep the returned value.
        if (this.isAutoCloneEnabled) {
            return (T) this.autoClone().setDiskCacheStrategy(diskCacheStrategy);
        } else {
            c9.a_2.f(diskCacheStrategy);
            this.diskCacheStrategy = diskCacheStrategy;
            // Marks the strategy as explicit so that apply, when this instance is its argument,
            // copies it onto the receiver.
            this.fields |= 4;
            this.checkLocked();
            return (T) this;
        }
    }

    /**
     * Each setter and apply call this after writing their value and before returning.
     */
    public final void checkLocked() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Equals and hashCode include resourceClass, so changing it changes equality as well as what
     * apply copies.
     */
    public final T setResourceClass(Class<?> resourceClass) {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().setResourceClass(resourceClass);
        } else {
            this.resourceClass = resourceClass;
            this.fields |= 4096;
            this.checkLocked();
            return (T) this;
        }
    }

    /**
     * Any pair of ints is stored without a check, including -1, which matches the constructor's
     * unset default, and bit 512 is set either way. Example: setOverrideSize(100, 200), then
     * applying this instance onto a default one gives that one width 100 and height 200.
     */
    public final T setOverrideSize(int width, int height) {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().setOverrideSize(width, height);
        } else {
            this.overrideWidth = width;
            this.overrideHeight = height;
            this.fields |= 512;
            this.checkLocked();
            return (T) this;
        }
    }

    /**
     * Returns BaseRequestOptions rather than T, unlike setDiskCacheStrategy, setResourceClass and
     * setOverrideSize; the priority goes in with bit 8.
     */
    public final BaseRequestOptions lowPriority() {
        final r4.e_2 priority = r4.e_2.LOW;
        if (this.isAutoCloneEnabled) {
            return this.autoClone().lowPriority();
        } else {
            this.priority = priority;
            this.fields |= 8;
            this.checkLocked();
            return this;
        }
    }

    /**
     * Only turns the memory cache off; with bit 256 set, apply copies the false value onto a
     * receiver that had it on.
     */
    public final BaseRequestOptions skipMemoryCache() {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().skipMemoryCache();
        } else {
            this.useMemoryCache = false;
            this.fields |= 256;
            this.checkLocked();
            return this;
        }
    }

    public final BaseRequestOptions signature(q5.b_2 signature) {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().signature(signature);
        } else {
            // Equals and hashCode include the signature, so two instances alike in every other
            // compared value but with different signatures are unequal.
            this.signature = signature;
            this.fields |= 1024;
            this.checkLocked();
            return this;
        }
    }

    /**
     * Adding a transformation also sets transformationAllowed and transformationRequired and turns
     * transitionEnabled off. Bits 2048, 65536 and 131072 let apply carry all three over.
     */
    public final BaseRequestOptions addTransformation(Class resourceClass, k_2 transformation) {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().addTransformation(resourceClass, transformation);
        } else {
            c9.a_2.f(transformation);
            // Stored under resourceClass, so a later call for the same class takes the place of
            // this one, and optionalTransform can register one transformation under several
            // classes.
            this.transformations.put(resourceClass, transformation);
            this.fields |= 2048;
            this.transformationAllowed = true;
            this.fields |= 65536;
            // Only apply turns transitions back on, and only when the merged result disallows
            // transformations.
            this.transitionEnabled = false;
            this.fields |= 131072;
            this.transformationRequired = true;
            this.checkLocked();
            return this;
        }
    }

    public final BaseRequestOptions optionalTransform(k_2 transformation) {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().optionalTransform(transformation);
        } else {
            // One transformation is registered under four resource classes, wrapped for the
            // drawable and i5.c_2 types, so it applies whichever type the load produces.
            i_2 drawableTransformation = new i_2(transformation);
            // The required flag and its bit are saved because each of the four addTransformation
            // calls below sets them, and this method must leave them as they were.
            boolean wasRequired = this.transformationRequired;
            int requiredBit = this.fields & 131072;
            // This branch runs with auto-clone off, so each of these calls also takes its in-place
            // branch, edits this instance and runs checkLocked itself.
            this.addTransformation(Bitmap.class, transformation);
            this.addTransformation(Drawable.class, drawableTransformation);
            this.addTransformation(BitmapDrawable.class, drawableTransformation);
            this.addTransformation(i5.c_2.class, new i5.e_2(transformation));
            this.transformationRequired = wasRequired;
            // -131073 is ~131072: the bit the calls set is cleared and the saved one ORed back.
            // Example: bit clear before gives requiredBit 0, so it ends clear; set before gives
            // 131072, so it ends set. transformationAllowed, bit 65536 and transitionEnabled keep
            // the values the calls gave them.
            this.fields = (this.fields & -131073) | requiredBit;
            this.checkLocked();
            return this;
        }
    }

    public final BaseRequestOptions useUnlimitedSourcePool() {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().useUnlimitedSourcePool();
        } else {
            this.unlimitedSourcePool = true;
            this.fields |= 1048576;
            this.checkLocked();
            return this;
        }
    }

    /**
     * Steps run in order, and the order matters: transformationAllowed and the transformation map
     * are merged first, so the allowed check near the end sees the merged result. Example: this
     * holds a Bitmap transformation and other has bit 65536 with transformationAllowed false; the
     * map is cleared and transitionEnabled goes back to true.
     */
    public T apply(BaseRequestOptions<?> other) {
        if (this.isAutoCloneEnabled) {
            return this.autoClone().apply(other);
        } else {
            // Only values whose bit is set in other overwrite this one. Every other value keeps
            // its current setting.
            if (isSet(other.fields, 2)) {
                this.sizeMultiplier = other.sizeMultiplier;
            }

            if (isSet(other.fields, 262144)) {
                this.useAnimationPool = other.useAnimationPool;
            }

            if (isSet(other.fields, 1048576)) {
                this.unlimitedSourcePool = other.unlimitedSourcePool;
            }

            if (isSet(other.fields, 4)) {
                this.diskCacheStrategy = other.diskCacheStrategy;
            }

            if (isSet(other.fields, 8)) {
                this.priority = other.priority;
            }

            // The drawable and id forms of one image exclude each other: taking one clears the
            // other and its bit. -33 is ~32, so only bit 32 is cleared.
            if (isSet(other.fields, 16)) {
                // Example: this has errorId 5 with bit 32 and other has bit 16; errorId becomes 0,
                // bit 32 is cleared, and the final OR adds bit 16.
                this.errorPlaceholder = other.errorPlaceholder;
                this.errorId = 0;
                this.fields &= -33;
            }

            // When other has both 16 and 32, this later branch wins, so errorId comes from other
            // and errorPlaceholder ends null; the placeholder and fallback pairs likewise run
            // their id branch second.
            if (isSet(other.fields, 32)) {
                this.errorId = other.errorId;
                this.errorPlaceholder = null;
                this.fields &= -17;
            }

            if (isSet(other.fields, 64)) {
                this.placeholder = other.placeholder;
                this.placeholderId = 0;
                this.fields &= -129;
            }

            if (isSet(other.fields, 128)) {
                this.placeholderId = other.placeholderId;
                this.placeholder = null;
                this.fields &= -65;
            }

            if (isSet(other.fields, 256)) {
                this.useMemoryCache = other.useMemoryCache;
            }

            if (isSet(other.fields, 512)) {
                // Width and height travel together, so a receiver never ends up with one override
                // value from each instance.
                this.overrideHeight = other.overrideHeight;
                this.overrideWidth = other.overrideWidth;
            }

            if (isSet(other.fields, 1024)) {
                this.signature = other.signature;
            }

            if (isSet(other.fields, 4096)) {
                this.resourceClass = other.resourceClass;
            }

            if (isSet(other.fields, 8192)) {
                this.fallbackDrawable = other.fallbackDrawable;
                this.fallbackId = 0;
                this.fields &= -16385;
            }

            if (isSet(other.fields, 16384)) {
                this.fallbackId = other.fallbackId;
                this.fallbackDrawable = null;
                this.fields &= -8193;
            }

            if (isSet(other.fields, 32768)) {
                this.theme = other.theme;
            }

            // Copied before the check below, so another instance's explicit false disallows
            // transformations here even if this instance had added some.
            if (isSet(other.fields, 65536)) {
                this.transformationAllowed = other.transformationAllowed;
            }

            if (isSet(other.fields, 131072)) {
                this.transformationRequired = other.transformationRequired;
            }

            if (isSet(other.fields, 2048)) {
                // Transformations merge key by key. Other's entries replace those with the same
                // resource class, and the rest stay.
                this.transformations.putAll(other.transformations);
                // transitionEnabled rides on bit 2048 because addTransformation changes it
                // together with the map.
                this.transitionEnabled = other.transitionEnabled;
            }

            if (isSet(other.fields, 524288)) {
                this.onlyRetrieveFromCache = other.onlyRetrieveFromCache;
            }

            // If the merged result disallows transformations, the map, the required flag and their
            // bits are dropped. -2049 is ~2048 and -131073 is ~131072.
            if (!this.transformationAllowed) {
                // Clearing comes after the merge under bit 2048, so entries just copied from other
                // are dropped as well.
                this.transformations.clear();
                this.fields &= -2049;
                this.transformationRequired = false;
                this.fields &= -131073;
                this.transitionEnabled = true;
            }

            // This instance keeps its own bits and gains every bit set in other.
            this.fields |= other.fields;
            this.options.b.i(other.options.b);
            this.checkLocked();
            return (T) this;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Only option values are compared. fields, locked, isAutoCloneEnabled, transitionEnabled
        // and unlimitedSourcePool play no part.
        boolean notEqual = false;
        boolean result = notEqual;
        if (o instanceof BaseRequestOptions) {
            BaseRequestOptions other = (BaseRequestOptions)o;
            result = notEqual;
            if (Float.compare(other.sizeMultiplier, this.sizeMultiplier) == 0) {
                result = notEqual;
                if (this.errorId == other.errorId) {
                    result = notEqual;
                    if (j_2.a(this.errorPlaceholder, other.errorPlaceholder)) {
                        result = notEqual;
                        if (this.placeholderId == other.placeholderId) {
                            result = notEqual;
                            if (j_2.a(this.placeholder, other.placeholder)) {
                                result = notEqual;
                                if (this.fallbackId == other.fallbackId) {
                                    result = notEqual;
                                    if (j_2.a(this.fallbackDrawable, other.fallbackDrawable)) {
                                        result = notEqual;
                                        if (this.useMemoryCache == other.useMemoryCache) {
                                            result = notEqual;
                                            if (this.overrideWidth == other.overrideWidth) {
                                                result = notEqual;
                                                if (this.overrideHeight == other.overrideHeight) {
                                                    result = notEqual;
                                                    if (this.transformationRequired == other.transformationRequired) {
                                                        result = notEqual;
                                                        if (this.transformationAllowed == other.transformationAllowed) {
                                                            result = notEqual;
                                                            if (this.useAnimationPool == other.useAnimationPool) {
                                                                result = notEqual;
                                                                if (this.onlyRetrieveFromCache == other.onlyRetrieveFromCache) {
                                                                    result = notEqual;
                                                                    if (this.diskCacheStrategy.equals(other.diskCacheStrategy)) {
                                                                        result = notEqual;
                                                                        if (this.priority == other.priority) {
                                                                            result = notEqual;
                                                                            if (this.options.equals(other.options)) {
                                                                                result = notEqual;
                                                                                if (this.transformations.equals(other.transformations)) {
                                                                                    result = notEqual;
                                                                                    if (this.resourceClass.equals(other.resourceClass)) {
                                                                                        result = notEqual;
                                                                                        if (j_2.a(this.signature, other.signature)) {
                                                                                            result = notEqual;
                                                                                            if (j_2.a(this.theme, other.theme)) {
                                                                                                result = true;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Terms follow the order of the checks in equals, from sizeMultiplier through to theme.
     */
    @Override
    public final int hashCode() {
        float multiplier = this.sizeMultiplier;
        char[] chars = j_2.a_5;
        // Hashes exactly the members equals compares, so equal instances hash alike. A member
        // added to one method must go into the other. The seed is 17 × 31 = 527, plus the float
        // bits of sizeMultiplier.
        return j_2.e(j_2.e(j_2.e(j_2.e(j_2.e(j_2.e(j_2.e(((((((j_2.e(j_2.e(j_2.e((Float.floatToIntBits(multiplier) + 527) * 31
                + this.errorId, this.errorPlaceholder) * 31 + this.placeholderId, this.placeholder) * 31 + this.fallbackId, this.fallbackDrawable) * 31
                + (this.useMemoryCache ? 1 : 0)) * 31 + this.overrideWidth) * 31 + this.overrideHeight) * 31
                + (this.transformationRequired ? 1 : 0)) * 31 + (this.transformationAllowed ? 1 : 0)) * 31
                + (this.useAnimationPool ? 1 : 0)) * 31 + (this.onlyRetrieveFromCache ? 1 : 0), this.diskCacheStrategy), this.priority),
                this.options), this.transformations), this.resourceClass), this.signature), this.theme);
    }
}
