/*
 * Advances the onboarding after a page is submitted. It logs the page with the typed input. It
 * then either shows the next page or the next block's first page on the main thread, or, past the
 * last block, saves the collected profile and runs the routing check.
 */
package id

import app.analytics.SurveyEvent
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tracks the answer of the current screen, then moves to the next page or block. After the last
 * one the answers are saved as the user and the first weight, and the paywall check runs.
 */
suspend fun refreshStateCoroutine(viewModel: OnboardingViewModel) {
    val state = viewModel.state.value
    // Without a current block nothing is logged or changed.
    val block = state.currentBlock ?: return
    val screen = block.screens.getOrNull(state.currentBlockPage)
    viewModel.analytic.trackEvent(
        SurveyEvent(
            "onboarding_screen_passed",
            mapOf("type" to (screen?.type ?: block.blockType?.name), "value" to viewModel.inputText),
        )
    )
    // For example, on page 1 of a two-screen block, 1 + 1 is not below 2, so the next block's page
    // 0 is shown; with no next block, the profile is saved instead.
    val nextBlock = state.onboardingBlocks.getOrNull(state.onboardingBlocks.indexOf(block) + 1)
    if (state.currentBlockPage + 1 < block.screens.size || nextBlock != null) {
        val sameBlock = state.currentBlockPage + 1 < block.screens.size
        @Suppress("UNCHECKED_CAST")
        val step = DelayedEmitLambda(viewModel, if (sameBlock) block else nextBlock, if (sameBlock) state.currentBlockPage + 1 else 0, null)
        withContext(Dispatchers.Main, step as suspend CoroutineScope.() -> Any?)
        return
    }
    // An existing user is updated with the answers; otherwise a new user with the current uid is
    // created.
    val user = (viewModel.userRepository.getUser() ?: User(id = viewModel.userRepository.currentUid())).copy(
        age = state.age,
        gender = state.gender,
        height = state.height,
        weight = state.weight,
        problems = listOfNotNull(state.problem),
        trackers = state.trackers,
        bodyType = state.bodyType,
        activityLevel = state.activityLevel,
    )
    viewModel.userRepository.saveUser(user)
    // A weight is stored only if one was entered.
    state.weight?.let { viewModel.weightRepository.saveWeight(it) }
    viewModel.analytic.setUserProperties(user)
    viewModel.sessionRepository.setPaywallPlacement(PaywallPlacement.Onboarding)
    viewModel.sessionRepository.saveFlag(true)
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, RouteCheckLambda(viewModel, null) as suspend CoroutineScope.() -> Any?)
}
