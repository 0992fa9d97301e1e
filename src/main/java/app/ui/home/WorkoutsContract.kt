/*
 * Declares the workouts screen's events, its effects and an ordering of workouts by position.
 */
package app.ui.home

import app.mvi.Listener
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig

sealed class UiEvent : app.mvi.UiEvent
data class WorkoutsEventForwarderMarker(val isConnected: Boolean) : UiEvent()
object PaywallEvent : UiEvent()

sealed class Effect : Listener
typealias HomeEffect = Effect
object CloseEffect : Effect()
object PaywallEffect : Effect()

class WorkoutComparator : Comparator<WorkoutsConfig.Workout> {
    /**
     * Ascending by position; equal positions compare as 0, so a stable sort keeps their order.
     */
    override fun compare(a: WorkoutsConfig.Workout, b: WorkoutsConfig.Workout) = a.position.compareTo(b.position)
}
