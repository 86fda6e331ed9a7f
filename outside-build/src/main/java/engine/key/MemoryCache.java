/*
 * Gives one shared instance that holds a string-keyed cache of entries, built with the argument
 * 20.
 */
package engine.key;

import cache.BoundedCache;

import entries.CacheEntry;

public final class MemoryCache {

    public static final MemoryCache INSTANCE = new MemoryCache();

    public final BoundedCache<String, CacheEntry> cache;

    public MemoryCache() {
        this.cache = new BoundedCache<>(20);
    }
}
