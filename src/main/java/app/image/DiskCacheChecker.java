/*
 * Singleton implementation of CachePolicyChecker. Cache health comes from counting the entries in
 * DiskCacheState.cacheDir, refreshed under DiskCacheState.lock only now and then. Size checks
 * require both pixel dimensions to exceed 100.
 */
package app.image;

import android.os.SystemClock;

import app.size.PixelDimension;
import app.size.SizePair;

/**
 * Checks the disk cache state and request sizes.
 */
public final class DiskCacheChecker implements CachePolicyChecker  {

    public static y9.h_2 cacheDir;
    public static final DiskCacheChecker instance = new DiskCacheChecker();


    @Override
    public boolean isDiskCacheHealthy() {
        boolean healthy;
        synchronized (DiskCacheState.lock) {
            // Re-check every 30 calls or after 30 seconds
            if (DiskCacheState.count++ >= 30 || SystemClock.uptimeMillis() > DiskCacheState.lastCheck + 30000) {
                // The counter is compared before it is incremented, so after this reset the 31st
                // call is the next to re-list, unless 30000 ms of uptime pass first.
                DiskCacheState.count = 0;
                DiskCacheState.lastCheck = SystemClock.uptimeMillis();
                // A null listing counts as zero files and so as healthy; 800 or more entries mark
                // the cache unhealthy until the next re-check.
                String[] files = DiskCacheState.cacheDir.list();
                if (files == null) {
                    files = new String[0];
                }
                DiskCacheState.isHealthy = files.length < 800;
            }
            healthy = DiskCacheState.isHealthy;
        }

        return healthy;
    }

    @Override
    public boolean hasLargeDimensions(SizePair size) {
        // A dimension that isn't a pixel value counts as unbounded
        int width = size.width instanceof PixelDimension ? ((PixelDimension) size.width).pixels : Integer.MAX_VALUE;
        if (width > 100) {
            int height = size.height instanceof PixelDimension ? ((PixelDimension) size.height).pixels : Integer.MAX_VALUE;
            if (height > 100) {
                return true;
            }
        }

        return false;
    }
}
