package app.ui6

import android.net.ConnectivityManager
import android.net.Network
import com.quarefen.heartratemonitor.data.model.ConnectionState

/**
 * Reports only availability and loss. Capability changes produce no event.
 */
class NetworkStateCallback(private val onChanged: (ConnectionState) -> Unit) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        onChanged(ConnectionState.Available)
    }

    override fun onLost(network: Network) {
        onChanged(ConnectionState.Unavailable)
    }
}
