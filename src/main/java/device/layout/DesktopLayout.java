/*
 * Names the desktop layout type and carries the value "webOB". Any two DesktopLayout instances are
 * equal and share one hash code.
 */
package device.layout;

import app.navigation.LayoutType;

public final class DesktopLayout extends LayoutType {
    public static final DesktopLayout DESKTOP = new DesktopLayout("webOB");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // ShortDesktopLayout carries the same "webOB" value but is never equal to a DesktopLayout,
        // because this check compares classes and not values.
        if (!(obj instanceof DesktopLayout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1550642023;
    }

    public final String toString() {
        return "Desktop";
    }

    public DesktopLayout(String value) {
        super(value);
    }
}
