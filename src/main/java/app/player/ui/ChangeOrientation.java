/*
 * Wraps one fullscreen flag as a player UI event, compared, hashed and printed by that flag alone.
 */
package app.player.ui;

public final class ChangeOrientation extends PlayerEvent {
    public final boolean isFullscreen;

    public ChangeOrientation(boolean z) {
        this.isFullscreen = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeOrientation)) {
            return false;
        }
        // Equality rests only on the flag; any other type, including null, fails the instanceof
        // test.
        return this.isFullscreen == ((ChangeOrientation) obj).isFullscreen;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isFullscreen);
    }

    public String toString() {
        return new StringBuilder("ChangeOrientation(isFullscreen=").append(this.isFullscreen).append(')').toString();
    }
}
