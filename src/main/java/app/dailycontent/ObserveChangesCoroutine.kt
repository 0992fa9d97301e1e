/*
 * Suspends, passing each finished-workout ids emission to a WorkoutActionCollector.
 */
package app.dailycontent

suspend fun observeChanges(viewModel: DailyViewModel) {
    viewModel.workoutRepository.finishedIdsStream.collect(WorkoutActionCollector(viewModel))
}
