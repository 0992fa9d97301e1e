/*
 * Renders the workout finish screen from the view model's state and sends user actions back to it.
 * A launched effect collects the view model's effects into navigation. Reaction chips send
 * OnReactionClick, and the finish button runs SelectWorkoutAction. A local flag, set by finish,
 * gates the achievement sheet. The sheet shows the first pending achievement and closes it with
 * OnCloseAchievement.
 */
package app.workout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.heartrate.screen.NavigationHandler
import app.hydration.EventDispatchLambda
import app.navigation.ItemsSource
import app.ui.compose2.AchievementSheet
import com.quarefen.heartratemonitor.R

/** workout_finish_screen: the finished workout, how it felt, finish; then each new achievement until closed. */
@Composable
fun WorkoutFinishScreen(navController: ItemsSource, viewModel: WorkoutViewModel? = null) {
    // A passed view model wins; otherwise Hilt supplies one.
    val vm = viewModel ?: hiltViewModel()
    // Keyed on vm, so the collection restarts only when a different view model is passed.
    LaunchedEffect(vm) { vm.effectFlow.collect(NavigationHandler(navController, 4)) }
    // Reading state.value during composition makes the screen recompose whenever the state
    // changes.
    val state = vm.state.value
    // remember keeps the flag across recompositions only, so it starts false again if the screen
    // leaves composition.
    var finished by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(state.workout?.title.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.how_was_the_workout), Modifier.padding(vertical = 16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first commit's app.hydration.EventDispatchLambda kinds 2 to 4 send the three reactions.
            listOf(EasyWorkout.EASY, PerfectWorkout.PERFECT, HardWorkout.HARD).forEachIndexed { i, option ->
                FilterChip(state.reaction == option, EventDispatchLambda(2 + i) { vm.handleEvent(OnReactionClick(it as WorkoutOption)) }, { Text(stringResource(option.labelRes)) })
            }
        }
        // The flag is set before the action runs, so the sheet can appear as soon as achievements
        // are present.
        Button({ finished = true; SelectWorkoutAction(vm, 0)() }, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(stringResource(R.string.finish)) }
    }
    // Only the head of the list is shown, and nothing appears before finish was pressed, even if
    // achievements are already pending.
    val achievement = state.newAchievements.firstOrNull()
    if (finished && achievement != null) AchievementSheet(achievement, { vm.handleEvent(OnCloseAchievement(achievement)) }, currentComposer, 0)
}
