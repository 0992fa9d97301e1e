@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.bottomsheet

import app.compose.ui.o7

suspend fun SyncContinuation(model: o7) {
	// Same single call as PrefetchContinuation; whatever model.hide() throws propagates.
	model.hide()
}
