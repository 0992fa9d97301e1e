/*
 * Immutable UiEvent that carries a single connected flag. Its equality, hashing and text depend
 * only on that flag.
 */
package app.workout2;


public final class OnConnectivityChange extends ConnectivityEvent {
    public final boolean isConnected;

    public OnConnectivityChange(boolean isConnected) {
        super();
        this.isConnected = isConnected;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OnConnectivityChange)) {
            return false;
        }

        OnConnectivityChange other2 = (OnConnectivityChange) other;
        return this.isConnected == other2.isConnected;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: true hashes to 1231 and false hashes to 1237.
        return Boolean.hashCode(this.isConnected);
    }

    public final String toString() {
        // An instance built with true prints as OnConnectivityChange(isConnected=true).
        StringBuilder sb = new StringBuilder("OnConnectivityChange(isConnected=");
        return sb.append(this.isConnected).append(')').toString();
    }
}
