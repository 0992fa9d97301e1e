package content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.ui.home.WorkoutCardContent
import app.ui.home.WorkoutContentLambda
import app.workout.ui.WorkoutExerciseUiModel
import app.workout.ui.WorkoutUiModel
import app.workout2.WorkoutDefaults
import y1.y0_2

/**
 * The workout screen's list (AppHelpers.ToggleSection): the header (cover image under [imageModifier] while [loading], title
 * and back icon, WorkoutContentLambda kind 1), the exercises heading (WorkoutDefaults), then one row per exercise (WorkoutCardContent
 * kind 0: its cover under the same [imageModifier] and [loading], title and duration) whose click goes to [onExerciseClick].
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
        scope.item { WorkoutDefaults.DEFAULT_SPEC.invoke(this, currentComposer, 0) }
        scope.items(workout.exercises) {
            g2.b_2.b(-1262445990, WorkoutCardContent(0, onExerciseClick, it, imageModifier, loading, true), currentComposer).invoke(this, currentComposer, 0)
        }
    }
}
