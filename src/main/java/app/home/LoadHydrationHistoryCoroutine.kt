/*
 * Loads the user and the hydration history from the repositories and turns each record into a
 * HydrationUiModel. The result is then stored in the view model state on the main dispatcher.
 */
package app.home

import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadHydrationHistoryCoroutine(private val viewModel: HydrationViewModel) {
    suspend fun run() {
        // With no stored user, returns without loading history or changing state.
        val user = viewModel.userRepository.getUser() ?: return
        // The seconds are multiplied by 1000 to get milliseconds, e.g. 86400 becomes 86400000.
        // first throws if no HydrationUnitsType has a matching type.
        val hydrationList =
            viewModel.hydrationRepository.loadHistory().map { model ->
                HydrationUiModel(
                    timestamp = model.startDaySec * 1000,
                    unitsType = HydrationUnitsType.entries.first { it.type == model.unitsType },
                    goal = model.goal,
                    progress = model.progress,
                )
            }
        // Loading runs on the caller's dispatcher, while only the state update moves to Main.
        withContext(Dispatchers.Main) {
            viewModel.setState {
                copy(
                    user = user,
                    currentHydrationList = hydrationList,
                    allHydrationList = hydrationList,
                )
            }
        }
    }
}
