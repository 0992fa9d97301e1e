/*
 * Many unrelated single-argument lambdas share this one class. The kind fixed at construction
 * picks a branch that does one of three things: returns a modified copy of a screen state, builds
 * a fixed value, or checks its input's type, possibly mutates it, and returns Unit. Callers must
 * pass the type their kind expects.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.dailycontent.HomeUiState as DailyHomeUiState
import app.velvitor.MeasureResultState
import app.heartrate.screen.HomeUiState
import app.heartrate2.ChartUiState
import app.hydration.HydrationState
import app.splash.ViewState
import f9.a

/**
 * State reducers and small callbacks, selected by [kind].
 */
class StateReducer(val kind: Int) : (Any?) -> Any? {

    /**
     * A value of the wrong type throws at the cast. Any kind outside 0 to 28 reaches the else
     * branch, which expects a ChartUiState.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as String
            Unit
        }
        1 -> {
            value as AnimatedContentTransitionScope<*>
            // New content fades in over 100 ms while the old content fades out over the same 100
            // ms.
            fadeIn(tween(100)) togetherWith fadeOut(tween(100))
        }
        2 -> (value as MeasurementsState).copy(loading = true)
        3 -> {
            val state = value as MeasurementsState
            // Toggling the sheet also drops any pending choice. For example, with applied X and
            // pending Y, the pending filter becomes X whether the sheet opens or closes.
            state.copy(
                showDateFilter = !state.showDateFilter,
                newDateFilterType = state.dateFilterType
            )
        }
        4 -> (value as MeasurementsState).copy(showDateFilter = false)
        5 -> (value as MeasurementsState).copy(showCustomDateRangePicker = true)
        // Kinds 6 and 7 ignore their input and return an equal new ViewState each time.
        6 -> ViewState(false, "main_signup_screen")
        7 -> ViewState(false, "main_signup_screen")
        8 -> (value as MeasureResultState).copy(showInfo = false)
        9 -> {
            // Kinds 9 to 12 and 19 only check that the input is a DrawScope and draw nothing.
            value as DrawScope
            Unit
        }
        10 -> {
            value as DrawScope
            Unit
        }
        11 -> {
            value as DrawScope
            Unit
        }
        12 -> {
            value as DrawScope
            Unit
        }
        13 -> (value as DailyHomeUiState).copy(loading = true)
        14 -> (value as DailyHomeUiState).copy(showDatePicker = false)
        15 -> (value as DailyHomeUiState).copy(showDatePicker = true)
        // Kinds 16 and 27 mutate their input in place instead of returning a new state.
        16 -> {
            (value as f9.p0_2).a { it.a = true }
            Unit
        }
        17 -> {
            (value as f9.b1_2).a = true
            Unit
        }
        18 -> (value as HomeUiState).copy(showDialog = false)
        19 -> {
            value as DrawScope
            Unit
        }
        20 -> (value as HydrationState).copy(showEditDialog = true)
        // Kind 21 closes the edit and goal dialogs together.
        21 -> (value as HydrationState).copy(showEditDialog = false, showGoalDialog = false)
        22 -> (value as HydrationState).copy(showAddDialog = false)
        // Kinds 23 and 24 turn loading on and close the edit or goal dialog in one copy.
        23 -> (value as HydrationState).copy(loading = true, showEditDialog = false)
        24 -> (value as HydrationState).copy(loading = true, showGoalDialog = false)
        25 -> (value as HydrationState).copy(showGoalDialog = true)
        26 -> (value as HydrationState).copy(loading = true)
        27 -> {
            (value as f9.p0_2).a { it.a = true }
            Unit
        }
        28 -> {
            (value as f9.b1_2).a = true
            Unit
        }
        else -> (value as ChartUiState).copy(showDateFilter = true)
    }
}
