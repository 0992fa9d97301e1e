/*
 * Fills a lazy list or grid with one card per element of a shared untyped list. Every card
 * forwards its clicks to the same callback. Kinds 0–2 expect a LazyListScope and render workout
 * cards, zone items or daily insight cards. Any other kind expects a LazyGridScope and renders
 * insight cards. Elements are cast according to kind, so the list contents and kind must match or
 * a ClassCastException follows.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import app.workout.ui.WorkoutUiModel
import app.zones.Zone
import com.quarefen.heartratemonitor.data.model.InsightUiModel

// Lazy list and grid content shared by several screens; kind selects which list is shown.
class WorkoutsListContent(
    private val kind: Int,
    private val workouts: List<Any?>,
    private val onWorkoutClick: (Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val listScope = scope as LazyListScope
                if (workouts.isNotEmpty()) {
                    listScope.items(workouts) { workout -> WorkoutCard(workout as WorkoutUiModel, onWorkoutClick) }
                }
            }
            // Uses the count overload and reads each zone by index instead of passing the list.
            1 -> (scope as LazyListScope).items(workouts.size) { index -> ZoneItem(workouts[index] as Zone, onWorkoutClick) }
            2 -> (scope as LazyListScope).items(workouts) { insight -> DailyInsightCard(insight as InsightUiModel, onWorkoutClick) }
            else -> {
                val gridScope = scope as LazyGridScope
                if (workouts.isNotEmpty()) {
                    gridScope.items(workouts) { insight -> InsightCard(insight as InsightUiModel, onWorkoutClick) }
                }
            }
        }
    }
}
