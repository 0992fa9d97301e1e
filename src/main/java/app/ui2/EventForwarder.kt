/*
 * Lets one class serve as many different single-argument callbacks. The kind chosen at
 * construction decides, on each call, whether the incoming value is only cast and passed on, or
 * wrapped in an event object such as WeightSelected or OnLinkClick before it reaches callback.
 */
package app.ui2

import app.dailycontent.CalendarDay
import app.dailycontent.DateSelected
import app.dailycontent.OnInsightClick
import app.dailycontent.WeightSelected
import app.hydration.AmountOption
import app.hydration.SelectAmount
import app.insight.OnLinkClick
import app.player.ui.ChangeOrientation
import app.player.ui.ExerciseClickEvent
import app.profile.OnboardingEventRoot
import app.workout.ui.WorkoutExerciseUiModel
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import com.quarefen.heartratemonitor.data.model.Weight

/**
 * Forwards a value, or an event built from it, to [callback], depending on [kind].
 */
class EventForwarder(val kind: Int, val callback: (Any?) -> Unit) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Every branch but kind 5 casts first, so a value of another type throws, and so does
        // null. Kinds 0 to 4 all expect a DateFilterType, and any kind above 15 or below 0 reaches
        // the else branch and expects a String.
        when (kind) {
            0 -> callback(value as DateFilterType)
            1 -> callback(value as DateFilterType)
            2 -> callback(value as DateFilterType)
            3 -> callback(value as DateFilterType)
            4 -> callback(value as DateFilterType)
            // Kind 5 forwards the value uncast, so null or any type gets through.
            5 -> callback(value)
            6 -> callback(value as CalendarDay)
            7 -> callback(value as Int)
            // Kinds 8 to 11 and 13 to 14 wrap the value in an event first. For example, kind 9
            // with a CalendarDay sends DateSelected(day).
            8 -> callback(WeightSelected(value as Weight))
            9 -> callback(DateSelected(value as CalendarDay))
            10 -> callback(OnInsightClick(value as InsightUiModel))
            11 -> callback(SelectAmount(value as AmountOption))
            12 -> callback(value as Boolean)
            13 -> callback(ChangeOrientation(value as Boolean))
            14 -> callback(ExerciseClickEvent(value as WorkoutExerciseUiModel))
            15 -> callback(value as OnboardingEventRoot)
            else -> callback(OnLinkClick(value as String))
        }
    }
}
