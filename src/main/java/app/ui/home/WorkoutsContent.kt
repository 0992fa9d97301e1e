package app.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quarefen.heartratemonitor.R
import app.navigation.ItemsSource

/** The workouts list: each workout with its exercise count, locked ones marked; a click goes to the view model. LoadingContent covers it while loading. */
@Composable
fun WorkoutsContent(navController: ItemsSource, viewModel: WorkoutsViewModel) {
    LaunchedEffect(viewModel) { FlowCollectSuspend(viewModel, navController)(this) }
    val state = viewModel.state.value
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.workouts), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            state.workouts.forEach { workout ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.handleEvent(WorkoutClickEvent(workout)) }.padding(16.dp)) {
                    Text(workout.title + if (workout.locked) " \uD83D\uDD12" else "", style = MaterialTheme.typography.titleMedium)
                    Text("${workout.exercises.size} ${stringResource(R.string.exercises)}", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        AnimatedVisibility(state.loading, content = LoadingContent)
    }
}
