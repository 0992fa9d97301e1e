/*
 * UiEvent carrying an int id. Two instances are equal only when their ids match, and the hash is
 * the id itself, so OpenInfo(3) equals another OpenInfo(3) and hashes to 3.
 */
package app.heartrate.screen;


public final class OpenInfo extends UiEvent {
    public final int id;

    public OpenInfo(int i) {
        this.id = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInfo)) {
            return false;
        }
        OpenInfo openInfo = (OpenInfo) obj;
        if (this.id == openInfo.id) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return "OpenInfo(id=" + this.id + ")";
    }
}
