/*
 * Pairs a lock and an insertion-ordered map shared across every instance with a per-instance Cache
 * built with 4.
 */
package app.analytics3;

import java.util.LinkedHashMap;

import app.cache.Cache;

public final class ResourceCache {
    public static final Object lock = new Object();
    public static final LinkedHashMap<String, ?> entries = new LinkedHashMap();
    public final Cache cache = new Cache(4);
}
