/*
 * UiEvent carrying an int placement. Equality compares only placement, and the hash is the
 * placement value, so StartMeasuring(2) equals another StartMeasuring(2) and hashes to 2.
 */
package app.heartrate.screen;

public final class StartMeasuring extends UiEvent {
    public final int placement;

    public StartMeasuring(int i) {
        this.placement = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartMeasuring)) {
            return false;
        }
        StartMeasuring startMeasuring = (StartMeasuring) obj;
        if (this.placement == startMeasuring.placement) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.placement);
    }

    public final String toString() {
        return "StartMeasuring(placement=" + this.placement + ")";
    }
}
