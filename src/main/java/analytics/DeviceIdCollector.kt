/*
 * Suspends until deepLinkChannel holds a value, then returns that first value.
 */
package analytics

import auth.DeepLinkData
import kotlinx.coroutines.flow.first

class DeviceIdCollector(private val owner: AppsFlyerAnalytics) {
    suspend fun collect(): DeepLinkData = owner.deepLinkChannel.first()
}
