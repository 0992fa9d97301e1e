/*
 * Declares a bitmap cache that looks entries up by key, takes in removed entries with their size,
 * and trims by level.
 */
package app.memory;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface RemovableCache {

    BitmapValue get(MemoryCache.Key key);

    void notifyRemoved(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size);

    void trimMemory(int level);
}
