/*
 * One test opens workout 1 through a bundle argument and records a reaction. It then finishes the
 * workout and checks three results: the navigation effect, the finished-workout count in the
 * preferences data store and the stored finished ids. Effects are read by polling the view model's
 * _effects channel with tryReceive until one arrives.
 */
package app.workout

import androidx.core.os.bundleOf
import app.await
import app.component
import app.viewModel
import app.session.PreferencesRepository
import app.withApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finishing a workout: the reaction is kept, the finished workout is counted and stored for the user. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    @Test
    fun reactionAndFinishedWorkoutStored() = withApp(signIn = true) { activity ->
        val c = activity.component
        // The "workoutId" entry of the bundle is the argument the view model loads its workout
        // from.
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1))

        assertEquals("Warm-up", await { vm.state.value.workout }.title)
        // The first finished workout counts as one.
        assertEquals(1, runBlocking { c.preferencesRepositoryProvider.get().dataStore.data.first()[PreferencesRepository.workoutFinishedCountKey] })
        // The chosen reaction is kept in state straight away, before the workout is finished.
        vm.handleEvent(OnReactionClick(HardWorkout.HARD))
        assertEquals(HardWorkout.HARD, vm.state.value.reaction)
        vm.handleEvent(OnFinishWorkout)
        // Finishing emits WorkoutHome. The await keeps retrying tryReceive until the channel holds
        // it.
        assertEquals(WorkoutHome, await { vm._effects.tryReceive().getOrNull() })
        // getFinishedWorkoutIds suspends, so it runs under runBlocking. The await repeats it until
        // the list is no longer empty.
        val stored = await { runBlocking { c.workoutRepositoryProvider.get().getFinishedWorkoutIds() }.takeIf { it.isNotEmpty() } }
        // Each id is cast to Number and converted with toInt, so the check holds whatever numeric
        // type the store returns.
        assertEquals(listOf(1), stored.map { (it as Number).toInt() })
        assertTrue(1 in stored)
    }
}
