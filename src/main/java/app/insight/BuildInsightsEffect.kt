/*
 * Loads seen ids and a list of active day ids from preferences, maps each configured insight to a
 * UI model flagged seen and unlocked, filters by dailyStories mode, reports the selected story and
 * publishes everything to state on the main dispatcher.
 */
package app.insight

import app.session.IndexedFlowMapper
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun BuildInsightsEffect(viewModel: InsightStoriesViewModel) {
    val prevIds = viewModel.insightsRepository.loadSeenIds()
    val source = viewModel.preferences.dataStore.data
    val indexed = IndexedFlowMapper(source, 8).first() as Map<*, *>
    // An empty map yields an empty activeDays, so without purchases nothing unlocks and daily mode
    // shows nothing.
    val requiredDays = indexed.values.firstOrNull() as List<Int>?
    val activeDays: List<Int> = requiredDays?.toList() ?: emptyList()

    val insights = viewModel.insightsRepository.remoteConfig.insightsConfig.insights
    val uiList = insights.map { insight ->
        val isUnlocked = if (viewModel.billingRepository.hasPurchases()) true else insight.id in activeDays
        val isSeen = prevIds.any { it == insight.id }
        InsightUiModel.from(insight, isSeen, isUnlocked)
    }

    val filteredUi = if (viewModel.dailyStories) {
        uiList.filter { it.id in activeDays }
    } else {
        uiList.filter { !it.comingSoon && !it.showPremium }
    }

    val selected = filteredUi.firstOrNull { it.id == viewModel.id }

    viewModel.trackStoryStarted(selected?.title.orEmpty())
    withContext(Dispatchers.Main) {
        // If no insight matches viewModel.id, selected is null and the current bgColor is kept.
        viewModel.setState { copy(loading = false, insights = filteredUi, selected = selected, bgColor = selected?.let(viewModel::backgroundColorOf) ?: bgColor) }
    }
}
