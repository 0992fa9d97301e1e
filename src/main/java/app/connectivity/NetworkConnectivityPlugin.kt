/*
 * Keeps the Amplitude client's offline flag in step with the device's network state. setup builds
 * a connectivity checker and launches a coroutine that sets the initial flag. It then registers a
 * callback for internet-capable networks that reports changes through a NetworkListener, and
 * teardown unregisters that callback. The checker and listener are lateinit, so reading them
 * before setup throws UninitializedPropertyAccessException.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import callbacks.ConnectivityChangeListener
import checker.NetworkConnectivityChecker
import core.AmplitudeClient
import kotlinx.coroutines.launch
import network.NetworkCallbackAdapter
import network.NetworkListener
import plugins.Plugin
import plugins.PluginType

class NetworkConnectivityPlugin : Plugin {

    lateinit var networkConnectivityChecker: NetworkConnectivityChecker

    lateinit var networkListener: NetworkListener

    private var connectivityManager: ConnectivityManager? = null

    private var networkCallback: NetworkCallbackAdapter? = null

    override val type: PluginType = PluginType.Before

    override fun setup(amplitude: AmplitudeClient) {
        super.setup(amplitude)
        val logger = amplitude.logger
        logger.logInfo("Installing AndroidNetworkConnectivityPlugin, offline feature should be supported.")
        val configuration = amplitude.config

        this.networkConnectivityChecker = NetworkConnectivityChecker(
            context = configuration.application,
            logger = logger
        )

        // Runs asynchronously on the client's dispatcher, so the initial flag may be written after
        // setup returns and after the callback below is registered.
        amplitude.scope.launch(amplitude.dispatcher) {
            // Online only over Wi-Fi or cellular; when the check is unavailable, assume online
            val checker = networkConnectivityChecker
            // An Ethernet-only connection or no active network yields false here, so isOffline
            // becomes true.
            val isConnected = if (checker.canCheckNetwork) {
                val service = checker.context.getSystemService(Context.CONNECTIVITY_SERVICE)
                if (service is ConnectivityManager) {
                    val activeNetwork = service.activeNetwork
                    val capabilities = activeNetwork?.let { service.getNetworkCapabilities(it) }
                    capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                } else {
                    checker.logger.logInfo("Service is not an instance of ConnectivityManager. Offline mode is not supported")
                    true
                }
            } else {
                true
            }
            amplitude.config.isOffline = isConnected.not()
        }

        this.networkListener = NetworkListener(configuration.application)
        // The callback below is built from this listener, which is given a change listener bound
        // to the client.
        this.networkListener.connectivityChangeListener = ConnectivityChangeListener(amplitude)

        // The cast has no type check, so a service of another type throws here instead of falling
        // back as the coroutine above does.
        val connectivityManager =
            networkListener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        val networkCallback = NetworkCallbackAdapter(networkListener, 0)
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        this.connectivityManager = connectivityManager
        this.networkCallback = networkCallback
    }

    /**
     * Unregisters the callback registered in setup.
     */
    override fun teardown(amplitude: AmplitudeClient) {
        // The field is cleared before unregistering, so a repeat call returns early, and a
        // teardown without setup also returns here.
        val callback = networkCallback ?: return
        networkCallback = null
        connectivityManager?.unregisterNetworkCallback(callback)
        connectivityManager = null
    }
}
