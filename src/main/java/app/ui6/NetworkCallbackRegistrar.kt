/*
 * Serves as the body of a callbackFlow. It registers a callback for internet-capable networks,
 * forwards each state the callback reports into the producer channel and sends a snapshot of the
 * current state. When the flow closes, it unregisters the callback.
 */
package app.ui6

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.quarefen.heartratemonitor.data.model.ConnectionState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkCallbackRegistrar(private val context: Context) : suspend (ProducerScope<ConnectionState>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ConnectionState>) {
        val netCallback = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetworkStateCallback { state -> scope.trySend(state) }
        val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        netCallback.registerNetworkCallback(request, callback)

        // Send initial state
        val current = ConnectivityHelper.currentConnectionState(netCallback)
        // The snapshot is sent after registration so the flow emits a value even if no callback
        // fires. `trySend` does not suspend, and its result is ignored.
        scope.trySend(current)

        // Suspends until the channel is closed or the collector is cancelled. callbackFlow fails
        // with IllegalStateException if the block returns without awaitClose.
        scope.awaitClose { netCallback.unregisterNetworkCallback(callback) }
    }
}
