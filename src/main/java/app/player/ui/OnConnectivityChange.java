/*
 * Wraps one connectivity flag as a player UI event whose equality, hash and printed form depend on
 * that flag alone.
 */
package app.player.ui;

public final class OnConnectivityChange extends PlayerEvent {
    public final boolean isConnected;

    public OnConnectivityChange(boolean z) {
        this.isConnected = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnConnectivityChange)) {
            return false;
        }
        // OnConnectivityChange(true) equals any other OnConnectivityChange(true); objects of other
        // types never match.
        return this.isConnected == ((OnConnectivityChange) obj).isConnected;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isConnected);
    }

    public String toString() {
        return new StringBuilder("OnConnectivityChange(isConnected=").append(this.isConnected).append(')').toString();
    }
}
