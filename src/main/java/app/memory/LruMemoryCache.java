/*
 * Keeps CacheEntry values keyed by MemoryCache.Key on top of SizedCache, bounded by the maxSize
 * given at construction. An entry's weight is its own stored size. The bitmap, extras and size of
 * each entry reported to entryRemoved go to the owner's removable cache.
 */
package app.memory;

import coil.memory.MemoryCache;

import ua.CacheOwner;

import x0.SizedCache;

public final class LruMemoryCache extends SizedCache {
    /**
     * Supplies the removable cache that entryRemoved forwards to.
     */
    public final CacheOwner cacheOwner;

    public LruMemoryCache(int maxSize, CacheOwner cacheOwner) {
        super(maxSize);
        this.cacheOwner = cacheOwner;
    }

    // Hands every entry that leaves this cache over to the removable cache.
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // The evicted flag is not checked, so evictions and explicit removals are forwarded the
        // same way.
        MemoryCache.Key memoryCacheKey = (MemoryCache.Key) key;
        CacheEntry cacheEntry = (CacheEntry) oldValue;
        CacheEntry cacheEntry2 = (CacheEntry) newValue;
        ((RemovableCache) this.cacheOwner.removableCache).notifyRemoved(memoryCacheKey, cacheEntry.bitmap, cacheEntry.extras, cacheEntry.size);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        MemoryCache.Key memoryCacheKey = (MemoryCache.Key) key;
        return ((CacheEntry) value).size;
    }
}
