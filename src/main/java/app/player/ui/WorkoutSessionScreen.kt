/*
 * Builds the workout player screen from the view model's state: the content appears only once a
 * workout is loaded, with a loading overlay and an end-workout popup on top. Back presses and the
 * popup's end action both drop the local fullscreen flag before sending their event. Connectivity
 * changes are forwarded as events.
 */
package app.player.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation.ItemsSource
import app.ui.theme.ScreenBackground
import app.ui6.ConnectivityHelper.ObserveConnectivity

@Composable
fun WorkoutSessionScreen(
    navController: NavController,
    viewModel: WorkoutViewModel = hiltViewModel(),
) {
    val state = viewModel.state.value
    // Seeded from the state only once, so later changes to state.isFullscreen don't reach it; only
    // the handlers below write it.
    var isFullscreen = remember { mutableStateOf(state.isFullscreen) }
    // The constant key starts one collector for the screen's lifetime; observeTimeCoroutine hands
    // every effect to the kind-6 navigation handler.
    LaunchedEffect("side-effects_key") { observeTimeCoroutine(viewModel, navController as ItemsSource) }

    Box(
        modifier = g1.c_2.c(
            g1.c_2.d(
                Modifier
                    .fillMaxSize()
                    .background(ScreenBackground)
            )
        )
    ) {
        if (state.workout != null) {
            WorkoutSessionScreenContent(state, isFullscreen, EventForwarder(viewModel, 0), viewModel)
        }
        RenderLoadingView(state.loading)
    }

    // Always enabled, so a back press never leaves the screen directly and sends ShowPopup
    // instead.
    BackHandler(true) {
        isFullscreen.value = false
        viewModel.handleEvent(ShowPopup)
    }
    ObserveConnectivity { viewModel.handleEvent(OnConnectivityChange(it)) }

    EndWorkoutPopup(
        state.showEndWorkout,
        { viewModel.handleEvent(ClosePopup) },
        {
            isFullscreen.value = false
            viewModel.handleEvent(EndWorkout)
        }
    )

}
