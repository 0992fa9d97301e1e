/*
 * Holds a read-write cache and a removable cache as a pair of final, publicly readable references.
 */
package app.memory;

public final class CacheRefs {
    public final ReadWriteCache readWriteCache;
    public final RemovableCache removableCache;

    public CacheRefs(ReadWriteCache readWriteCache, RemovableCache removableCache) {
        this.readWriteCache = readWriteCache;
        this.removableCache = removableCache;
    }
}
