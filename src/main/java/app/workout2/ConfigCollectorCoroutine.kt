package app.workout2

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

internal class ConfigCollectorCoroutine(
    private val viewModel: WorkoutViewModel,
    private val session: ItemsSource
) {
    suspend fun run() {
        // collect suspends until effectFlow completes or this coroutine is cancelled.
        viewModel.effectFlow.collect(NavigationHandler(session, 10))
    }
}
