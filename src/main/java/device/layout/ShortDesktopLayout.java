/*
 * Names the short desktop layout type and carries the value "webOB". Any two ShortDesktopLayout
 * instances are equal and share one hash code.
 */
package device.layout;

import app.navigation.LayoutType;

public final class ShortDesktopLayout extends LayoutType {
    public static final ShortDesktopLayout SHORT_DESKTOP = new ShortDesktopLayout("webOB");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares classes, so a ShortDesktopLayout and a DesktopLayout differ even
        // though both pass "webOB".
        if (!(obj instanceof ShortDesktopLayout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1181295723;
    }

    public final String toString() {
        return "ShortDesktop";
    }

    public ShortDesktopLayout(String value) {
        super(value);
    }
}
