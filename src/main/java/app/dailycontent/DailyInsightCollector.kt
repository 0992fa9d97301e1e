package app.dailycontent

import kotlinx.coroutines.flow.FlowCollector

/** The today screen's flow collectors, merged by kind: kind 2 gets the seen insights' updates and reloads the day's insights. */
class DailyInsightCollector(val viewModel: DailyViewModel, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> loadUser()
        }
    }

    /** Reloads the day's insights, so the ones just read show as seen. */
    suspend fun loadUser() = loadDailyInsights(viewModel, viewModel.remoteConfig.insightsConfig.dailyInsightsCount > 0)
}
