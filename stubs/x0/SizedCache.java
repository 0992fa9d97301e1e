// Stands in for the LruCache Coil's strong memory cache extends, under this renamed name: hands on to android.util.LruCache.
package x0;

import android.util.LruCache;

public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
