package app.workout2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.ItemsSource
import com.quarefen.heartratemonitor.R

/** workout_screen: the workout's title and exercises (a click opens one), and the start button. */
@Composable
fun WorkoutScreen(navController: ItemsSource, viewModel: WorkoutViewModel? = null) {
    val vm = viewModel ?: hiltViewModel()
    LaunchedEffect(vm) { ConfigCollectorCoroutine(vm, navController).run() }
    val workout = vm.state.value.workout
    Column(Modifier.fillMaxSize()) {
        Text(workout?.title.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        LazyColumn(Modifier.weight(1f)) {
            item(content = ExercisesHeaderItem)
            items(workout?.exercises.orEmpty()) { exercise ->
                Column(Modifier.fillMaxWidth().clickable { vm.handleEvent(OnExerciseClick(exercise)) }.padding(16.dp)) {
                    Text(exercise.title, style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.exercise_duration, "${exercise.durationSec} s"), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        Button({ vm.handleEvent(StartWorkoutButtonClick) }, Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.start_workout)) }
    }
}
