// Stands in for Coil's RealStrongMemoryCache.InternalValue under this renamed name: a bitmap, its extras and size.
package app.memory;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;
    public final int size;

    public CacheEntry(Bitmap bitmap, Map<String, Object> extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
