/*
 * Three wrappers turn specific composable calls into (Composer, Int) functions: a date filter
 * option, an expanded workout exercise view and an email field. Each stores the call's arguments
 * as fields. When invoked, each runs the call through AppUtils.composed, with updateChangedFlags
 * applied to one captured Int that has its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.exercises.WorkoutComponents
import app.ui.AppUtils
import common.EmailField
import app.workout.ui.WorkoutExerciseUiModel
import com.quarefen.heartratemonitor.data.model.DateFilterType

class ScreenContentLambda(
    val type: DateFilterType,
    val updateFlag: Int,
    val onClick: (DateFilterType) -> Unit,
    val showCalendar: Boolean,
    val invalidate: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed1: Int) {
        // updateFlag goes to dateFilterOption as an ordinary argument, while invalidate supplies
        // the flags.
        AppUtils.composed(composer, updateChangedFlags(invalidate or 1)) {
            DateFilterComponents.dateFilterOption(type, updateFlag, onClick, showCalendar)
        }
    }
}

class ScreenContentLambda2(
    val exercise: WorkoutExerciseUiModel,
    val isExpanded: Boolean,
    val onExerciseClick: (WorkoutExerciseUiModel) -> Unit,
    val delayMs: Int,
    val onShareClick: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed1: Int) {
        // The flags come from delayMs, the fourth constructor argument.
        AppUtils.composed(composer, updateChangedFlags(delayMs or 1)) {
            WorkoutComponents.WorkoutExpandedInfo(exercise, isExpanded, onExerciseClick)
        }
    }
}

class ScreenContentLambda3(
    val darkTheme: Boolean,
    val email: MutableState<String>,
    val invalidEmail: MutableState<Boolean>,
    val updateFlag: Int,
    val invalidate: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed1: Int) {
        // Here updateFlag supplies the flags, unlike in ScreenContentLambda.
        AppUtils.composed(composer, updateChangedFlags(updateFlag or 1)) {
            EmailField(darkTheme, email, invalidEmail)
        }
    }
}
