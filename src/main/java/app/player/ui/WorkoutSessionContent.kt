/*
 * Lays out the workout player: a 16:9 video box with playback controls and overlays, then the
 * exercise title and an optional next-up line. WorkoutSessionScreenContent passes PlayerState down
 * to VideoWithControls and ExerciseVideo. User actions leave as events through onEvent, and the
 * play toggle goes through the view model. Control visibility, buffering and the countdown are
 * held in local remembered state. RenderLoadingView and EndWorkoutPopup stand apart and draw
 * nothing while their flag is false.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quarefen.heartratemonitor.R
import kotlin.jvm.internal.Ref

/**
 * The current exercise's video under the first commit's PlaybackControls (previous, play/pause, next; a tap on the
 * video shows them again) and next-up overlay (OverlayContent), its title and next-up banner.
 */
@Composable
fun WorkoutSessionScreenContent(state: PlayerState, isFullscreen: MutableState<Boolean>, onEvent: EventForwarder, viewModel: WorkoutViewModel = hiltViewModel()) {
    val exercise = state.currentExercise
    Column(Modifier.fillMaxSize()) {
        // isFullscreen is wrapped in an ObjectRef so the same MutableState reaches the toggle
        // built below.
        VideoWithControls(state, onEvent, Ref.ObjectRef<MutableState<Boolean>>().apply { element = isFullscreen }, viewModel)
        Text(exercise?.title.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        // Shown only when there is a next exercise and showNextUp is set; it reads the next_up
        // text, a colon and that exercise's title.
        state.nextExercise?.takeIf { state.showNextUp }?.let { Text("${stringResource(R.string.next_up)}: ${it.title}", Modifier.padding(16.dp)) }
    }
}

@Composable
private fun VideoWithControls(state: PlayerState, onEvent: EventForwarder, isFullscreen: Ref.ObjectRef<MutableState<Boolean>>, viewModel: WorkoutViewModel) {
    // Controls start visible, and a tap anywhere on the box sets this back to true;
    // PlaybackControls receives the same state.
    val showControls = remember { mutableStateOf(true) }
    Box(Modifier.clickable { showControls.value = true }) {
        ExerciseVideo(state, onEvent)
        AnimatedVisibility(showControls.value, Modifier.matchParentSize()) {
            // The booleans passed are whether the current exercise is the workout's first and
            // whether there is no next exercise. The toggle is built with its arguments in the
            // other order when outsideVideoPlaying is set.
            PlaybackControls(Modifier, state.currentExercise == state.workout?.exercises?.firstOrNull(), state.outsideVideoPlaying, { onEvent(PreviousEvent) },
                if (state.outsideVideoPlaying) VideoPlayingToggle(viewModel, isFullscreen) else VideoPlayingToggle(isFullscreen, viewModel), state.nextExercise == null, { onEvent(NextEvent) }, showControls)(this, currentComposer, 0)
        }
        // The overlay of kind 1 covers the box while showNextUp is true; kind 0 in ExerciseVideo
        // is the buffering one.
        AnimatedVisibility(state.showNextUp, Modifier.matchParentSize()) { OverlayContent(Modifier, 1)(this, currentComposer, 0) }
    }
}

/** The first commit's WorkoutVideoPlayer (PlayerContentLambda) at the current exercise with its seconds left; the loading overlay while it buffers. */
@Composable
private fun ExerciseVideo(state: PlayerState, onEvent: EventForwarder) {
    // Both are handed to PlayerContentLambda; buffering drives the overlay, and secondsLeft drives
    // the countdown text through the callback.
    val buffering = remember { mutableStateOf(false) }
    val secondsLeft = remember { mutableIntStateOf(0) }
    Box(Modifier.fillMaxWidth().aspectRatio(16 / 9f), contentAlignment = Alignment.Center) {
        val exercises = state.workout?.exercises.orEmpty()
        // The index is -1 when the current exercise is null or not in the list; a missing workout
        // gives an empty list.
        PlayerContentLambda(Modifier.fillMaxSize(), exercises.indexOf(state.currentExercise), state.outsideVideoPlaying, false, exercises,
            buffering, onEvent, { secondsLeft.intValue = it as Int }, 0)(currentComposer, 0)
        // Minutes and zero-padded seconds, so 75 gives "1:15"; hidden at 0.
        if (secondsLeft.intValue > 0) Text("%d:%02d".format(secondsLeft.intValue / 60, secondsLeft.intValue % 60), Modifier.align(Alignment.BottomEnd).padding(16.dp))
        AnimatedVisibility(buffering.value, Modifier.matchParentSize()) { OverlayContent(Modifier, 0)(this, currentComposer, 0) }
    }
}

@Composable
fun RenderLoadingView(loading: Boolean) {
    // A centred spinner over the whole area while loading; nothing otherwise.
    if (loading) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** Asks before ending the workout; the buttons' labels are PlayerThemes' (ExitDialogButtonLambda's). */
@Composable
fun EndWorkoutPopup(show: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Returning early keeps the dialog out of composition while it is hidden.
    if (!show) return
    // A tap outside the dialog or a back press runs the same onDismiss as the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { PlayerThemes.primaryTheme.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton(onDismiss) { PlayerThemes.secondaryTheme.invoke(this, currentComposer, 0) } },
        title = { Text(stringResource(R.string.end_workout_title)) },
        text = { Text(stringResource(R.string.end_workout_desc)) },
    )
}
