/*
 * Loads the user and the stored weights, maps the weights to UI models sorted newest first, and
 * writes them into the view model's state on the main dispatcher.
 */
package app.weighthistory

import com.quarefen.heartratemonitor.data.model.WeightType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadWeightHistoryJob(private val viewModel: WeightHistoryViewModel) {
    suspend operator fun invoke() {
        // Without a user the job returns here, so the lists and flags keep their earlier values.
        val user = viewModel.userRepository.getUser() ?: return

        // The first call inside the mapping throws NoSuchElementException if a stored type matches
        // no WeightType entry.
        val weights = viewModel.weightRepository.getWeights().map { weight ->
            WeightUiModel(
                timestamp = weight.timestamp,
                unitsType = WeightType.entries.first { it.type == weight.type },
                value = weight.value,
                value2 = weight.value2
            )
        }.sortedWith(compareByDescending { it.timestamp })

        // The view model launches this job on IO, so the state update switches to Main. Both lists
        // receive the same sorted list, so filtering starts from the full set.
        withContext(Dispatchers.Main) {
            viewModel.setState {
                copy(
                    currentHydrationList = weights,
                    allHydrationList = weights,
                    loading = false,
                    isPremium = user.premium?.hasPremium == true,
                    user = user,
                )
            }
        }
    }
}
