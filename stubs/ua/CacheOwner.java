// Stands in for Coil's RealStrongMemoryCache under this renamed name (removableCache: its weak memory cache).
package ua;

import app.memory.RemovableCache;

public final class CacheOwner {
    public final RemovableCache removableCache;

    public CacheOwner(RemovableCache removableCache) {
        this.removableCache = removableCache;
    }
}
