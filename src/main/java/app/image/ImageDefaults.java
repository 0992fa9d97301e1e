/*
 * Exposes DefaultValue.instance through a static field assigned once at class load.
 */
package app.image;

public abstract class ImageDefaults {
    public static final DefaultValue defaultValue;

    static {
        defaultValue = DefaultValue.instance;
    }
}
