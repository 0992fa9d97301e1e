/*
 * Collects insight events only after one second passes with no newer event, and hands each to a
 * DailyInsightCollector.
 */
package app.dailycontent

import kotlinx.coroutines.flow.debounce

suspend fun delayedSelection(viewModel: DailyViewModel) {
    // For a burst of events, only the last one is passed on, once the flow has been quiet for 1000
    // ms.
    val insightWithDelay = viewModel.insightsRepository.eventFlow.debounce(1000)

    val insightCollector = DailyInsightCollector(viewModel, 2)
    insightWithDelay.collect(insightCollector)
}
