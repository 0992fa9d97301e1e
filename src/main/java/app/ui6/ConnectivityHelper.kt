/*
 * Reports whether any internet-capable network exists. A one-off scan of all networks seeds a
 * Compose state, and `NetworkStateFlowCollector` then updates that state from connectivity
 * callbacks. On every composition the composable passes the caller true for Available and false
 * otherwise.
 */
package app.ui6

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.quarefen.heartratemonitor.data.model.ConnectionState

object ConnectivityHelper {

    @Composable
    fun ObserveConnectivity(onStatusChanged: (Boolean) -> Unit) {
        val context = LocalContext.current
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cu = currentConnectionState(cm)
        // The snapshot from `currentConnectionState` is the first value, so the first composition
        // already reflects the real state rather than waiting for a callback.
        val observeFlow: State<ConnectionState> = produceState(initialValue = cu, producer = NetworkStateFlowCollector(context))
        onStatusChanged(observeFlow.value == ConnectionState.Available)
    }

    fun currentConnectionState(cm: ConnectivityManager): ConnectionState {
        var hasInternet = false
        // Stops at the first network reporting NET_CAPABILITY_INTERNET. A network whose
        // capabilities come back null counts as lacking it, and with no networks at all the result
        // is Unavailable.
        for (network in cm.allNetworks) {
            val caps = cm.getNetworkCapabilities(network)
            if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                hasInternet = true
                break
            }
        }
        return if (hasInternet) ConnectionState.Available else ConnectionState.Unavailable
    }
}
