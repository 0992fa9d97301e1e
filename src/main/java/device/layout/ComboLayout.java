/*
 * Names the combo layout type and carries the value "combo". Any two ComboLayout instances are
 * equal and share one hash code.
 */
package device.layout;

import app.navigation.LayoutType;

public final class ComboLayout extends LayoutType {
    public static final ComboLayout COMBO = new ComboLayout("combo");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is compared, so the stored string has no part in equality.
        if (!(obj instanceof ComboLayout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1323885465;
    }

    public final String toString() {
        return "Combo";
    }

    public ComboLayout(String value) {
        super(value);
    }
}
