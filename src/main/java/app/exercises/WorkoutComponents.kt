/*
 * A Compose building block for a workout's exercise list. It renders one exercise row that shows
 * the title and, when expanded, the duration.
 */
package app.exercises

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ui.WorkoutExerciseUiModel
import com.quarefen.heartratemonitor.R

object WorkoutComponents {
    /** One exercise of a workout: its title, and its duration when [isExpanded]; a click hands it on. */
    @Composable
    fun WorkoutExpandedInfo(exercise: WorkoutExerciseUiModel, isExpanded: Boolean, onExerciseClick: (WorkoutExerciseUiModel) -> Unit) {
        // The whole padded area is clickable because padding comes after clickable. The click
        // passes the exercise back and does not toggle expansion itself.
        Column(Modifier.fillMaxWidth().clickable { onExerciseClick(exercise) }.padding(16.dp)) {
            Text(exercise.title, style = MaterialTheme.typography.titleMedium)
            if (isExpanded) {
                // durationSec fills the format argument of the resource.
                Text(stringResource(R.string.exercise_duration, exercise.durationSec), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
