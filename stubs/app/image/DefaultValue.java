// Plain stand-in for a Coil default under its renamed name.
package app.image;

public final class DefaultValue {
    public static final DefaultValue instance = new DefaultValue();
}
