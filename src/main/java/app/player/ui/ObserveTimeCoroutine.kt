/*
 * Suspends while it collects effectFlow, handing every effect to a single NavigationHandler built
 * with code 6.
 */
package app.player.ui

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

suspend fun observeTimeCoroutine(workoutViewModel: WorkoutViewModel, context: ItemsSource){
    workoutViewModel.effectFlow.collect(NavigationHandler(context, 6))
}
