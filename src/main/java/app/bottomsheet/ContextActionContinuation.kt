/*
 * Suspends to collect repository.flow, passing each value to a ContinuationHandler built from 8,
 * the callback and the context.
 */
package app.bottomsheet

import android.content.Context
import app.info.ContinuationHandler

suspend fun ContextActionContinuation(repository: AppRepository, onAction: () -> Unit, context: Context) {
	repository.flow.collect(ContinuationHandler(8, onAction, context))
}
