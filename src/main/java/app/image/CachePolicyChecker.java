package app.image;

import app.size.SizePair;

/**
 * Checks the disk cache state and request sizes.
 */
public interface CachePolicyChecker {
    /** Return 'true' if the disk cache is currently in a usable state. */
    boolean isDiskCacheHealthy();

    /**
     * Return `true` if both dimensions of [size] exceed the size limit.
     */
    boolean hasLargeDimensions(SizePair size);
}
