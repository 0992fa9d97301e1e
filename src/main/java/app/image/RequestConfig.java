/*
 * Holds fixed image request settings: every instance gets the RESPECT_PERFORMANCE EXIF policy, all
 * three boolean flags set to true and a parallelism of 4, and no constructor accepts other values.
 */
package app.image;

import coil.decode.ExifOrientationPolicy;

public final class RequestConfig {
    public final ExifOrientationPolicy precision;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean allowConversion;
    public final int parallelism;

    public RequestConfig() {
        ExifOrientationPolicy precision = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.allowConversion = true;
        this.parallelism = 4;
        this.precision = precision;
    }
}
