/*
 * Exercises the workout player's view model and screen under Robolectric. Each test starts the app
 * through withApp and reaches the view model in one of two ways: through activity.viewModel with
 * route arguments, or from the current back-stack entry. Events go in through handleEvent or
 * through a real ExoPlayer listener. Results are read back from the state flow, the effects
 * channel, the navigation controller or the semantics tree. State changes land asynchronously, so
 * every check that depends on loading or navigation polls with await or awaitUntil before it
 * asserts.
 */
package app.player.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.source.SilenceMediaSource
import app.await
import app.awaitUntil
import app.click
import app.component
import app.awaitTexts
import app.routes
import app.screenNodes
import app.viewModel
import app.withApp
import app.workout.OnFinishWorkout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The player: starts at the routed exercise, steps previous and next, ends after the last, and pauses. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    @Test
    fun stepsThroughExercisesAndPauses() = withApp { activity ->
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1, "exerciseId" to 2))
        // Pairs the current and next titles so each step checks both ends. With exerciseId 2 the
        // player opens on Arm circles, between March in place and Squats, so one previous reaches
        // March in place and two nexts reach Squats with nothing after it.
        val titles = { vm.state.value.currentExercise?.title to vm.state.value.nextExercise?.title }

        await { vm.state.value.currentExercise }
        assertEquals("Arm circles" to "Squats", titles())
        vm.handleEvent(PreviousEvent)
        assertEquals("March in place" to "Arm circles", titles())
        vm.handleEvent(NextEvent)
        vm.handleEvent(NextEvent)
        assertEquals("Squats" to null, titles())
        vm.handleEvent(NextEvent)
        // Next past the last exercise shows the end instead of moving on. The effect is polled
        // because it arrives on a channel, not in state.
        assertEquals(ConnectivityEffect.ShowEndWorkout, await { vm._effects.tryReceive().getOrNull() })

        vm.handleEvent(PausedEvent)
        assertFalse(vm.state.value.outsideVideoPlaying)
        vm.handleEvent(ExercisePlayingEvent)
        assertTrue(vm.state.value.outsideVideoPlaying)
        // A repeated pause keeps it paused.
        vm.handleEvent(PausedEvent)
        vm.handleEvent(PausedEvent)
        assertFalse(vm.state.value.outsideVideoPlaying)
    }

    /** The app's player listener on a served ExoPlayer: ready marks the video playing, ended advances, then ends. */
    @Test
    fun playerReadyAndEndedDriveTheWorkout() = withApp { activity ->
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1, "exerciseId" to 2))
        await { vm.state.value.currentExercise }
        vm.handleEvent(PausedEvent)
        val buffering = mutableStateOf(true)
        // The renderer factory builds only a metadata renderer. The source is 300_000 microseconds
        // (0.3 s) of silence, so playback reaches its end quickly.
        val player = ExoPlayer.Builder(activity) { handler, _, _, _, output -> arrayOf(MetadataRenderer(output, handler.looper)) }.build()
        // The listener turns player callbacks into view-model events. It is expected to clear
        // buffering once the player is ready.
        player.addListener(PlayerEventListener(vm::sendEvent, buffering))
        player.setMediaSource(SilenceMediaSource(300_000))
        player.prepare()
        player.play()

        // Readiness shows as playingIndex 2, the routed exercise. It also shows as
        // outsideVideoPlaying turning back on after the pause sent earlier.
        awaitUntil { vm.state.value.playingIndex == 2 }
        assertTrue(vm.state.value.outsideVideoPlaying)
        assertFalse(buffering.value)
        // Each poll advances the main looper by 50 ms, so queued player callbacks and delayed
        // messages run between checks.
        val playing = { done: () -> Boolean -> awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() } }
        playing { vm.state.value.currentExercise?.title == "Squats" }
        // Rewinding and playing again lets the silence end a second time, now on Squats, the last
        // exercise. That end must show the end pop-up instead of advancing.
        player.seekTo(0)
        player.play()
        playing { vm.state.value.showEndWorkout }
        player.release()
    }

    /** Back shows the end pop-up; after the last exercise its end opens the finish screen, whose finish stores the workout for the user. */
    @Test
    fun endingTheLastExerciseOpensTheFinishAndStoresIt() = withApp(signIn = true) { activity ->
        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability on the shadowed manager, so the screen
        // sees the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        val nav = activity.routes()
        // Builds the view model from the current back-stack entry's store with its creation
        // extras. It therefore returns the same instance the routed screen uses, with its route
        // arguments.
        val screenVm = { vm: Class<out ViewModel> -> nav.currentBackStackEntry!!.let { ViewModelProvider(it.viewModelStore, activity.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras)[vm] } }
        nav.navigate("workout_player_screen/workoutId=1?exerciseId=3")
        val player = screenVm(WorkoutViewModel::class.java) as WorkoutViewModel
        await { player.state.value.currentExercise }
        activity.onBackPressedDispatcher.onBackPressed()
        // click throws while the pop-up isn't composed yet, so runCatching turns each failure into
        // another poll. "No, go back" dismisses the pop-up and keeps the workout running.
        awaitUntil { player.state.value.showEndWorkout && runCatching { activity.click("No, go back") }.isSuccess }
        player.handleEvent(Ended)
        awaitUntil { player.state.value.showEndWorkout && runCatching { activity.click("Yes, I'm sure") }.isSuccess }
        // The route compared is the declared template with its placeholder, not the filled-in
        // path.
        awaitUntil { nav.currentDestination?.route == "workout_finish_screen/workoutId={workoutId}" }
        // app.workout.WorkoutViewModel is a different class from the player's WorkoutViewModel, so
        // the qualified name is needed.
        val finish = screenVm(app.workout.WorkoutViewModel::class.java) as app.workout.WorkoutViewModel
        await { finish.state.value.workout }
        finish.handleEvent(OnFinishWorkout)
        // Polls until the repository returns at least one finished id, since storing completes
        // after handleEvent returns.
        val stored = await { runBlocking { activity.component.workoutRepositoryProvider.get().getFinishedWorkoutIds() }.takeIf { it.isNotEmpty() } }
        // Ids are converted through Number to Int, so the check holds whatever numeric type the
        // repository returns.
        assertEquals(listOf(1), stored.map { (it as Number).toInt() })
    }

    /** The screen's controls are the first commit's PlaybackControls: play/pause pauses; a click while paused plays and hides them until the video is tapped; the next-up overlay shows with its banner. */
    @Test
    fun playbackControlsPauseAndHide() = withApp { activity ->
        val nav = activity.routes()
        nav.navigate("workout_player_screen/workoutId=1?exerciseId=2")
        val player = nav.currentBackStackEntry!!.let { ViewModelProvider(it.viewModelStore, activity.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras)[WorkoutViewModel::class.java] }
        val clickables = { activity.screenNodes().filter { SemanticsActions.OnClick in it.config } }
        val click = { node: SemanticsNode -> node.config[SemanticsActions.OnClick].action!!.invoke() }
        // With the controls shown, the screen has four clickable nodes. Destructuring takes the
        // first as the video surface and the third as play/pause.
        val (video, _, playPause) = await { clickables().takeIf { it.size == 4 } }
        click(playPause)
        awaitUntil { !player.state.value.outsideVideoPlaying && clickables().size == 4 }
        // While paused, the third clickable starts playback. Afterwards only the video stays
        // clickable, because the controls are hidden.
        click(clickables()[2])
        awaitUntil { player.state.value.outsideVideoPlaying && clickables().size == 1 }
        click(video)
        awaitUntil { clickables().size == 4 }
        // Setting FinishExercise state directly brings up the next-up overlay without playing to
        // the end.
        player.setState(FinishExercise())
        activity.awaitTexts("NEXT UP")
    }
}
