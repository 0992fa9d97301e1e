package app.ui.home

import app.workout.ui.WorkoutUiModel

typealias MetricClickCallback = (WorkoutUiModel) -> Unit

/** A click on an item of a list (kind 0 a workout, 1 an exercise): hands the captured [item] to [callback]. */
class ItemClickAction(val kind: Int, val callback: Function1<*, *>, val item: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(clicked: Any?) {
        (callback as (Any) -> Unit)(item)
    }
}
