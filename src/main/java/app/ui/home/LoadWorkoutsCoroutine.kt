/*
 * Background job that builds the workouts list. It sorts the configured workouts with
 * WorkoutComparator and maps each one to a UI model with the current purchase status. It then
 * publishes the list on the main dispatcher, clearing loading and applying the caller's
 * rate-dialog flag.
 */
package app.ui.home

import app.workout.ui.WorkoutUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWorkoutsCoroutine(
    private val vm: WorkoutsViewModel,
    private val rateDialog: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // connected holds the purchase status, not the network flag kept in
        // WorkoutsState.isConnected.
        val connected = vm.billingRepository.hasPurchases()
        val list = vm.remoteConfig.workoutsConfig.workouts.sortedWith(WorkoutComparator())
        val ui = list.map { WorkoutUiModelMapper.toWorkoutUiModel(it, connected) }
        withContext(Dispatchers.Main) {
            vm.setState { copy(loading = false, showRateDialog = rateDialog, workouts = ui) }
        }
    }
}
