// Stands in for Coil's FileDescriptorCounter under its renamed name: the open file count, checked now and then.
package app.image;

import java.io.File;

public final class DiskCacheState {
    public static final Object lock = new Object();
    public static final File cacheDir = new File("/proc/self/fd");
    public static int count = 30;
    public static long lastCheck;
    public static boolean isHealthy = true;
}
