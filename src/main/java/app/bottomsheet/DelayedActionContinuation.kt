/*
 * Suspends while the repository's placement syncs a session count of 1.
 */
package app.bottomsheet

suspend fun DelayedActionContinuation(repository: AppRepository) {
	repository.placement.syncSessionCount(1)
}
