/*
 * Holds the onboarding UI state: a loading flag, every block, the current block and the page
 * within it, and profile values, most of them nullable.
 */
package id

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ActivityLevel
import com.quarefen.heartratemonitor.data.model.BodyType
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.Problem
import com.quarefen.heartratemonitor.data.model.Weight

/**
 * Age is a plain Int, so an unset age cannot be told apart by null.
 */
data class State(
    val loading: Boolean,
    val onboardingBlocks: List<OnboardingBlockUi>,
    val currentBlock: OnboardingBlockUi?,
    val currentBlockPage: Int,
    val height: Height?,
    val weight: Weight?,
    val age: Int,
    val gender: Gender?,
    val problem: Problem?,
    val trackers: List<TrackerSelectedUi>,
    val bodyType: BodyType?,
    val activityLevel: ActivityLevel?,
) : UiState
