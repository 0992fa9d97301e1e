package content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.exercises.WorkoutComponents
import app.ui.home.WorkoutContentLambda
import app.workout.ui.WorkoutExerciseUiModel
import app.workout.ui.WorkoutUiModel
import app.workout2.ExercisesHeaderItem
import y1.y0_2

/**
 * The workout screen's list (AppHelpers.ToggleSection): the header (cover image under [imageModifier] while [loading], title
 * and back icon, WorkoutContentLambda kind 1), the exercises heading, then one row per exercise whose click goes to [onExerciseClick].
 */
class SectionContent(
    val workout: WorkoutUiModel,
    val imageModifier: Modifier,
    val onBack: Function0<*>,
    val loading: y0_2<Any?>,
    val onExerciseClick: (WorkoutExerciseUiModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val header = composableLambdaInstance(-1262446186, true, g2.b_2.wrap(WorkoutContentLambda(imageModifier, workout, onBack, loading)))
        scope.item { header.invoke(this, currentComposer, 0) }
        scope.item(content = ExercisesHeaderItem)
        scope.items(workout.exercises) { WorkoutComponents.WorkoutExpandedInfo(it, true, onExerciseClick) }
    }
}
