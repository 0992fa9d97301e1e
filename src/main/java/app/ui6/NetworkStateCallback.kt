/*
 * Tracks the set of available networks. It reports Available on every onAvailable, but reports
 * Unavailable only when the last tracked network is lost.
 */
package app.ui6

import android.net.ConnectivityManager
import android.net.Network
import com.quarefen.heartratemonitor.data.model.ConnectionState

class NetworkStateCallback(private val onChanged: (ConnectionState) -> Unit) : ConnectivityManager.NetworkCallback() {

    private val networks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        synchronized(networks) { networks.add(network) }
        onChanged(ConnectionState.Available)
    }

    override fun onLost(network: Network) {
        // The removal and the emptiness check share one lock, so a concurrent onAvailable cannot
        // slip between them. Losing one of two networks reports nothing.
        val none = synchronized(networks) {
            networks.remove(network)
            networks.isEmpty()
        }
        if (none) onChanged(ConnectionState.Unavailable)
    }
}
