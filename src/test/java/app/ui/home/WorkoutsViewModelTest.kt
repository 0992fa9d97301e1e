/*
 * Checks the workouts view model's list and its click effects, then the navigation triggered by a
 * click on the workouts route. Effects come from a channel read with tryReceive, so each effect is
 * read right after its event.
 */
package app.ui.home

import androidx.lifecycle.ViewModelProvider
import app.await
import app.awaitUntil
import app.click
import app.routes
import app.awaitText
import app.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The workouts list: remote-config workouts sorted with locks marked; clicks gated on connectivity and purchase. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsViewModelTest {
    @Test
    fun listAndClicks() = withApp { activity ->
        val vm = ViewModelProvider(activity)[WorkoutsViewModel::class.java]
        val effect = { await { vm._effects.tryReceive().getOrNull() } }
        val workouts = await { vm.state.value.workouts.takeIf { it.isNotEmpty() } }
        // Cardio comes first and locked; Warm-up comes second and open.
        assertEquals(listOf("Cardio" to true, "Warm-up" to false), workouts.map { it.title to it.locked })

        vm.handleEvent(WorkoutClickEvent(workouts[0]))
        // A locked workout yields the paywall and an open one opens the workout. Once the marker
        // event reports no connection, even the open workout yields an error effect.
        assertEquals(PaywallEffect, effect())
        vm.handleEvent(WorkoutClickEvent(workouts[1]))
        assertEquals(OpenWorkoutEffect(workouts[1]), effect())
        vm.handleEvent(WorkoutsEventForwarderMarker(isConnected = false))
        vm.handleEvent(WorkoutClickEvent(workouts[1]))
        assertTrue(effect() is ErrorEffect)
    }

    @Test
    fun screenRendersAndOpensTheClickedWorkout() = withApp(signIn = true) { activity ->
        val nav = activity.routes().apply { navigate("workouts_screen") }
        activity.awaitText("Warm-up")
        activity.click("Warm-up")
        // The route compared is the template with its placeholder.
        awaitUntil { nav.currentDestination?.route == "workout_screen/workoutId={workoutId}" }
    }
}
