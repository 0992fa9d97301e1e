package app.weight

import app.analytics.SurveyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requires a stored user and a non-null newWeight. The main-thread update runs only after both
 * saves return.
 */
suspend fun SaveWeightCoroutine(viewModel: WeightViewModel) {
    val state = viewModel.state.value
    // Store the newly chosen weight on the user and in the weight history
    val updatedUser = viewModel.userRepository.getUser()!!.copy(
        weight = state.newWeight
    )
    viewModel.analytic.trackEvent(SurveyEvent("weight"))
    viewModel.userRepository.saveUser(updatedUser)
    viewModel.weightRepository.saveWeight(state.newWeight!!)
    viewModel.analytic.setUserProperties(updatedUser)
    withContext(Dispatchers.Main) { WeightSavedBlock(viewModel, updatedUser) }
}
