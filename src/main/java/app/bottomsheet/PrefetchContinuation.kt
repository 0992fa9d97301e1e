@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.bottomsheet

import app.compose.ui.o7

suspend fun PrefetchContinuation(model: o7) {
	// Only delegates to model.hide(); anything it throws reaches the caller.
	model.hide()
}
