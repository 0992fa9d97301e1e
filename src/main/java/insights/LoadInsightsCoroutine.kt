/*
 * Builds the insights list. It reads the daily count, the seen ids and the stored daily selection,
 * then maps every configured insight to a UI model flagged as seen and as unlocked. It then picks
 * today's featured insights: the stored ones if the stored day is today, otherwise a new cyclic
 * pick. These go at the head of the list, which is published on the main thread.
 */
package insights

import com.quarefen.heartratemonitor.data.model.InsightUiModel
import app.heartrate2.Logger2
import app.util.previousDayStart
import app.util.takeCyclic
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.session.IndexedFlowMapper

internal class LoadInsightsCoroutine(
    val viewModel: InsightsViewModel,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val dailyCount = viewModel.remoteConfig.insightsConfig.dailyInsightsCount

        // Both casts are unchecked for element types, so wrong contents fail only when the
        // elements are read.
        val ids = viewModel.insightsRepository.loadSeenIds() as List<Int>

        // Stored daily selection: day timestamp -> ids picked for that day
        val dailyData = IndexedFlowMapper(viewModel.preferences.dataStore.data, 8).first() as Map<Long, List<Int>>

        // Only the first entry of the stored map is used. With no entry nothing counts as picked,
        // so only a purchase unlocks an insight.
        val lastSeen: List<Int> =
            dailyData.values.firstOrNull()?.toList() ?: emptyList()

        val shownInsights = ArrayList<InsightUiModel>()

        val insights = viewModel.insightsRepository.remoteConfig.insightsConfig.insights
        shownInsights.addAll(
            insights.map { insight ->
                val unlocked = viewModel.billingRepository.hasPurchases() || lastSeen.contains(insight.id)
                val seen = ids.any { it == insight.id }
                InsightUiModel.from(insight, seen, unlocked)
            }
        )

        // With no stored entry, the day falls back to previousDayStart of the current time.
        val lastSeenLong = dailyData.keys.firstOrNull()
            ?: previousDayStart(System.currentTimeMillis())

        val lastSeenCal = Calendar.getInstance()
        lastSeenCal.timeInMillis = lastSeenLong
        val todayCal = Calendar.getInstance()

        // Same day: reuse the stored selection, otherwise pick the next insights in order
        val newToShow: List<InsightUiModel> =
            if (todayCal.get(5) == lastSeenCal.get(5) && todayCal.get(2) == lastSeenCal.get(2) && todayCal.get(1) == lastSeenCal.get(1)) {
                // This keeps the configured order, not the order in which the ids were stored.
                shownInsights.filter { lastSeen.contains(it.id) }
            } else {
                // The start is the last stored id, or 0 if there is none. For example, a stored
                // [3, 4] passes 4 along with dailyCount.
                val todayStart = lastSeen.lastOrNull() ?: 0
                takeCyclic(todayStart, dailyCount, shownInsights)
            }

        // Debug logging of the selected ids
        newToShow.map { it.id }.toString()
        Logger2.l()

        // The picked models are inserted without being removed from the list. In the same-day case
        // they come from shownInsights itself, so each one appears both at the head and at its
        // configured place.
        shownInsights.addAll(0, newToShow)

        shownInsights.map { it.id }.toString()
        Logger2.l()

        // Whichever load finishes last writes the list that the screen shows.
        withContext(Dispatchers.Main) { viewModel.setState { copy(loading = false, insights = shownInsights) } }
    }
}
