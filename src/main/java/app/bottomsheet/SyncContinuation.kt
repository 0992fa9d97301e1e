package app.bottomsheet

import app.compose.ui.o7

suspend fun SyncContinuation(model: o7) {
	// Same single call as PrefetchContinuation; whatever model.b() throws propagates.
	model.b()
}
