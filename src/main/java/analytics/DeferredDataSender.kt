/*
 * Publishes a deep link only when the channel holds nothing useful. It waits up to 10 ms for a
 * replayed value and emits if none arrived or it was EmptyDeepLinkData. Errors are logged, not
 * thrown.
 */
package analytics

import android.util.Log
import auth.DeepLinkData
import auth.EmptyDeepLinkData
import kotlinx.coroutines.withTimeoutOrNull

class DeferredDataSender(private val owner: AppsFlyerAnalytics, private val data: DeepLinkData) {
    suspend fun send() {
        try {
            // Only publish the new data when nothing useful has been delivered yet
            val result: DeepLinkData? = withTimeoutOrNull(10L) { DeviceIdCollector(owner).collect() }
            if (result == null || result is EmptyDeepLinkData) {
                owner.deepLinkChannel.tryEmit(data)
            }
        } catch (e: Exception) {
            Log.e("AppsFlyer", "[HeartRate] AppsFlyer onDataParsed error: " + e.message, e)
        }
    }
}
