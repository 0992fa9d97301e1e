package app.player.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.source.SilenceMediaSource
import app.await
import app.awaitUntil
import app.viewModel
import app.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The player: starts at the routed exercise, steps previous and next, ends after the last, and pauses. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    @Test
    fun stepsThroughExercisesAndPauses() = withApp { activity ->
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1, "exerciseId" to 2))
        val titles = { vm.state.value.currentExercise?.title to vm.state.value.nextExercise?.title }

        await { vm.state.value.currentExercise }
        assertEquals("Arm circles" to "Squats", titles())
        vm.handleEvent(PreviousEvent)
        assertEquals("March in place" to "Arm circles", titles())
        vm.handleEvent(NextEvent)
        vm.handleEvent(NextEvent)
        assertEquals("Squats" to null, titles())
        vm.handleEvent(NextEvent)
        assertEquals(ConnectivityEffect.ShowEndWorkout, await { vm._effects.tryReceive().getOrNull() })

        vm.handleEvent(PausedEvent)
        assertFalse(vm.state.value.outsideVideoPlaying)
        vm.handleEvent(ExercisePlayingEvent)
        assertTrue(vm.state.value.outsideVideoPlaying)
    }

    /** The app's player listener on a served ExoPlayer: ready marks the video playing, ended advances, then ends. */
    @Test
    fun playerReadyAndEndedDriveTheWorkout() = withApp { activity ->
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1, "exerciseId" to 2))
        await { vm.state.value.currentExercise }
        vm.handleEvent(PausedEvent)
        val buffering = mutableStateOf(true)
        val player = ExoPlayer.Builder(activity) { handler, _, _, _, output -> arrayOf(MetadataRenderer(output, handler.looper)) }.build()
        player.addListener(PlayerEventListener(vm::sendEvent, buffering))
        player.setMediaSource(SilenceMediaSource(300_000))
        player.prepare()
        player.play()

        awaitUntil { vm.state.value.playingIndex == 2 }
        assertTrue(vm.state.value.outsideVideoPlaying)
        assertFalse(buffering.value)
        val playing = { done: () -> Boolean -> awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() } }
        playing { vm.state.value.currentExercise?.title == "Squats" }
        player.seekTo(0)
        player.play()
        playing { vm.state.value.showEndWorkout }
        player.release()
    }
}
