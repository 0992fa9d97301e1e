/*
 * Collects the view model's effect flow, passing every effect to a NavigationHandler built from
 * the session.
 */
package app.workout2

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

internal class ConfigCollectorCoroutine(
    private val viewModel: WorkoutViewModel,
    private val session: ItemsSource
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The workout screen's effect collector as its LaunchedEffect block (AppHelpers.HomeScreen). */
    constructor(viewModel: WorkoutViewModel, session: ItemsSource, continuation: Any?) : this(viewModel, session)

    /**
     * The scope argument is unused; invoking delegates to run, which suspends until the flow
     * completes or the caller is cancelled.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.effectFlow.collect(NavigationHandler(session, 10))
    }
}
