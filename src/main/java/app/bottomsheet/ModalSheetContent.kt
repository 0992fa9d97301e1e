/*
 * Supplies bottom-sheet column content that picks the feedback sheet or the rate dialog by an
 * integer kind. The same model, open state and callbacks go to either one, with changed flags of
 * 0.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.ui.o7

class ModalSheetContent(val model: o7, val openState: MutableState<*>, val submitAction: (Int) -> Unit, val closeAction: () -> Unit, val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
	override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
		// Skip recomposition when nothing relevant changed
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Only kind 0 gives FeedbackSheetContent; every other value, negatives included, falls
			// through to RateDialogContent.
			when (kind) {
				0 -> FeedbackSheetContent(model, openState, submitAction, closeAction, composer, 0)
				else -> RateDialogContent(model, openState, submitAction, closeAction, composer, 0)
			}
		}
	}
}
