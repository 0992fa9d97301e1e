package app.bottomsheet

import app.compose.ui.o7

suspend fun PrefetchContinuation(model: o7) {
	// Only delegates to model.b(); anything it throws reaches the caller.
	model.b()
}
