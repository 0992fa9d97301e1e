/*
 * Provides two card adapters for callers that pass a composer and change mask explicitly, both run
 * through AppUtils.composed. One wraps the home workout card. The other draws a clickable exercise
 * card with its title and duration.
 */
package b3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import app.ui.home.WorkoutCard
import app.workout.ui.WorkoutExerciseUiModel
import app.workout.ui.WorkoutUiModel
import com.quarefen.heartratemonitor.R

object InfoCards {
    /** app.ui.home's workout card, for lowered callers. */
    @JvmStatic
    fun MetricCard(workout: WorkoutUiModel, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { WorkoutCard(workout, onClick) }

    /** An exercise: its title and duration, in the accent colour while [selected]; a click hands it on. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun StepCard(exercise: WorkoutExerciseUiModel, selected: Boolean, onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) {
            // Infix and binds tighter than ==, so the accent applies only while bit 2 of defaults
            // is clear. For example, selected with defaults 0 gives primary, and selected with
            // defaults 2 gives onSurface.
            val color = if (selected && defaults and 2 == 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            // The unchecked cast hands exercise to onClick whatever its declared parameter type,
            // so a handler expecting another type fails with ClassCastException on click.
            Column(Modifier.fillMaxWidth().clickable { (onClick as (Any) -> Unit)(exercise) }.padding(16.dp)) {
                Text(exercise.title, color = color, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.exercise_duration, exercise.durationSec), style = MaterialTheme.typography.bodySmall)
            }
        }
}
