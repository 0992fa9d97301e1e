/*
 * Holds a dimension measured in whole pixels, and the constructor rejects zero or negative counts.
 * Two instances are equal exactly when their pixel counts match.
 */
package app.size;

import app.ui.common.c_2;

public final class PixelDimension extends c_2 {
    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
        // The field is assigned before the check, but the throw still stops construction, so new
        // PixelDimension(0) or new PixelDimension(-3) never yields an object.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        same = false;
        if (obj instanceof PixelDimension) {
            if (this.pixels == ((PixelDimension) obj).pixels) {
                same = true;
            }
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // Returning the pixel count keeps hashing consistent with equals: two objects with 48
        // pixels both hash to 48.
        return this.pixels;
    }

    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
