/*
 * Names the empty layout type. Any two EmptyLayout instances are equal and share one hash code.
 */
package device.layout;

import app.navigation.LayoutType;

public final class EmptyLayout extends LayoutType {
    public static final EmptyLayout EMPTY = new EmptyLayout("");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is compared, so the stored string has no part in equality.
        if (!(obj instanceof EmptyLayout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1325676376;
    }

    public final String toString() {
        return "Empty";
    }

    public EmptyLayout(String value) {
        super(value);
    }
}
