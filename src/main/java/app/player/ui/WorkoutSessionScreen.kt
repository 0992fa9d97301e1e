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
import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import app.ui.theme.ScreenBackground
import app.ui6.ConnectivityHelper.ObserveConnectivity

@Composable
fun WorkoutSessionScreen(
    navController: NavController,
    viewModel: WorkoutViewModel = hiltViewModel(),
) {
    val state = viewModel.state.value
    // remember seeds the flag from state only on first composition; later changes to
    // state.isFullscreen do not reach it, so the handlers below set it directly.
    var isFullscreen = remember { mutableStateOf(state.isFullscreen) }
    // The constant key starts one collector for the screen's lifetime; the player's own effects
    // go to the navigation handler, and only sending to the lobby pops this screen.
    LaunchedEffect("side-effects_key") {
        viewModel.effectFlow.collect { effect ->
            if (effect !is ConnectivityEffect) {
                NavigationHandler(navController as ItemsSource, 6).emit(effect)
            } else if (effect is ConnectivityEffect.SendToLobbyWithSnackbar) {
                navController.popBackStack()
            }
        }
    }

    Box(
        modifier = g1.c_2.c(
            g1.c_2.d(
                Modifier
                    .fillMaxSize()
                    .background(ScreenBackground)
            )
        )
    ) {
        // Content is drawn only once a workout exists; the loading view comes after it so it draws
        // on top.
        if (state.workout != null) {
            WorkoutSessionScreenContent(state, isFullscreen, EventForwarder(viewModel, 0))
        }
        RenderLoadingView(state.loading)
    }

    BackHandler(true) {
        isFullscreen.value = false
        viewModel.handleEvent(ShowPopup)
    }
    ObserveConnectivity { viewModel.handleEvent(OnConnectivityChange(it)) }

    EndWorkoutPopup(
        state.showEndWorkout,
        { viewModel.handleEvent(ClosePopup) },
        {
            // The local fullscreen flag is cleared before EndWorkout is dispatched.
            isFullscreen.value = false
            viewModel.handleEvent(EndWorkout)
        }
    )

}
