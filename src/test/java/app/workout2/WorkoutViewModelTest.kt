/*
 * These tests open workout 1 for a user with an age but no zones, then follow the effects the view
 * model emits. The first effect after loading is OpenTargetZone. After that, a start click emits
 * StartWorkoutClick and an exercise click emits OpenExercise. The third test drives the real
 * route: it gives the network internet capability, opens the screen, clicks "Start workout" and
 * waits for the player route.
 */
package app.workout2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import androidx.core.os.bundleOf
import app.await
import app.awaitTexts
import app.awaitUntil
import app.click
import app.routes
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A workout opened from the list: its exercises, zones asked for first when the user has none, start opens the player. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    @Test
    fun asksForZonesThenStarts() = withApp(User(age = 30)) { activity ->
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1))

        // The workout loads asynchronously. The await retries until state holds it.
        val workout = await { vm.state.value.workout }
        assertEquals("Warm-up", workout.title)
        assertEquals(listOf("March in place", "Arm circles", "Squats"), workout.exercises.map { it.title })
        // The user has no target zones, so opening the workout first emits OpenTargetZone.
        assertEquals(OpenTargetZone, await { vm._effects.tryReceive().getOrNull() })
        vm.handleEvent(StartWorkoutButtonClick)
        // The start effect carries the same workout object that was loaded into state.
        assertEquals(StartWorkoutClick(workout), await { vm._effects.tryReceive().getOrNull() })
    }

    @Test
    fun exerciseClickOpensIt() = withApp(User(age = 30)) { activity ->
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1))
        val workout = await { vm.state.value.workout }
        // Drains the OpenTargetZone effect, so the next tryReceive sees the click's effect.
        await { vm._effects.tryReceive().getOrNull() }

        vm.handleEvent(OnExerciseClick(workout.exercises[1]))
        // The effect carries the workout id and the clicked exercise's id: here the second
        // exercise, "Arm circles".
        assertEquals(OpenExercise(workout.id, workout.exercises[1].id), await { vm._effects.tryReceive().getOrNull() })
    }

    /** The route draws the first commit's workout screen (AppHelpers.HomeScreen): its exercises; its button opens the player. */
    @Test
    fun screenStartsTheWorkout() = withApp(signIn = true) { activity ->
        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's shadow gives the active network the internet capability before the route
        // is opened.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        // The workout id travels in the route string.
        val nav = activity.routes().apply { navigate("workout_screen/workoutId=1") }
        activity.awaitTexts("Exercises", "March in place", "Start workout")
        activity.click("Start workout")
        // The player route carries arguments after its name, so the test checks only the prefix.
        awaitUntil { nav.currentDestination?.route?.startsWith("workout_player_screen") == true }
    }
}
