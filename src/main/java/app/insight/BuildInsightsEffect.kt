package app.insight

import com.quarefen.heartratemonitor.data.model.InsightUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun BuildInsightsEffect(viewModel: InsightStoriesViewModel) {
    val prevIds = viewModel.insightsRepository.loadSeenIds()
    // Only the first emission is read; its first value, if any, is the list of the day's insight ids.
    val requiredDays = viewModel.preferences.dailyInsightsFlow.first().values.firstOrNull()
    val activeDays: List<Int> = requiredDays?.toList() ?: emptyList()

    val insights = viewModel.insightsRepository.remoteConfig.insightsConfig.insights
    val uiList = insights.map { insight ->
        val isUnlocked = if (viewModel.billingRepository.hasPurchases()) true else insight.id in activeDays
        val isSeen = prevIds.any { it == insight.id }
        InsightUiModel.from(insight, isSeen, isUnlocked)
    }

    // Daily mode keeps only active-day ids; otherwise coming-soon and premium-gated items are
    // dropped.
    val filteredUi = if (viewModel.dailyStories) {
        uiList.filter { it.id in activeDays }
    } else {
        uiList.filter { !it.comingSoon && !it.showPremium }
    }

    // Null when storyId is not in the filtered list; an empty title is then tracked.
    val selected = filteredUi.firstOrNull { it.id == viewModel.id }

    viewModel.trackStoryStarted(selected?.title.orEmpty())
    withContext(Dispatchers.Main) {
        viewModel.setState { copy(loading = false, insights = filteredUi, selected = selected, bgColor = selected?.let(viewModel::backgroundColorOf) ?: bgColor) }
    }
}
