/*
 * Declares a bitmap cache keyed by MemoryCache.Key, with lookup, insertion with extras, and
 * trimming by level.
 */
package app.memory;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface ReadWriteCache {
    BitmapValue get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

    void trimMemory(int level);
}
