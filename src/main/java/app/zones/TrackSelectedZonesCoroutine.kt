/*
 * Saves the zone strings, logs them as one analytics event (["a","b"] becomes "a, b"), then
 * refreshes selected zones on the main dispatcher.
 */
package app.zones

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun trackSelectedZones(viewModel: ZonesViewModel, zoneList: ArrayList<String>) {
    viewModel.userRepository.saveZones(zoneList)
    viewModel.analytic.trackEvent(
        AnalyticsEvent(zoneList.joinToString(separator = ", "))
    )
    withContext(Dispatchers.Main) {
        updateSelectedZones(viewModel)
    }
}
