/*
 * Builds the workouts screen: a headline and WorkoutsListContent's kind-0 cards in one scrolling
 * column, with LoadingContent shown over them while state.loading is true. The collector from
 * FlowCollectSuspend runs alongside.
 */
package app.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quarefen.heartratemonitor.R
import app.navigation.ItemsSource

/** The workouts list (WorkoutsListContent's workout cards); a click goes to the view model. LoadingContent covers it while loading. */
@Composable
fun WorkoutsContent(navController: ItemsSource, viewModel: WorkoutsViewModel) {
    // Keyed on viewModel, so the collector restarts only when a different view model is passed,
    // not on recomposition.
    LaunchedEffect(viewModel) { FlowCollectSuspend(viewModel, navController)(this) }
    val state = viewModel.state.value
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            item { Text(stringResource(R.string.workouts), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }
            WorkoutsListContent(0, state.workouts, WorkoutsEventForwarder(viewModel, 0))(this)
        }
        // Placed after the column inside the Box, so the overlay draws on top of the list.
        AnimatedVisibility(state.loading, content = LoadingContent)
    }
}
